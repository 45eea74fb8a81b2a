/*
 * Lifecycle contract for presenters: start begins the work and detach releases the view.
 */
package com.valrorio.app.module.framework.mvp;

public interface BasePresenter {
    void start();
    void detach();
}
