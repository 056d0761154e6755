/*
 * Splits the query part of a URL into a map of URL-decoded parameter values. For example,
 * "a?x=1&y=b%20c&z" gives {x=1, y=b c}; "z" has no '=' and is dropped.
 */
package com.cyrevex.master.helper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlParamParser {

    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> map = new HashMap<String, String>();
        // The '?' must come after index 0, so "?x=1" gives an empty map. A null url throws
        // NullPointerException.
        if (url.indexOf("?") > 0) {
            String subString = url.split("[?]", 2)[1];
            String[] params = subString.split("&");
            for (String param : params) {
                // The limit of 2 keeps any further '=' inside the value: "t=a=b" maps t to "a=b".
                String[] paramItem = param.split("=", 2);
                if (paramItem != null && paramItem.length == 2) {
                    try {
                        // Keys are not decoded, and a repeated key keeps its last value.
                        // URLDecoder also turns '+' into a space.
                        map.put(paramItem[0], URLDecoder.decode(paramItem[1], "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return map;
    }

}
