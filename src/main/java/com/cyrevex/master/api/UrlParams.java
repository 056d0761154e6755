/*
 * Converts an object's declared fields into a name-to-string map by reflection and joins such a
 * map into a URL-encoded query string. ApiClient uses both to append DeviceInfo.
 */
package com.cyrevex.master.api;

import android.net.Uri;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class UrlParams {
	// Maps every declared field of the object to its string value; null if reading fails.
	public static Map<String, String> toMap(Object object) {
		Field[] fields = null;
		Map<String, String> params = null;

		try {
			if (object != null) {
				Map<String, String> fieldValues = new HashMap<String, String>();
				fields = object.getClass().getDeclaredFields();
				for (Field field : fields) {
					// Needed because fields such as those of DeviceInfo are private.
					field.setAccessible(true);
					// A null field keeps its key with a null value, which toQueryString later
					// writes as "name=".
					if (field.get(object) != null) {
						fieldValues.put(field.getName(), field.get(object)
								.toString());
					} else {
						fieldValues.put(field.getName(), null);
					}
				}
				params = fieldValues;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return params;
	}

	public static String toQueryString(Map<String, String> params) {
		// A null or empty map yields "", which callers treat as nothing to append.
		String str = "";
		if (params != null && params.size() > 0) {
			StringBuffer buff = new StringBuffer();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				buff.append(Uri.encode(entry.getKey()) + "=" + (entry.getValue() == null ? "" : Uri.encode(entry.getValue())));
				buff.append("&");
			}
			str = buff.toString();
			// Drops the trailing "&". Example: {a=1, b=null} gives "a=1&b=", with order following
			// the HashMap iteration.
			str = str.substring(0, str.length() - 1);
		}

		return str;
	}
}
