/*
 * Holds the image service base URL in a public, mutable static string.
 */
package com.cyrevex.master.config;

public class ApiConfig {

    public static String imageBaseUrl = "http://portal.example/v2/platform/image";
}
