/*
 * Application subclass that exposes itself as a static singleton and holds the logged-in User
 * loaded from ObjectFileStore. It also lazily provides the executor that ApiClient uses. onCreate
 * initializes chat, publishes the instance, configures the image loader and loads any saved user.
 * login, loginWithPhone and logout keep three stores in step in a fixed order: the saved User
 * file, the "token" preference ApiClient sends, and the chat session.
 */
package com.cyrevex.master.app;

import android.app.Application;
import android.os.AsyncTask;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.cyrevex.master.helper.ChatHelper;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.helper.PrefsUtils;
import com.cyrevex.master.model.login.LoginData;
import com.cyrevex.master.model.user.User;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CyrevexAplication extends Application {

	/**
	 * Returns null until onCreate assigns instance, so ApiClient and DeviceInfo must not run
	 * before that.
	 */
	public static CyrevexAplication getInstance() {
		return instance;
	}

	private static CyrevexAplication instance = null;
	/**
	 * Created lazily as a fixed pool of 5 threads and shared with ApiClient's HTTP client.
	 */
	ExecutorService executor;

	private User user = null;
	
	@SuppressWarnings("unused")
	private boolean loggedIn = false;

	/**
	 * Static and separate from the "token" preference: login and logout write the preference,
	 * which is what ApiClient sends, not this field.
	 */
	private static String token = null;

	@Override
	public void onCreate() {
		super.onCreate();
		
		// instance is still null while initChat runs, since it is assigned only on the next line.
		ChatHelper.getInstance().initChat(this);
		
		instance = this;

		initImageLoader();

		refreshUser();
	}

	/**
	 * Reloads from disk, so it must be called after any save or delete for getUser to match the
	 * store.
	 */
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
		// Null when no user is saved, which DeviceInfo treats as userId 0.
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
		
		ChatHelper.getInstance().logout();
	}

	/**
	 * The user is saved and the token stored before refreshUser, so getUser and the next request's
	 * header already reflect the new login when chat login starts.
	 */
	public static void login(LoginData data) {
		User user = data.getUser();
		ObjectFileStore.saveObject(user);
		PrefsUtils.putString("token", data.getToken());
		CyrevexAplication.getInstance().refreshUser();
		
		ChatHelper.getInstance().login();
	}
	
	/**
	 * Same sequence as login, but chat registers with the user's cellphone, so data.getUser() must
	 * not be null here.
	 */
	public static void loginWithPhone(LoginData data) {
		User user = data.getUser();
		ObjectFileStore.saveObject(user);
		PrefsUtils.putString("token", data.getToken());
		CyrevexAplication.getInstance().refreshUser();
		
		ChatHelper.getInstance().register(user.getCellphone());
	}

	public void initImageLoader() {
		File cacheDir = StorageUtils.getCacheDirectory(this);

		// Decodes into memory at most 480x800 and uses a 2 MB LRU memory cache (2 * 1024 * 1024 =
		// 2,097,152 bytes). Three FIFO loader threads run, with a disk cache in the app cache
		// directory capped at 50 MB and 100 files.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
				.memoryCacheExtraOptions(480, 800)
				// max width, max height
				.taskExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
				.taskExecutorForCachedImages(AsyncTask.THREAD_POOL_EXECUTOR)
				.threadPoolSize(3).threadPriority(4)
				.tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(2 * 1024 * 1024)).memoryCacheSize(2 * 1024 * 1024).memoryCacheSizePercentage(13)
				.diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir)).diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(100)
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator()).imageDownloader(new com.nostra13.universalimageloader.core.download.BaseImageDownloader(this)).imageDecoder(new BaseImageDecoder(true)).defaultDisplayImageOptions(DisplayImageOptions.createSimple()).writeDebugLogs()
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

}
