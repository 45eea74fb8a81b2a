/*
 * Declares an empty FileProvider subclass, so all of its behaviour comes from the support library.
 */
package com.valrorio.app;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider{
}
