/*
 * Generic envelope that pairs an int code and a message with a payload of type D. The code
 * defaults to 0, and the message and data default to null until set.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class BasicResponse<D> {

    private int code;
    private String message;
    private D data;

    public int getCode() {
        return code;
    }

    public void setCode(int mCode) {
        this.code = mCode;
    }

    public D getData() {
        return data;
    }

    public void setData(D mData) {
        this.data = mData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String mMessage) {
        this.message = mMessage;
    }
}
