/*
 * Draws a blinking heart of dots with a line of text on a SurfaceView from a background thread.
 * surfaceCreated sets mbloop and starts a thread on run(), which redraws every 500 ms while
 * holding the holder's lock; surfaceDestroyed clears mbloop so the loop stops after its current
 * pass. setString replaces the text used from the next frame.
 */
package com.cyvitix.app.lovecure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class Love extends SurfaceView implements SurfaceHolder.Callback,
		Runnable {

	private Canvas canvas;

	boolean mbloop = false;
	SurfaceHolder mSurfaceHolder = null;

	int miCount = 0;

	int y = 50;

	private String conStr = "亲爱的，情人节快乐！";

	private int w = 320;
	private int h = 480;

	public Love(Context context) {

		super(context);
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		setFocusable(true);
		setKeepScreenOn(true);
		mbloop = true;
	}

	public Love(Context context, AttributeSet attrs) {

		super(context, attrs);
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		setFocusable(true);
		setKeepScreenOn(true);
		mbloop = true;
	}

	public Love(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		mbloop = true;
		new Thread(this).start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

		mbloop = false;
	}

	@Override
	public void run() {
		while (mbloop) {
			try {
				Thread.sleep(500);
			} catch (Exception ex) {
			}
			synchronized (mSurfaceHolder) {
				Draw();
			}
		}

	}

	private void Draw() {

		canvas = mSurfaceHolder.lockCanvas();

		try {
			// lockCanvas can return null when the surface is not ready, so that frame is skipped
			// without posting.
			if (mSurfaceHolder == null || canvas == null) {
				return;
			}

			// miCount runs 1..100 and then wraps to 0, so the colour below steps through the seven
			// cases; for example 100 % 7 = 2 gives red, and the next frame's 0 gives blue.
			if (miCount < 100) {
				miCount++;
			} else {
				miCount = 0;

			}
			w = getWidth();
			h = getHeight();

			Paint p = new Paint();
			p.setAntiAlias(true);// 抗锯齿
			p.setColor(Color.BLACK);// 背景黑色
			canvas.drawRect(0, 0, w, h, p);

			switch (miCount % 7) {
			case 0:
				p.setColor(Color.BLUE);
				break;
			case 1:
				p.setColor(Color.GREEN);
				break;
			case 2:
				p.setColor(Color.RED);
				break;
			case 3:
				p.setColor(Color.YELLOW);
				break;
			case 4:
				p.setColor(Color.WHITE);
				break;
			case 5:
				p.setColor(Color.argb(255, 255, 181, 216));// 粉色
				break;
			case 6:
				p.setColor(Color.argb(255, 0, 255, 255));// 青
				break;
			default:
				p.setColor(Color.WHITE);
				break;

			}
			double r, x, y;

			// 0.06981317007977318 为4度对应的弧度，i、j 各乘以它得到角度
			for (int i = 0; i <= 90; i++)
				for (int j = 0; j <= 90; j++) {
					// Each step of i and j is 4 degrees, so 0..90 spans 0..360 degrees and 91 × 91
					// = 8281 points are plotted. The radius grows with i and shrinks as sin(j)
					// nears 1, and the shape is centred at w/2 horizontally and offset to h/4
					// vertically.
					r = 0.06981317007977318 * i
							* (1 - Math.sin(0.06981317007977318 * j)) * 20;
					x = r * Math.cos(0.06981317007977318 * j)
							* Math.sin(0.06981317007977318 * i) + w / 2;
					y = -r * Math.sin(0.06981317007977318 * j) + h / 4;
					canvas.drawPoint((float) x, (float) y, p);

				}

			// 画文字
			p.setTextSize(w * 32 / 480);
			p.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));// 字体样式
			// Text size uses integer division, so a width of 320 gives 21 and a width of 480 gives
			// 32. The text starts at a sixth of the width with its baseline at two thirds of the
			// height.
			canvas.drawText(conStr, 2 * w / 12, 2 * h / 3, p);

			mSurfaceHolder.unlockCanvasAndPost(canvas);
		} catch (Exception ex) {

		}
	}

	public void setString(String constring) {
		conStr = constring;
	}

}
