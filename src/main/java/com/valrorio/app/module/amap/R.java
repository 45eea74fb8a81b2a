package com.valrorio.app.module.amap;

/**
 * 功能介绍：因为主工程的R和库的R不同
 * 为了确保开发过程中，能通过类似amap.R的方式找到自己的资源
 */
public final class R {
}
