/*
 * Drives identity certification end to end against the test server. UserInfoActivity opens the
 * screen, and each ID side gets a picture from pickPhoto. Submit then checks the fields one after
 * another before posting the certification. pickPhoto acts for the album and crop screens: it
 * posts the album event and feeds a crop result straight back, so the activity's upload runs
 * without building those screens. The test polls frontPath and backPath, which are filled in only
 * after each upload answers. The server is started inside the test body, and tearDown stops it.
 */
package com.cyrevex.master.moudle.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.config.ApiConfig;
import com.cyrevex.master.model.enetbus.AlbumPhotoEvent;
import com.cyrevex.stub.PlatformServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttestationActivityTest {

	@After
	public void tearDown() {
		// This runs after each test, even one that failed partway, so a server started inside a
		// test body is always stopped.
		TestServer.stop();
	}

	/** the user picks a photo for the tapped side; the cropped picture comes back and is uploaded */
	static void pickPhoto(AttestationActivity activity, int side) throws Exception {
		activity.findViewById(side == 0 ? R.id.iv_idcard1 : R.id.iv_idcard2).performClick();
		// The "from" extra tags who asked for the album, and the AlbumPhotoEvent posted below
		// carries the same tag.
		assertEquals("AttestationActivity", shadowOf(activity).getNextStartedActivity().getStringExtra("from"));
		File picture = new File(activity.getFilesDir(), "idcard" + side + ".jpg");
		// An app drawable gives real image bytes to upload. The side number in the file name keeps
		// the two sides apart, and REPLACE_EXISTING lets the same side be picked again.
		Files.copy(new File("src/main/res/drawable/default_app.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
		Photo photo = new Photo();
		photo.setPath(picture.getPath());
		EventBus.getDefault().post(new AlbumPhotoEvent(photo, "AttestationActivity"));
		// The event must have made the activity start a crop for result. The intent is kept so
		// receiveResult answers that exact request.
		Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The cropUri extra points at the copied file; this is the result the activity reads
		// before it uploads.
		shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cropUri", Uri.fromFile(picture)));
	}

	@Test
	public void checksBothSidesThenPostsTheCertification() throws Exception {
		TestServer.start();
		TestServer.login("13900139000", "654321");
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		info.findViewById(R.id.rl_attestation).performClick();
		Intent next = shadowOf(info).getNextStartedActivity();
		AttestationActivity activity = Robolectric.buildActivity(AttestationActivity.class, next).setup().get();

		pickPhoto(activity, 0);
		activity.findViewById(R.id.iv_idcard2).performClick(); // the back tapped before the front's upload answers
		// The front's upload must still land after the back was tapped in between.
		TestServer.waitFor(() -> activity.frontPath != null);
		activity.findViewById(R.id.bt_update).performClick();
		// With only the front set, submit is refused with the back-photo toast.
		assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());

		pickPhoto(activity, 1);
		TestServer.waitFor(() -> activity.backPath != null);
		((EditText) activity.findViewById(R.id.et_name)).setText("李红");
		((EditText) activity.findViewById(R.id.et_idcard)).setText("110101199001011234");
		activity.findViewById(R.id.bt_update).performClick();
		// The name and ID number are filled but the address is empty, so the address is checked
		// after the photos and those two fields.
		assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
		((EditText) activity.findViewById(R.id.et_address)).setText("北京市东城区1号");
		activity.findViewById(R.id.bt_update).performClick();
		TestServer.waitFor(activity::isFinishing);

		assertEquals("认证上传成功，等待审核", ShadowToast.getTextOfLatestToast());
		String body = PlatformServer.received("/platform/profile/certification");
		// The two uploads answer as image1 and image2, so finding both full URLs under
		// imageBaseUrl shows that both sides were posted. The body itself is the failure message.
		assertTrue(body, body.contains(ApiConfig.imageBaseUrl + "/upload/image1.jpg") && body.contains(ApiConfig.imageBaseUrl + "/upload/image2.jpg"));
		// The stored certification on the second user record must carry the typed ID number.
		assertEquals("110101199001011234", PlatformServer.records("users").get(1).getAsJsonObject()
				.getAsJsonObject("certification").get("legalRepCredentialsNum").getAsString());
	}
}
