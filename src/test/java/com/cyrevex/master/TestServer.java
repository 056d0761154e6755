package com.cyrevex.master;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.login.LoginData;
import com.cyrevex.stub.PlatformServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Shared by tests: the platform stand-in server on 127.0.0.1, the app pointed at it, and waiting for its replies. */
public class TestServer {

	/** the sample user of stubs/platform-data.json */
	public static final String PHONE = "13800138000", PASSWORD = "123456";

	/** starts a fresh stand-in server (sample records reloaded), sets api.base.url to it and returns the URL */
	public static String start() {
		try {
			String url = PlatformServer.start();
			// The app is pointed at the server through this property.
			System.setProperty("api.base.url", url);
			return url;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** starts a fresh stand-in server on the sample records as the test changes them (a copy in target/) */
	public static String startWith(Consumer<JsonObject> change) {
		try {
			File file = new File("stubs/platform-data.json");
			// The shared sample file stays unchanged, and the change goes to a copy.
			JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
			change.accept(data);
			file = new File("target/changed-platform-data.json");
			Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
			// Set only around start() and cleared in finally, so a later start() loads the sample
			// file again.
			System.setProperty("platform.data", file.getPath());
			return start();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			System.clearProperty("platform.data");
		}
	}

	public static void stop() {
		PlatformServer.stop();
		System.clearProperty("api.base.url");
	}

	/** idles the main looper until the condition holds; fails after 10 s */
	public static void waitFor(BooleanSupplier condition) {
		// 10 s limit, checked between 20 ms sleeps, so a missing answer fails instead of hanging.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the stand-in server's answer");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			// Runs the main looper's posted tasks each round, so callbacks posted there can meet
			// the condition.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** logs the sample user in through the server, as the login screen does (stored user and token) */
	public static void login() {
		login(PHONE, PASSWORD);
	}

	/** logs in another sample user, e.g. 13900139000 / 654321 */
	public static void login(String phone, String password) {
		// The one-element array lets the reply callback hand the data back to this method.
		final LoginData[] data = new LoginData[1];
		PlatformApi.loginByPassword(phone, password, new LoginReply(data));
		// Blocks until the reply sets data[0], or fails after 10 s.
		waitFor(() -> data[0] != null);
		CyrevexAplication.login(data[0]);
	}

	static class LoginReply extends JsonResponseHandler<SuperRequest<LoginData>> {
		final LoginData[] data;

		LoginReply(LoginData[] data) {
			this.data = data;
		}

		@Override
		public void handleResult(int statusCode, SuperRequest<LoginData> result) {
			// A null getData() leaves waitFor polling until it times out.
			data[0] = result.getData();
		}
	}
}
