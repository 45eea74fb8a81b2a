/*
 * Wraps an HTML fragment in a full UTF-8 page with a device-width viewport and CSS that caps image
 * width, for WebView display.
 */
package com.valrorio.app.module.utils;

/**
 * 把接口返回的 HTML 片段包成完整页面给 WebView.loadData 使用：适配屏幕宽度，图片不超出屏幕
 */
public class HtmlContentUtil {

    public static String wrapHtmlContent(String content) {
        // content is placed verbatim inside body, so its own tags render as markup.
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + content + "</body></html>";
    }
}
