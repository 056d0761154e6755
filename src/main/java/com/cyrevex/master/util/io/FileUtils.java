package com.cyrevex.master.util.io;

public class FileUtils {
}
