/*
 * Reads an image from a content Uri and writes it to a file as a JPEG whose longest side is at
 * most MAX_SIZE. It decodes twice: first only the bounds, to pick a power-of-two sample size, then
 * the subsampled bitmap, which is scaled down exactly if it is still too large. getDisposeInstance
 * runs compress on an io thread and delivers true or false to the listener on the main thread. Any
 * exception along the way also reaches the listener as false.
 */
package com.galdator.workshift.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Copies a picked image into the app as a compressed JPEG. The image is read and written on an
 * io thread; the listener hears the outcome on the main thread. Disposing the returned Disposable
 * drops the callback.
 */
public class ImageCompressionDispose {

    /**
     * Longest side, in pixels, that a stored image keeps. Larger images are scaled down.
     */
    private static final int MAX_SIZE = 1280;
    /**
     * JPEG quality on the 0 to 100 scale Bitmap.compress takes.
     */
    private static final int JPEG_QUALITY = 80;

    public Disposable getDisposeInstance(Activity activity, final Uri source, final String destinationPath, final ImageListener imageListener) {
        final ContentResolver contentResolver = activity.getContentResolver();
        final File destination = new File(destinationPath);
        // fromCallable runs compress only when subscribed, and an exception it throws goes to the
        // error handler.
        return Observable.fromCallable(() -> compress(contentResolver, source, destination))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isComplete -> imageListener.setResult(isComplete, destination), throwable -> {
                    // A failed open, decode or write arrives here and is reported as false, with
                    // the same destination.
                    throwable.printStackTrace();
                    imageListener.setResult(false, destination);
                });
    }

    private static Boolean compress(ContentResolver contentResolver, Uri source, File destination) throws IOException {
        // First pass reads only the size, to pick a power-of-two sample that keeps memory low.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = contentResolver.openInputStream(source)) {
            // openInputStream can return null for some providers, and that counts as failure
            // rather than an exception.
            if (in == null) {
                return false;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // A stream that is not a decodable image leaves the sizes unset, not positive, so it stops
        // here.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        // Example: for 4000x3000, 4000/2 = 2000 ≥ 1280 gives sample 2, and 4000/4 = 1000 < 1280
        // stops, so decoding yields about 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = contentResolver.openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return false;
        }

        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIZE) {
            // Continuing the example, 1280/2000 = 0.64 scales 2000x1500 to 1280x960, keeping the
            // aspect ratio.
            float scale = (float) MAX_SIZE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same object, and recycling it then would free the
            // bitmap still needed.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }

        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is ignored. If the folder still is missing, FileOutputStream
            // throws and the error path reports false.
            parent.mkdirs();
        }
        boolean written;
        try (OutputStream out = new FileOutputStream(destination)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            // finally frees the bitmap even when opening or writing the file throws.
            bitmap.recycle();
        }
        return written;
    }
}
