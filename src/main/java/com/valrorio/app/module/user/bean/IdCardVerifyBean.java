package com.valrorio.app.module.user.bean;

import com.brivirix.modules.usermobileuser.data.request.UserMobileUserReqIdCarAudit;

/**
 * 身份证
 */
public class IdCardVerifyBean extends UserMobileUserReqIdCarAudit {
}
