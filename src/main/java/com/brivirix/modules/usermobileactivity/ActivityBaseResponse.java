/*
 * Generic response envelope with public mutable fields; data holds a payload of type D.
 */
package com.brivirix.modules.usermobileactivity;

public class ActivityBaseResponse<D> {
    public int code;
    public String msg;
    public D data;
    public boolean value;
    public String token;
    public int total;
}
