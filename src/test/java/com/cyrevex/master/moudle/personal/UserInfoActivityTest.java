/*
 * Tests the user info screen. One test saves an edited nickname. Another follows a photo from the
 * album list through the photo grid and the crop to the upload. A third takes a camera shot while
 * the album screen is recreated. Media is registered under MediaStore's authority, so the album
 * screens query it, and its static path chooses the one row it returns. Before each test, setUp
 * starts the server, logs in and builds the activity; after each, tearDown stops the server.
 */
package com.cyrevex.master.moudle.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.config.ApiConfig;
import com.cyrevex.stub.PlatformServer;
import com.obratra.resources.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoActivityTest {

	/** the device's MediaStore, holding one picture in the folder "Camera" */
	public static class Media extends ContentProvider {
		/**
		 * The field is static because Robolectric creates the provider itself, so tests set the
		 * path before setupContentProvider.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every row holds exactly two values (path, then folder), and MatrixCursor.addRow
			// throws when the count differs from the columns, so callers must ask for exactly two
			// columns in that order.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {path, "Camera"});
			return cursor;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		/**
		 * The returned uri, the given uri plus "1", is the one the camera test expects to reach
		 * the crop request.
		 */
		@Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	UserInfoActivity activity;

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
		// setup takes the activity through create and resume, so the fields hold the logged-in
		// profile before each test.
		activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void savesEditedInfo() {
		EditText nickname = (EditText) activity.findViewById(R.id.et_nickname);
		assertEquals("张小明", nickname.getText().toString());
		nickname.setText("张大明");
		activity.findViewById(R.id.bt_update).performClick();
		// The update answers asynchronously, so the test waits for the success toast before
		// checking the saved state.
		TestServer.waitFor(() -> "更新完成".equals(ShadowToast.getTextOfLatestToast()));

		assertEquals("张大明", CyrevexAplication.getInstance().getUser().getNickname());
		// Both the app's in-memory user and the server's first user record must hold the new
		// nickname.
		assertEquals("张大明", PlatformServer.records("users").get(0).getAsJsonObject().get("nickname").getAsString());
	}

	@Test
	public void picksCropsAndUploadsANewPhoto() throws Exception {
		File picture = new File(activity.getFilesDir(), "DCIM_1.jpg");
		// The 600x300 source is not square, so the square crop output checked later is not just
		// the input size.
		Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(picture)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		Media.path = picture.getPath();
		// The provider is registered after Media.path is set, because query reads the static
		// field.
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

		activity.findViewById(R.id.rl_photo).performClick();
		Intent album = shadowOf(activity).getNextStartedActivity();
		AddPhotoActivity addPhoto = Robolectric.buildActivity(AddPhotoActivity.class, album).setup().get();
		// The album list fills asynchronously; a count of 1 matches Media's single row.
		TestServer.waitFor(() -> addPhoto.albumAdapter.getCount() == 1);
		addPhoto.albumListView.performItemClick(null, 0, 0);

		Intent photos = shadowOf(addPhoto).getNextStartedActivity();
		SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, photos).setup().get();
		// Confirming before any photo is picked must be refused with the choose-photo toast.
		select.findViewById(ViewIds.titleRightView).performClick();
		assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
		select.photoGrid.performItemClick(null, 0, 0);
		select.findViewById(ViewIds.titleRightView).performClick();

		// The crop is requested for result from UserInfoActivity, not from the album screens, so
		// its result goes back there.
		Intent cropRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
		CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
		crop.findViewById(R.id.iv_rorate).performClick();
		crop.findViewById(R.id.iv_done).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// The album screen is already finishing once the crop returns OK.
		assertTrue(addPhoto.isFinishing());
		Intent result = shadowOf(crop).getResultIntent();
		Bitmap cropped = BitmapFactory.decodeStream(new FileInputStream(((Uri) result.getParcelableExtra("cropUri")).getPath()));
		// The crop yields 400x400 whatever the 600x300 source and the rotation.
		assertEquals(400, cropped.getWidth());
		assertEquals(400, cropped.getHeight());

		// Passing the crop result to UserInfoActivity starts the upload; as the first upload of
		// the test it answers as image1.
		shadowOf(activity).receiveResult(cropRequest, Activity.RESULT_OK, result);
		String photo = ApiConfig.imageBaseUrl + "/upload/image1.jpg";
		TestServer.waitFor(() -> photo.equals(CyrevexAplication.getInstance().getUser().getPhoto()));
		assertEquals(photo, PlatformServer.records("users").get(0).getAsJsonObject().get("photo").getAsString());
	}

	@Test
	public void cropsTheCameraPictureAfterTheAlbumScreenIsRecreated() {
		// Only the path is needed here; the file is never written, because the test checks the uri
		// sent to the crop, not the picture.
		Media.path = new File(activity.getFilesDir(), "DCIM_1.jpg").getPath();
		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		activity.findViewById(R.id.rl_photo).performClick();
		ActivityController<AddPhotoActivity> addPhoto = Robolectric.buildActivity(AddPhotoActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
		addPhoto.get().findViewById(R.id.iv_goto_camera).performClick();
		Intent camera = shadowOf(addPhoto.get()).getNextStartedActivityForResult().intent;

		// This acts out the system destroying and recreating the album screen while the camera is
		// in front.
		addPhoto.recreate(); // the system recreates the album screen while the camera is open
		// The camera result carries no data intent, so the uri must come from what the screen held
		// before recreation.
		shadowOf(addPhoto.get()).receiveResult(camera, Activity.RESULT_OK, null);
		Intent cropRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The expected uri is exactly the one Media.insert returned for the images collection.
		assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), cropRequest.getParcelableExtra("imageUri"));
	}
}
