/*
 * Builds the network-backed models that the caching wrappers delegate to.
 */
package com.valrorio.app.module.match.signup.model.impl;

import com.valrorio.app.module.match.signup.model.SignUpMatchModel;
import com.valrorio.app.module.match.signup.model.SignUpPersonInfoModel;

public class SignUpModelFactory {

    /** 测试数据 */
    private static final boolean LOCAL_TEST = false;

    /**
     * Each call makes a new instance, so each SignUpMatchModelImpl gets its own delegate.
     */
    public static SignUpMatchModel getSignUpMatchModel(){
        return new SignUpMatchModelImplNet();
    }

    /**
     * SignUpPersonInfoModelImpl takes its delegate from here.
     */
    public static SignUpPersonInfoModel getSignUpPersonModel(){
        return new SignUpPersonInfoModelImplNet();
    }

}
