/*
 * Provides the app's font hooks, and each one leaves text as it is: wrap hands back the given
 * context, the typeface is Typeface.DEFAULT, and applying a font reports false.
 */
package com.valrorio.appbase.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtil {

    public static void init(){

    }

    public static Context wrap(Context newBase) {
        return newBase;
    }

    public static String getGlobleTypeFont(){
        return "fonts/simhei.ttf";
    }

    public static Typeface getGlobleTypeFace(Context context){
        return Typeface.DEFAULT;
    }

    /**
     * Passes the asset path from getGlobleTypeFont, so the result is whatever applyFontToTextView
     * returns.
     */
    public static boolean applyGlobleFont(Context context, TextView textView) {
        return  applyFontToTextView(context, textView, getGlobleTypeFont());
    }

    public static boolean applyFontToTextView(Context context, TextView textView, String filePath){
        return false;
    }
}
