/*
 * Submits the personal sign-up data by handing the token and request object straight to
 * RequestSkill.getInstance(), with no parsing or caching.
 */
package com.valrorio.app.module.match.signup.model.impl;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqSkillsSignUpPersonalData;
import com.valrorio.app.module.match.signup.model.SignUpModel;
import com.valrorio.app.module.request.RequestSkill;

import io.reactivex.Observable;

/**
 * <p>
 *      1.去报名
 *
 * 描述: 网络请求
 */

public class SignUpModelImpl implements SignUpModel {

    @Override
    public Observable<String> signUp(String token, UserMobileReqSkillsSignUpPersonalData data) {
        // The String response is returned unchanged, for the caller to interpret.
        return RequestSkill.getInstance().getUserMobileSignUpPersonal(token, data);
    }

}
