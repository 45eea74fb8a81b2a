/*
 * Response wrapper holding the user's message list of MessageBean entries; the list is null until
 * set.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class UserMobileResMessageData {

    private List<MessageBean> messageList;

    public List<MessageBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageBean> messageList) {
        this.messageList = messageList;
    }
}
