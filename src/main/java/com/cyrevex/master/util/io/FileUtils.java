/*
 * Writes a string as UTF-8 and overwrites any earlier content. The finally block closes the stream
 * even when the write throws.
 */
package com.cyrevex.master.util.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

	public static void writeString(File file, String content) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(content.getBytes("UTF-8"));
		} finally {
			out.close();
		}
	}

	public static boolean delete(File file) {
		return file.delete();
	}
}
