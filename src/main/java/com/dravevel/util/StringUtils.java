package com.dravevel.util;

public class StringUtils {

    /**
     * Wraps an HTML fragment in a page sized to the screen, with images no wider than it.
     */
    public static String getHtml(String body) {
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + body + "</body></html>";
    }
}
