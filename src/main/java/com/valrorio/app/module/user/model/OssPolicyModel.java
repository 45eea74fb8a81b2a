package com.valrorio.app.module.user.model;

import com.valrorio.app.module.common.listener.Callback;
import com.valrorio.app.module.user.bean.OssPolicyBean;

/**
 * Oss上传策略的数据层
 */

public interface OssPolicyModel {
    /**
     * 获取访问CDN上传oss的 policy
     */
    void getOssPolicy(Callback<OssPolicyBean> callback);

}
