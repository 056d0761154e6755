package com.cyrevex.master.helper;

public class DensityUtils {
}
