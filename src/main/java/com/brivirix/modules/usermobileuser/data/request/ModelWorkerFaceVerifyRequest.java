/*
 * Wraps one face image URL string for a verify request, and it is null until set.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class ModelWorkerFaceVerifyRequest {

    private String faceImgUrl;

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }
}
