package com.cyrevex.master.helper;

public class AppUtils {
}
