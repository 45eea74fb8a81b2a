/*
 * Wraps a list of ethnic group strings. The setter stores the list reference it is given, and the
 * getter returns that same reference.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class EthnicDto {
    private List<String> ethnic;

    public List<String> getEthnic() {
        return ethnic;
    }

    public void setEthnic(List<String> mEthnic) {
        this.ethnic = mEthnic;
    }
}
