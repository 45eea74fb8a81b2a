/*
 * Exposes one permission-name string constant through the nested permission class.
 */
package com.tellenia.zgph;

public final class Manifest {
  public static final class permission {
    public static final String zgph = "getui.permission.GetuiService.com.cdsg.zgph";
  }
}
