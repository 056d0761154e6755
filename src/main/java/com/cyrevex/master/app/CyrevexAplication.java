package com.cyrevex.master.app;

import android.app.Application;
import android.os.AsyncTask;

import com.b.a.a.a.b.b_2;
import com.b.a.b.b.a_2;
import com.b.a.b.d_2;
import com.b.a.b.g_2;
import com.b.a.b.j;
import com.b.a.c.h;
import com.cyrevex.master.helper.ErrorReporter;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.helper.PrefsUtils;
import com.cyrevex.master.model.login.LoginData;
import com.cyrevex.master.model.user.User;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CyrevexAplication extends Application {

	public static CyrevexAplication getInstance() {
		return instance;
	}

	private static CyrevexAplication instance = null;
	ExecutorService executor;

	private User user = null;
	
	@SuppressWarnings("unused")
	private boolean loggedIn = false;

	private static String token = null;

	@Override
	public void onCreate() {
		super.onCreate();
		
		ErrorReporter.getInstance().init(this);
		
		instance = this;

		initImageLoader();

		refreshUser();
	}

	public void refreshUser() {
		user = ObjectFileStore.loadObject(User.class);
		if (user != null) {
			loggedIn = true;
		} else {
			loggedIn = false;
		}
	}

	public ExecutorService getExecutor() {
		if (executor == null) {
			executor = Executors.newFixedThreadPool(5);
		}
		return executor;
	}

	public User getUser() {
		return user == null ? null : user;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		CyrevexAplication.token = token;
	}

	// / login and logout
	public static void logout() {
		ObjectFileStore.deleteObject(User.class);

		PrefsUtils.putString("token", "");
		CyrevexAplication.getInstance().refreshUser();
		
		ErrorReporter.getInstance().clearUser();
	}

	public static void login(LoginData data) {
		User user = data.getUser();
		ObjectFileStore.saveObject(user);
		PrefsUtils.putString("token", data.getToken());
		CyrevexAplication.getInstance().refreshUser();
		
		ErrorReporter.getInstance().setUser();
	}
	
	public static void loginWithPhone(LoginData data) {
		User user = data.getUser();
		ObjectFileStore.saveObject(user);
		PrefsUtils.putString("token", data.getToken());
		CyrevexAplication.getInstance().refreshUser();
		
		ErrorReporter.getInstance().setPhone(user.getCellphone());
	}

	public void initImageLoader() {
		File cacheDir = h.a(this);

		com.b.a.b.h config = new j(this)
				.a(480, 800)
				// max width, max height
				.a(AsyncTask.THREAD_POOL_EXECUTOR)
				.b(AsyncTask.THREAD_POOL_EXECUTOR)
				.a(3).b(4)
				.a(com.b.a.b.a.h.FIFO)
				.a()
				.a(new com.b.a.a.b.a.b_2(2 * 1024 * 1024)).c(2 * 1024 * 1024).d(13)
				.a(new com.b.a.a.a.a.b_2(cacheDir)).e(50 * 1024 * 1024).f(100)
				.a(new b_2()).a(new com.b.a.b.d.a_2(this)).a(new a_2(true)).a(d_2.t()).b()
				.c();
		// Initialize ImageLoader with configuration.
		g_2.a().a(config);
	}

}
