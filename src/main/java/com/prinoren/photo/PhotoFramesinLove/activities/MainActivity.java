package com.prinoren.photo.PhotoFramesinLove.activities;

import android.app.Activity;

/**
 * The home screen that SaveImageTask returns to.
 */
public class MainActivity extends Activity {
}
