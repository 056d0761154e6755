package cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * A stand-in for the Android-Image-Cropper CropImageView: a small working replacement with the
 * members CropImageActivity calls. It shows the image of a Uri, rotates it, and crops the centre
 * of the image at the asked ratio to the asked size.
 */
public class CropImageView extends ImageView {
	private Bitmap bitmap;
	private boolean fixedAspectRatio;

	public CropImageView(Context context) {
		super(context);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUri(Uri uri) {
		try {
			InputStream in = getContext().getContentResolver().openInputStream(uri);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setImageBitmap(bitmap);
	}

	public void setFixedAspectRatio(boolean fixedAspectRatio) {
		this.fixedAspectRatio = fixedAspectRatio;
	}

	public void rotateImage(int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		setImageBitmap(bitmap);
	}

	/** The largest centred part of the image with the ratio reqWidth:reqHeight, scaled to that size. */
	public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
		// Crops the centre of the image, unlike the library, which crops the window the user
		// dragged.
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int cw = Math.min(w, h * reqWidth / reqHeight), ch = Math.min(h, w * reqHeight / reqWidth);
		Bitmap part = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
		return Bitmap.createScaledBitmap(part, reqWidth, reqHeight, true);
	}
}
