/*
 * Carries one count, messageCount, as a primitive int that reads 0 when the field was never set.
 */
package com.brivirix.modules.usermobileuser.data.response;

public class MessageCountResponse {

    private int messageCount;

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
