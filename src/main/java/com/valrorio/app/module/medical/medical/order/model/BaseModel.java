/*
 * Gives subclasses the current user's token, read from the UserModel singleton.
 */
package com.valrorio.app.module.medical.medical.order.model;

import com.valrorio.app.module.UserModel;

public class BaseModel {

    protected String getToken() {
        return UserModel.getInstance().getToken();
    }

}
