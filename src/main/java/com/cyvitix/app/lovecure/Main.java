package com.cyvitix.app.lovecure;

import android.app.Activity;
import android.os.Bundle;

public class Main extends Activity {

	Love love;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		love = (Love) findViewById(R.id.love1);
	}

}
