package com.valrorio.app.module.netrequest;

import com.alibaba.fastjson.JSONObject;
import com.valrorio.app.module.intf.Convert;
import com.valrorio.app.module.netrequest.bean.BaseCallModel;

/**
 * @description: 底层接口解析器
 */

public interface BaseCallConverter extends Convert<JSONObject, BaseCallModel> {

}
