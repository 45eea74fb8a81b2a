/*
 * Describes one sub-union with its name, type and address text, plus two uid strings: one for the
 * sub-union and one for the address.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class SubUnionDto {

    /**
     * Every field is a plain String, so the uids and the union type are neither parsed nor
     * validated, and each one stays null until set.
     */
    private String addressUid;
    private String name;
    private String subunionUid;
    private String unionAddress;
    private String unionType;

    public String getAddressUid() {
        return addressUid;
    }

    public void setAddressUid(String addressUid) {
        this.addressUid = addressUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubunionUid() {
        return subunionUid;
    }

    public void setSubunionUid(String subunionUid) {
        this.subunionUid = subunionUid;
    }

    public String getUnionAddress() {
        return unionAddress;
    }

    public void setUnionAddress(String unionAddress) {
        this.unionAddress = unionAddress;
    }

    public String getUnionType() {
        return unionType;
    }

    public void setUnionType(String unionType) {
        this.unionType = unionType;
    }
}
