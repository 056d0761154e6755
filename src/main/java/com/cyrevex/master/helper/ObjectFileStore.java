/*
 * Saves objects to files in the app's internal files directory and loads them back. On save, an
 * object becomes JSON through AppUtils.toJson and then Base64 text written by FileUtils; on load,
 * the text is read, Base64-decoded and parsed with AppUtils.fromJson into the requested Type. The
 * class-keyed variants use the simple class name as the file name, so two classes with the same
 * simple name share one file. Save failures only print a stack trace, and load failures return
 * null.
 */
package com.cyrevex.master.helper;

import android.util.Base64;

import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.util.io.FileUtils;
import com.cyrevex.master.util.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;

/**
 * 对象与文件的保存
 */
public class ObjectFileStore {

    /**
     * 保存常用的对象文件
     */
    public static void saveObject(final Object object) {
        // 保存对象,采用类名作为文件名
        saveObjectToFile(object.getClass().getSimpleName(), object);
    }

    /**
     * 以给定的文件名保存一个对象
     */
    public static void saveObjectToFile(final String filename, Object object) {
        try {
            File f = new File(CyrevexAplication.getInstance().getFilesDir()
                    .getPath() + File.separator + filename);
            // getBytes here and new String on load both use the platform default charset, so a
            // file is read back with the same encoding it was written with.
            String content = AppUtils.toJson(object);
            // 把json转换成base64编码内容来保存
            FileUtils.writeString(f,
                    new String(Base64.encode(content.getBytes(), Base64.DEFAULT)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载对象
     */
    public static <T> T loadObjectFromFile(String filename, Type type) {
        T object = null;
        try {
            // A missing file throws FileNotFoundException, which the empty catch below turns into
            // a null result.
            FileInputStream fis = new FileInputStream(CyrevexAplication
                    .getInstance().getFilesDir().getPath()
                    + File.separator
                    + filename);
            // 读取base64编码的json
            String base64Str = IOUtils.readToString(fis);
            byte[] content = Base64.decode(base64Str, Base64.DEFAULT);
            // The cast to T is unchecked; a Type that does not match what was saved shows up only
            // when the caller uses the result.
            object = AppUtils.fromJson(new String(content), type);
        } catch (Exception ignore) {
        }
        // Returns null when the file is missing, is not valid Base64 or fails to parse as the
        // given type.
        return object;
    }

    /**
     * 加载常用对象
     */
    public static <T> T loadObject(Class<T> clazz) {
        // 以类名作为文件名
        return loadObjectFromFile(clazz.getSimpleName(), clazz);
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String filename) {
        // Goes straight to FileUtils.delete without a try/catch, unlike save and load.
        FileUtils.delete(new File(CyrevexAplication.getInstance().getFilesDir()
                .getPath() + File.separator + filename));
    }

    /**
     * 删除对象文件
     */
    public static void deleteObject(Class<?> clazz) {
        deleteFile(clazz.getSimpleName());
    }

}
