/*
 * Holds an empty nested event type, OnFinishSignInCategoryEvent, which carries no data.
 */
package com.valrorio.app.module.act.signin.entity;

public class FinishOther {

    public static class OnFinishSignInCategoryEvent {
    }
}
