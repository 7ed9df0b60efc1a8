/*
 * Renders the view into an ARGB_8888 bitmap and writes it as a quality-100 JPEG into the app's
 * external pictures folder; a failed write is only printed as a stack trace.
 */
package com.prinoren.photo.PhotoFramesinLove.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    /** Draws the view into a JPEG file of the given name in the app's pictures folder. */
    public static void saveFrameAndPhoto(View view, String fileName){
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
