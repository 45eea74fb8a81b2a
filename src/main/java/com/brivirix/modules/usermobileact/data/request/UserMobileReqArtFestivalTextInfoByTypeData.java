/*
 * Holds one type string; no set of allowed values is enforced, so any string, or null, is kept.
 */
package com.brivirix.modules.usermobileact.data.request;

/**
 *   包名 com.brivirix.modules.usermobileact.data.request;
 * 
 */
public class UserMobileReqArtFestivalTextInfoByTypeData {

    private String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
