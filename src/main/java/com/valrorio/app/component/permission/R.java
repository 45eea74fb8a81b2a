package com.valrorio.app.component.permission;

public final class R {

}
