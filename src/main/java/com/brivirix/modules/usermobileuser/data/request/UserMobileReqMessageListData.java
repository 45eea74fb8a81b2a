/*
 * Asks for a page of messages of one type, with type as an int and start and size as longs; all
 * three are primitives and read 0 until set.
 */
package com.brivirix.modules.usermobileuser.data.request;

public class UserMobileReqMessageListData {

    private int type;
    private long start;
    private long size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
