package com.cyvitix.app.lovecure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	// Notes each kind of drawing with the colour that it has when Love makes it.
	static class Recorder extends Canvas {
		final Set<String> calls = new LinkedHashSet<>();

		@Override
		public void drawRect(float left, float top, float right, float bottom, Paint paint) {
			calls.add("rect " + Integer.toHexString(paint.getColor()));
		}

		@Override
		public void drawPoint(float x, float y, Paint paint) {
			calls.add("point " + Integer.toHexString(paint.getColor()));
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			calls.add(text + " " + Integer.toHexString(paint.getColor()));
		}
	}

	Main main = Robolectric.buildActivity(Main.class).setup().get();
	Recorder frame = new Recorder();

	@Test
	public void drawsTheHeartAndMessageOnBlack() throws Exception {

		assertTrue(Start.show(main.love, frame));
		assertEquals(List.of("rect ff000000", "point ff00ff00", "亲爱的，情人节快乐！ ff00ff00"),
				List.copyOf(frame.calls));
	}

	@Test
	public void countWrapsAfterHundredToBlue() throws Exception {

		main.love.miCount = 100;
		assertTrue(Start.show(main.love, frame));
		assertTrue(frame.calls.contains("point ff0000ff"));
		assertEquals(0, main.love.miCount);
	}

	@Test
	public void drawsAgainWhenCreatedAgain() throws Exception {

		assertTrue(Start.show(main.love, frame));
		assertTrue(Start.show(main.love, frame));
	}

	@Test
	public void noCanvasDrawsNothing() throws Exception {

		assertFalse(Start.show(main.love, null));
		main.love.surfaceDestroyed(null);
	}

}
