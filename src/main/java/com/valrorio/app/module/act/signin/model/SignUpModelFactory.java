/*
 * Returns a new network-backed SignUpModel instance on each call.
 */
package com.valrorio.app.module.act.signin.model;

public class SignUpModelFactory {
    public static boolean ISDEBUG = false;

    public static SignUpModel getSignUpModel(){
            return new SignUpModelNet();

    }
}
