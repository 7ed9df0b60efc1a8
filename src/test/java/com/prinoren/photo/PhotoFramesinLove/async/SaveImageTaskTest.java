/*
 * Runs SaveImageTask under Robolectric on a 20 by 10 view, then checks for a non-empty JPEG in the
 * pictures folder, a started MainActivity and a finishing caller.
 */
package com.prinoren.photo.PhotoFramesinLove.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.prinoren.photo.PhotoFramesinLove.activities.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {

    @Test
    public void savesFrameAndReturnsToMain() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View frame = new View(activity);
        // Laying the view out gives it a 20 by 10 size, so a bitmap can be created from it.
        frame.layout(0, 0, 20, 10);
        new SaveImageTask(activity, frame, "f.jpg").execute().get();
        // Idling the main looper runs whatever the task queued on the main thread, so the activity
        // start and finish can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "f.jpg");
        assertTrue(file.length() > 0);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
