/*
 * Picks which MemberModel implementation serves each part of the member information form: one for
 * option lists, another for lookups and submission. Each call returns a new instance.
 */
package com.valrorio.app.infomation.util;

import com.valrorio.app.infomation.request.MemberModel;
import com.valrorio.app.infomation.request.MemberModelNet;
import com.valrorio.app.infomation.request.MemberModelTest;

/**
 * 会员信息采集的模型工厂
 */
public class ModelFactory {

    /**
     * 表单选项（性别、民族、政治面貌、学历、证件类型、户籍）：本地列表，民族取自接口，失败时用本地列表
     */
    public static MemberModel getMemberModel() {
        return new MemberModelTest();
    }

    /**
     * 所属区县/街道、单位查询与提交：网络实现
     */
    public static MemberModel getSubmitApplyModel() {
        return new MemberModelNet();
    }
}
