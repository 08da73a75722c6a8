package com.cyvitix.app.lovecure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

// Starts the app in Robolectric, its host here, and plays the screen's part: Love draws a
// frame on a bitmap, written to target/screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	// Lends Love's thread the canvas for one frame; once it is posted the surface goes.
	static boolean show(Love love, Canvas canvas) throws InterruptedException {

		CountDownLatch posted = new CountDownLatch(1);
		love.mSurfaceHolder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return canvas;
			}

			@Override
			public void unlockCanvasAndPost(Canvas frame) {
				love.surfaceDestroyed(this);
				posted.countDown();
			}
		};
		love.surfaceCreated(love.mSurfaceHolder);
		return posted.await(3, TimeUnit.SECONDS);
	}

	@Test
	public void start() throws Exception {

		Love love = Robolectric.buildActivity(Main.class).setup().get().love;
		Bitmap screen = Bitmap.createBitmap(love.getWidth(), love.getHeight(),
				Bitmap.Config.ARGB_8888);
		show(love, new Canvas(screen));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("target/screen.png");
	}

}
