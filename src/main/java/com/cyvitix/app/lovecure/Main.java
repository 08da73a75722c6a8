/*
 * Sets up the main layout, keeps its Love view, and answers the options menu. Help shows the about
 * text in a dialog, setText asks for a line of text and gives it to Love only when OK is pressed,
 * and exit finishes the activity.
 */
package com.cyvitix.app.lovecure;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

public class Main extends Activity {

	Love love;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The layout must be set first or this lookup finds nothing, and the setText handler later
		// relies on this field.
		love = findViewById(R.id.love1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_file, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.help:
			new AlertDialog.Builder(this).setTitle(R.string.help)
					.setMessage(R.string.about)
					.setPositiveButton(android.R.string.ok, null).show();
			break;
		case R.id.setText:
			// A fresh EditText with no parent is inflated on each selection, so earlier input
			// never carries over.
			EditText text = (EditText) getLayoutInflater().inflate(R.layout.constring, null);
			new AlertDialog.Builder(this).setTitle(R.string.setText).setView(text)
					.setPositiveButton(android.R.string.ok,
							(dialog, which) -> love.setString(text.getText().toString()))
					.setNegativeButton(android.R.string.cancel, null).show();
			break;
		case R.id.exit:
			finish();
		}
		// Returns true for every item, even ids the switch does not match.
		return true;
	}

}
