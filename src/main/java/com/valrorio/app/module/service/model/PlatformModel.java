/*
 * Fetches the platform phone and WeChat contact asynchronously; dispose cancels pending work.
 */
package com.valrorio.app.module.service.model;

public interface PlatformModel {

    interface Callback {
        void callback(String phone, String weChat);
    }

    void getPlatformPhone(Callback callback);

    void dispose();

}
