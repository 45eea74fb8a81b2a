package com.valrorio.app.module.netrequest.api;

/**
 * @description: user
 */
public class RequestUser extends BaseRequest {

}
