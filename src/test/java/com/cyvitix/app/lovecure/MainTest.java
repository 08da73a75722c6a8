/*
 * Robolectric tests that build Main for each test and drive its Love view through Start.show with
 * a Recorder canvas. Recorder logs the colour of each rectangle and each piece of text, and counts
 * the points plotted. The drawing tests check the background, the message, its colour and the
 * point count. The menu tests click items through shadows, then check the dialog text, the message
 * Love draws after each button, and that exit finishes the activity.
 */
package com.cyvitix.app.lovecure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	// Notes the background and the message with their colours.
	static class Recorder extends Canvas {
		/**
		 * Text builds up across frames, so a single string can hold several frames for one check.
		 */
		String drawn = "";
		int points;

		@Override
		public void drawRect(float left, float top, float right, float bottom, Paint paint) {
			// Logs only the colour in hex, so opaque black appears as "ff000000".
			drawn += "on " + Integer.toHexString(paint.getColor());
		}

		@Override
		public void drawPoint(float x, float y, Paint paint) {
			points++;
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			drawn += ", " + text + " in " + Integer.toHexString(paint.getColor()) + "; ";
		}
	}

	Main main = Robolectric.buildActivity(Main.class).setup().get();
	Recorder frame = new Recorder();

	@Test
	public void drawsTheHeartAndMessageOnBlackAgainAndAgain() throws Exception {

		assertTrue(Start.show(main.love, frame));
		assertEquals("on ff000000, 亲爱的，情人节快乐！ in ff00ff00; ", frame.drawn);
		// Each frame must plot exactly 91 * 91 = 8281 points.
		assertEquals(91 * 91, frame.points);
		// Its surface destroyed and created again, Love draws again.
		assertTrue(Start.show(main.love, frame));
	}

	@Test
	public void countWrapsAfterHundredToBlue() throws Exception {

		// With the counter preset to 100, the next frame must draw its text in opaque blue,
		// ff0000ff.
		main.love.miCount = 100;
		assertTrue(Start.show(main.love, frame));
		assertTrue(frame.drawn.endsWith(" in ff0000ff; "));
	}

	@Test
	public void helpShowsTheAboutText() {

		shadowOf(main).clickMenuItem(R.id.help);
		assertEquals(main.getString(R.string.about),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void setTextCancelKeepsTheMessageAndOkChangesIt() throws Exception {

		// Cancel runs first, so its frame must still show the default message, and OK then changes
		// it for the second frame.
		for (int button : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE }) {
			shadowOf(main).clickMenuItem(R.id.setText);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) dialog.findViewById(R.id.textstring)).setText("我爱你");
			dialog.getButton(button).performClick();
			// Runs the main looper's pending work so the button's handler has finished before Love
			// draws.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(Start.show(main.love, frame));
		}
		// The log must hold the default message first and the typed text second, each followed by
		// a colour.
		assertTrue(frame.drawn.matches(".*, 亲爱的，情人节快乐！ in \\w+; .*, 我爱你 in \\w+; "));
	}

	@Test
	public void exitFinishes() {

		shadowOf(main).clickMenuItem(R.id.exit);
		assertTrue(main.isFinishing());
	}

}
