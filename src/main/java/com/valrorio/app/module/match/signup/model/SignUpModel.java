/*
 * Declares the single call that submits a filled-in personal sign-up request and yields the
 * server's String reply.
 */
package com.valrorio.app.module.match.signup.model;

import com.brivirix.modules.usermobileskill.data.request.UserMobileReqSkillsSignUpPersonalData;

import io.reactivex.Observable;

/**
 * 类描述:
 * <p>
 *  1.去报名
 */

public interface SignUpModel {

    Observable<String> signUp(String token, UserMobileReqSkillsSignUpPersonalData data);

}
