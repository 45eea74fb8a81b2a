package com.valrorio.app.module.netrequest.api;

/**
 * @description: shop
 */
public class RequestShop extends BaseRequest {

}
