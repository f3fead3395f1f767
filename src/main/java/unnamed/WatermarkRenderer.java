/*
 * Turns an image reference, either a file path or a content URI string, into a decoded bitmap that
 * is upright and capped in size, draws a text or logo watermark onto it, and saves the result to
 * the shared picture collection. exportImage drives the export: decodeBitmap, then renderToBitmap,
 * which routes through drawWatermark to the tiled, single, stamp or logo drawing code, then
 * saveImage. Decoding uses ImageDecoder on Android P and later and falls back to BitmapFactory,
 * applying EXIF orientation itself. OutOfMemoryError is passed upward so the export can retry at a
 * smaller size. Other helpers copy picked content and logos into private folders under the files
 * directory and prune those folders against a set of paths to keep.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.norbelia.watermark.model.ExportFormat;
import com.norbelia.watermark.model.ExportQuality;
import com.norbelia.watermark.model.SavedImageResult;
import com.norbelia.watermark.model.WatermarkConfig;
import com.norbelia.watermark.model.WatermarkContentType;
import com.norbelia.watermark.model.WatermarkMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Singleton with no mutable fields; every call builds its own paints, bitmaps and streams, so
 * calls share nothing but the files they write.
 */
public final class WatermarkRenderer {
    public static final WatermarkRenderer INSTANCE = new WatermarkRenderer();

    private WatermarkRenderer() {
    }

    /**
     * Tries the export at a list of shrinking maximum side lengths and returns the first result
     * from saveImage. A failure is wrapped through k59.b. For example, LOSSLESS_ORIGINAL tries
     * 8192, then 4096 and then 2048 after each OutOfMemoryError, while STANDARD makes a single
     * attempt at 2048. The preloaded logo is passed to the drawing code as given and is never
     * recycled here.
     */
    public final Object exportImage(Context appContext, String sourceImageRef, WatermarkConfig config, Bitmap preloadedLogo) {
        List sizes;
        Throwable lastError = null;
        switch (config.getExportQuality()) {
            case LOSSLESS_ORIGINAL:
                sizes = CollectionsKt.listOf(new Integer[]{8192, 4096, 2048});
                break;
            case STANDARD:
                sizes = CollectionsKt.listOf(2048);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Each pass owns its own source and rendered bitmaps and recycles them on every exit path,
        // so a retry does not start while the previous pass's pixels are still held.
        for (Number size : (List<Number>) sizes) {
            int maxSide = size.intValue();
            Bitmap source = null;
            Bitmap rendered = null;
            try {
                source = decodeBitmap(appContext, sourceImageRef, maxSide, true);

                // A failed decode records an error and moves on to the next size instead of
                // stopping. With STANDARD there is no next size, so the loop ends and this error
                // is returned.
                if (source == null) {
                    lastError = new IllegalStateException("Source decode failed");
                    continue;
                }

                // renderToBitmap may hand back the source bitmap itself when it is mutable. The
                // rendered != source checks below keep that single bitmap from being recycled
                // through both references.
                rendered = renderToBitmap(source, config, preloadedLogo, true);
                // saveImage catches its own exceptions and returns a wrapped failure, so a failed
                // save also returns from here rather than trying a smaller size.
                Object saved = saveImage(appContext, rendered, config.getExportFormat(), config.getExportQuality());

                // Recycling waits until after saveImage because the compressed output is written
                // from this bitmap.
                if (rendered != null && rendered != source && !rendered.isRecycled()) {
                    rendered.recycle();
                }

                if (!source.isRecycled()) {
                    source.recycle();
                }

                return saved;
            } catch (OutOfMemoryError e) {
                // An out-of-memory failure is the only error that lets the loop continue with the
                // next, smaller size. After the last size, this error becomes the returned
                // failure.
                lastError = e;

                // Free memory and retry with the next, smaller size.
                try {
                    System.gc();
                } finally {
                    // Sits in the finally block so the bitmaps are released even if the gc request
                    // throws.
                    if (rendered != null && rendered != source && !rendered.isRecycled()) {
                        rendered.recycle();
                    }

                    if (source != null && !source.isRecycled()) {
                        source.recycle();
                    }
                }
            } catch (Throwable t) {
                // Any other failure ends the loop at once with that error, and the smaller sizes
                // are not tried.
                lastError = t;

                if (rendered != null && rendered != source && !rendered.isRecycled()) {
                    rendered.recycle();
                }

                if (source != null && !source.isRecycled()) {
                    source.recycle();
                }

                break;
            }
        }

        // Reached only when every attempt failed. The generic message is used only if no attempt
        // recorded an error.
        return k59.b(ResultKt.createFailure(lastError != null ? lastError : new IllegalStateException("Export failed")));
    }

    /**
     * Decodes a preview bitmap capped at maxSide, without requiring mutability, and pairs it with
     * the source's full size as displayed. That size comes from readImageSize, which swaps the
     * sides for rotated EXIF orientations. A missing decode returns null before any size is read.
     */
    public final SizedBitmap loadSizedBitmap(Context context, String source, int maxSide) {
        Bitmap bitmap = decodeBitmap(context, source, maxSide, false);

        if (bitmap == null) {
            return null;
        }

        // Reads the bounds again from the source, because the decoded bitmap has already been
        // shrunk to maxSide and no longer shows the full dimensions.
        Pair dims = readImageSize(context, source);

        int realW = ((Number) dims.getFirst()).intValue();
        int realH = ((Number) dims.getSecond()).intValue();

        // readImageSize returns (0, 0) on any failure. In that case the decoded bitmap's own,
        // possibly downscaled, size stands in for the full size.
        if (realW <= 0) {
            realW = bitmap.getWidth();
        }

        if (realH <= 0) {
            realH = bitmap.getHeight();
        }

        return new SizedBitmap(bitmap, realW, realH);
    }

    // Applies the default arguments selected by the mask bits.
    public static SizedBitmap loadSizedBitmap$default(WatermarkRenderer renderer, Context context, String source, int maxSide, int mask, Object marker) {
        // Bit value 4 marks the third parameter, maxSide, as omitted, which gives 1440.
        return renderer.loadSizedBitmap(context, source, (mask & 4) != 0 ? 1440 : maxSide);
    }

    /**
     * Formats the current date as year-month-day in the device's default locale.
     * drawWatermark$default uses it when the caller leaves the date out.
     */
    public final String todayString() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = formatter.format(new Date());
        return format;
    }

    /**
     * Reads only the stored bounds (inJustDecodeBounds allocates no pixels) and the EXIF
     * orientation, then returns the width and height as the image is shown after rotation. Any
     * failure returns (0, 0).
     */
    private final Pair readImageSize(Context context, String source) {
        try {
            InputStream inputStream = null;
            android.net.Uri uri;

            // Value 1 is ORIENTATION_NORMAL; it stays in place when the file path has no readable
            // EXIF data.
            int orientation = 1;

            BitmapFactory.Options productTypeAsInt = new BitmapFactory.Options();
            productTypeAsInt.inJustDecodeBounds = true;

            File localFile = new File(source);

            // A string naming an existing regular file is read from disk; any other string is
            // parsed as a URI and read through the content resolver.
            if (localFile.exists() && localFile.isFile()) {
                BitmapFactory.decodeFile(localFile.getAbsolutePath(), productTypeAsInt);

                try {
                    ExifInterface exif = new ExifInterface(localFile.getAbsolutePath());
                    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                } catch (Exception failure) {
                }
            } else {
                uri = Uri.parse(source);
                // The URI is opened twice, once for the bounds and again below for EXIF, because
                // the first reader has already consumed this stream.
                inputStream = context.getContentResolver().openInputStream(uri);

                if (inputStream != null) {
                    Throwable copyFailure = null;
                    try {
                        BitmapFactory.decodeStream(inputStream, null, productTypeAsInt);
                    } catch (Throwable t) {
                        copyFailure = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(inputStream, copyFailure);
                    }
                }

                // On the URI path, a failure while reading EXIF is absorbed and the orientation
                // falls back to normal. The bounds already read are kept.
                try {
                    inputStream = context.getContentResolver().openInputStream(uri);

                    if (inputStream != null) {
                        Throwable e = null;

                        try {
                            ExifInterface exif = new ExifInterface(inputStream);
                            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        } catch (Throwable t) {
                            e = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(inputStream, e);
                        }
                    }
                } catch (Exception fallback) {
                    orientation = ExifInterface.ORIENTATION_NORMAL;
                }
            }

            // These are the stored pixel dimensions, before any EXIF rotation is applied.
            int w = productTypeAsInt.outWidth;
            int h = productTypeAsInt.outHeight;

            // Orientations that turn the image by 90 or 270 degrees swap width and height.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                // For example, a stored 4000x3000 image tagged ROTATE_90 is reported as (3000,
                // 4000).
                return TuplesKt.to(h, w);
            }

            return TuplesKt.to(w, h);
        } catch (Throwable failure) {
            return TuplesKt.to(0, 0);
        }
    }

    /**
     * Returns a local path for the URI's content, or null. A file: URI that names an existing file
     * is used where it lies. Anything else is copied into the watermark_session folder as prefix,
     * underscore, random UUID and ".img". Null comes back when the stream cannot be opened, when
     * the copy is empty, or on any exception. Copies remain until cleanSessionCache removes them.
     */
    public final String resolveFilePath(Context context, android.net.Uri uri, String prefix) {
        InputStream inputStream = null;

        try {
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                // A blank path, or one that is not a regular file, falls through to the copy
                // below, which reads the file: URI through the content resolver instead.
                if (path != null && !StringsKt.isBlank(path) && new File(path).isFile()) {
                    return path;
                }
            }

            File sessionDir = new File(context.getApplicationContext().getFilesDir(), "watermark_session");
            if (!sessionDir.exists()) {
                // The mkdirs result is not checked. If the folder cannot be made, the
                // FileOutputStream below throws and the outer catch returns null.
                sessionDir.mkdirs();
            }

            // The random UUID makes every copy unique, so picking the same URI twice gives two
            // separate files.
            File outFile = new File(sessionDir, prefix + "_" + java.util.UUID.randomUUID() + ".img");
            inputStream = context.getContentResolver().openInputStream(uri);

            if (inputStream == null) {
                outFile.delete();
                return null;
            }

            Throwable copyFailure = null;

            try {
                FileOutputStream stream = new FileOutputStream(outFile);

                Throwable writeFailure = null;
                try {
                    i32.b(inputStream, stream, 0, 2, null);
                    stream.flush();
                } catch (Throwable t) {
                    writeFailure = t;
                    throw t;
                } finally {
                    // closeFinally closes the output before the input, and passes along any
                    // failure already caught so that an error on close does not replace it.
                    CloseableKt.closeFinally(stream, writeFailure);
                }
            } catch (Throwable t) {
                copyFailure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(inputStream, copyFailure);
            }

            // A zero-length copy counts as a failure, so the empty file is deleted and null is
            // returned.
            if (outFile.length() > 0) {
                return outFile.getAbsolutePath();
            }

            outFile.delete();
            return null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Header callback for ImageDecoder, run before pixels are allocated. Software allocation
     * yields a bitmap whose pixels can be read with getPixel and that a Canvas can draw into,
     * which a hardware bitmap does not allow. When the larger side exceeds the target, it asks for
     * a proportional output size. For example, 6000x4000 with a target of 2048 gives a scale of
     * 0.3413 and an output of 2048x1365.
     */
    public static void a(boolean mutable, int targetMaxSide, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        decoder.setMutableRequired(mutable);

        int origW = info.getSize().getWidth();
        int origH = info.getSize().getHeight();
        int maxSourceSide = Math.max(origW, origH);

        // The check for a positive side avoids dividing by zero. Images already within the target
        // decode at their own size and are never enlarged.
        if (maxSourceSide > targetMaxSide && maxSourceSide > 0) {
            float scale = targetMaxSide / (float) maxSourceSide;
            // Truncating to int can reach zero for very thin images, so each side is kept at no
            // less than one pixel.
            int outW1 = Math.max(1, (int) (origW * scale));
            int outH1 = Math.max(1, (int) (origH * scale));

            decoder.setTargetSize(outW1, outH1);
        }
    }

    /**
     * Returns the first constant when averageBrightness is above 0.58 and the second otherwise.
     * The value is an ARGB long, the same form as getTextColorArgb, which the drawing code narrows
     * to int.
     */
    public final long pickContrastColor(Bitmap bitmap) {
        return averageBrightness(bitmap) > 0.58f ? 0xFF1F2937L : 0xFFFFFFFFL;
    }

    /**
     * Builds the text lines in the order title, subtitle, date. Both texts are trimmed and left
     * out if they end up empty. The date is added only when at least one text line exists, so a
     * date on its own is never drawn.
     */
    private final List buildLines(WatermarkConfig config, String currentDate) {
        List lines = new ArrayList();
        String titleText = StringsKt.trim(config.getText()).toString();
        String subTitleText = StringsKt.trim(config.getSubText()).toString();
        String datePart;

        if (titleText.length() > 0) {
            lines.add(titleText);
        }

        if (subTitleText.length() > 0) {
            lines.add(subTitleText);
        }

        // The else belongs to the inner if. When the date is off or there are no lines, nothing is
        // added. In TILED mode with exactly one line, the date is joined onto that line, so
        // "Draft" becomes "Draft · <date>" and each tile stays one line tall. Every other case
        // adds the date as a separate line.
        if (config.getIncludeDate() && !lines.isEmpty()) if (lines.size() != 1 || config.getMode() != WatermarkMode.TILED) {
            lines.add(currentDate);
        } else {
            datePart = (String) lines.get(0);
            lines.set(0, datePart + " \u00b7 " + currentDate);
        }

        return lines;
    }

    /**
     * Compresses the bitmap and registers it in MediaStore, then returns a SavedImageResult
     * holding the URI string, file name, pixel size and upper-case extension, or a wrapped
     * failure. The quality is 100 for LOSSLESS_ORIGINAL and 92 otherwise; PNG compression ignores
     * the quality value.
     */
    public final Object saveImage(Context context, Bitmap bitmap, ExportFormat format, ExportQuality quality) {
        OutputStream out;
        String ext;
        String fileName;
        String mimeType;
        android.net.Uri finalUri;
        File outFile;
        FileOutputStream fileStream;

        try {
            // Locale.US keeps the digits in the file name ASCII. The millisecond field keeps two
            // exports made within the same second from sharing a name.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
            ext = format == ExportFormat.PNG ? "png" : "jpg";
            mimeType = format == ExportFormat.PNG ? "image/png" : "image/jpeg";
            Bitmap.CompressFormat compressFormat = format == ExportFormat.PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            int compressQuality = quality == ExportQuality.LOSSLESS_ORIGINAL ? 100 : 92;
            fileName = "WM_" + timestamp + "." + ext;

            // Below API 29 the file is written straight into a subfolder of the public Pictures
            // directory and then registered by its absolute path through the _data column.
            if (Build.VERSION.SDK_INT < 29) {
                File mediaStream = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File targetDir = new File(mediaStream, "ExampleApp");
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                outFile = new File(targetDir, fileName);
                fileStream = new FileOutputStream(outFile);
                Throwable fileError = null;

                try {
                    if (!bitmap.compress(compressFormat, compressQuality, fileStream)) {
                        throw new IllegalStateException("Bitmap compress failed");
                    }
                    fileStream.flush();
                } catch (Throwable t) {
                    fileError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(fileStream, fileError);
                }

                ContentValues values = new ContentValues();
                values.put("_data", outFile.getAbsolutePath());
                values.put("_display_name", fileName);
                values.put("mime_type", mimeType);
                finalUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // If the MediaStore insert gives no URI, a FileProvider URI for the written file
                // is used instead. If the provider does not cover that folder, getUriForFile
                // throws and the outer catch returns a failure; the file itself remains on disk.
                if (finalUri == null) {
                    Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outFile);
                    finalUri = fileUri;
                }

            } else {
                // From API 29 the row is inserted first with is_pending set to 1, which keeps the
                // item hidden from other apps while its bytes are written through the resolver.
                ContentValues values = new ContentValues();
                values.put("_display_name", fileName);
                values.put("mime_type", mimeType);
                values.put("relative_path", Environment.DIRECTORY_PICTURES + "/ExampleApp");
                values.put("is_pending", 1);

                ContentResolver resolver = context.getContentResolver();
                finalUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (finalUri == null) {
                    // A null insert is turned into an exception so that the outer catch reports it
                    // as a failure.
                    throw new IllegalStateException("MediaStore insert returned null");
                }

                try {
                    out = resolver.openOutputStream(finalUri);
                    if (out == null) {
                        throw new IllegalStateException("Unable to open MediaStore OutputStream");
                    }

                    Throwable mediaError = null;

                    try {
                        if (!bitmap.compress(compressFormat, compressQuality, out)) {
                            throw new IllegalStateException("Bitmap compress failed");
                        }
                        out.flush();
                    } catch (Throwable t) {
                        mediaError = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(out, mediaError);
                    }

                    ContentValues pendingDone = new ContentValues();
                    pendingDone.put("is_pending", 0);
                    // is_pending is cleared only after the stream has been closed, which makes the
                    // finished image visible.
                    resolver.update(finalUri, pendingDone, null, null);
                } catch (Exception e) {
                    // Drop the pending MediaStore entry when writing fails.
                    resolver.delete(finalUri, null, null);
                    // Rethrown after the pending row is deleted, so the outer catch reports the
                    // failure.
                    throw e;
                }
            }
        } catch (Exception e) {
            return k59.b(ResultKt.createFailure(e));
        }

        // By this point the image is saved. The reported width and height are those of the bitmap
        // that was compressed.
        try {
            String uriStr = finalUri.toString();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            String upperCase = ext.toUpperCase(Locale.US);
            return k59.b(new SavedImageResult(uriStr, fileName, width, height, upperCase));
        } catch (Exception e) {
            return k59.b(ResultKt.createFailure(e));
        }
    }

    /**
     * Maps an EXIF orientation to a matrix and builds a new, filtered bitmap from it. NORMAL,
     * UNDEFINED and any unknown value return the input object itself, which is why callers compare
     * references to learn whether a new bitmap was made.
     */
    private final Bitmap applyOrientation(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();

        switch (orientation) {
            // The mirror-only cases put a single operation in the matrix, so preScale and
            // postScale give the same result here.
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.preScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180.0f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.preScale(1.0f, -1.0f);
                break;
            // postScale applies the horizontal mirror after the postRotate rotation. Swapping the
            // order would turn transpose into transverse.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90.0f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(270.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270.0f);
                break;
            // The input object is returned with no copy, so the caller must not recycle it on this
            // path.
            default:
                return bitmap;
        }

        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError oom) {
            // Rethrown so that exportImage retries at a smaller size instead of saving the
            // unrotated bitmap.
            throw oom;
        } catch (Throwable failure) {
            // Any other failure returns the input without rotation, and the caller keeps using it.
            return bitmap;
        }
    }

    /**
     * Central decoder behind every load path. It returns a bitmap whose larger side is at most
     * targetMaxSide and that is turned upright and mutable when requested, or null on failure. An
     * OutOfMemoryError always passes upward so exportImage can retry at a smaller size.
     */
    private final Bitmap decodeBitmap(Context context, String sourcePath, int targetMaxSide, boolean mutableRequired) {
        File sourceFile = new File(sourcePath);
        // The choice between file path and URI is made once, and every later read uses it.
        boolean isPathSource = sourceFile.exists() && sourceFile.isFile();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                ImageDecoder.Source decoder;
                if (isPathSource) {
                    decoder = ImageDecoder.createSource(sourceFile);
                } else {
                    ContentResolver resolver = context.getContentResolver();
                    decoder = ImageDecoder.createSource(resolver, Uri.parse(sourcePath));
                }

                // The callback runs before decoding, so the target size chosen in a() sets the
                // size of the pixels that are allocated.
                return ImageDecoder.decodeBitmap(decoder, (header, info, source) -> {
                    a(mutableRequired, targetMaxSide, header, info, source);
                });
            } catch (OutOfMemoryError oom) {
                // Memory failures go up to the caller. Any other ImageDecoder failure drops
                // through to the BitmapFactory path below.
                throw oom;
            } catch (Throwable failure) {
                // Fall back to BitmapFactory below.
            }
        }

        try {
            // The first pass reads only the bounds, which are needed to choose a sample size
            // before any pixels are allocated.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;

            if (isPathSource) {
                BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), bounds);
            } else {
                InputStream boundsInput = context.getContentResolver().openInputStream(Uri.parse(sourcePath));
                if (boundsInput != null) {
                    Throwable boundsFailure = null;
                    try {
                        BitmapFactory.decodeStream(boundsInput, null, bounds);
                    } catch (Throwable t) {
                        boundsFailure = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(boundsInput, boundsFailure);
                    }
                }
            }

            int width = bounds.outWidth;
            int height = bounds.outHeight;

            // Missing bounds mean the source could not be read as an image, so null is returned.
            if (width <= 0 || height <= 0) {
                return null;
            }

            // The sample size doubles while the subsampled larger side is still above twice the
            // target, keeping the decode at no more than twice the target. For example, 8000 wide
            // with a target of 2048: 8000 > 4096 gives 2, and 4000 ≤ 4096 stops the loop. The
            // exact scaling happens further down.
            int sampleSize = 1;
            int maxSide = Math.max(width / sampleSize, height / sampleSize);
            while (maxSide > targetMaxSide * 2) {
                sampleSize *= 2;
                maxSide = Math.max(width / sampleSize, height / sampleSize);
            }

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A mutable decode lets renderToBitmap draw straight into the bitmap without a further
            // copy.
            decodeOptions.inMutable = mutableRequired;

            Bitmap decoded;
            if (isPathSource) {
                decoded = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), decodeOptions);
            } else {
                // A fresh stream is opened because the bounds pass has already consumed its own.
                InputStream decodeInput = context.getContentResolver().openInputStream(Uri.parse(sourcePath));
                if (decodeInput != null) {
                    Throwable decodeFailure = null;
                    try {
                        decoded = BitmapFactory.decodeStream(decodeInput, null, decodeOptions);
                    } catch (Throwable t) {
                        decodeFailure = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(decodeInput, decodeFailure);
                    }
                } else {
                    decoded = null;
                }
            }

            Bitmap sourceBitmap = decoded;
            if (sourceBitmap == null) {
                return null;
            }

            // BitmapFactory does not apply the EXIF orientation, so it is read separately and
            // applied below.
            int orientation = ExifInterface.ORIENTATION_NORMAL;
            try {
                if (isPathSource) {
                    ExifInterface exif = new ExifInterface(sourceFile.getAbsolutePath());
                    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                } else {
                    InputStream exifInput = context.getContentResolver().openInputStream(Uri.parse(sourcePath));
                    if (exifInput != null) {
                        Throwable exifFailure = null;
                        try {
                            ExifInterface exif = new ExifInterface(exifInput);
                            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        } catch (Throwable t) {
                            exifFailure = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(exifInput, exifFailure);
                        }
                    }
                }
            } catch (Exception failure) {
                // Unreadable EXIF data counts as upright rather than failing the whole decode.
                orientation = ExifInterface.ORIENTATION_NORMAL;
            }

            // An OutOfMemoryError thrown by applyOrientation reaches the outer catch, which
            // rethrows it.
            Bitmap oriented = applyOrientation(sourceBitmap, orientation);

            // applyOrientation returns its input unchanged for normal orientation and on failures
            // other than OOM.
            // The source is recycled only when a new bitmap actually replaced it.
            if (oriented != sourceBitmap) {
                sourceBitmap.recycle();
            }

            // Scales exactly to the target. Continuing the example above, a 4000x3000 decode with
            // a target of 2048 gets a scale of 0.512 and becomes 2048x1536.
            int orientedMaxSide = Math.max(oriented.getWidth(), oriented.getHeight());
            if (orientedMaxSide > targetMaxSide) {
                float scale = targetMaxSide / (float) orientedMaxSide;
                int scaleW = Math.max(1, (int) (oriented.getWidth() * scale));
                int scaleH = Math.max(1, (int) (oriented.getHeight() * scale));

                Bitmap scaled = Bitmap.createScaledBitmap(oriented, scaleW, scaleH, true);
                // The reference check keeps the method from recycling the bitmap it is about to
                // return.
                if (scaled != oriented) {
                    oriented.recycle();
                }
                oriented = scaled;
            }

            // When a mutable bitmap is requested and the current one is not mutable, a mutable
            // ARGB_8888 copy replaces it. If the copy comes back null, the immutable bitmap is
            // returned, and renderToBitmap copies it once more.
            if (mutableRequired && !oriented.isMutable()) {
                Bitmap mutableBitmap = oriented.copy(Bitmap.Config.ARGB_8888, true);
                if (mutableBitmap != null && mutableBitmap != oriented) {
                    oriented.recycle();
                    return mutableBitmap;
                }
            }

            return oriented;
        } catch (OutOfMemoryError oom) {
            throw oom;
        } catch (Throwable failure) {
            // Every failure except running out of memory ends as null, which callers treat as a
            // failed decode.
            return null;
        }
    }

    /**
     * Entry point for all drawing. Sizes come from the shorter canvas side, so a watermark keeps
     * its share of the image at any resolution. The logo is drawn only when the content type is
     * LOGO and the logo bitmap is present and not recycled. In every other case, a LOGO setting
     * included, the text lines are drawn. An empty line list draws nothing.
     */
    public final void drawWatermark(Canvas canvas, float canvasWidth, float canvasHeight, WatermarkConfig config, Bitmap logoBitmap, String todayDate) {
        // Canvases one pixel wide or less are skipped, since none of the size rules apply to them.
        if (canvasWidth <= 1.0f || canvasHeight <= 1.0f) {
            return;
        }

        float shortSide = Math.min(canvasWidth, canvasHeight);

        if (config.getContentType() == WatermarkContentType.LOGO && logoBitmap != null && !logoBitmap.isRecycled()) {
            drawLogo(canvas, canvasWidth, canvasHeight, shortSide, config, logoBitmap);
            return;
        }

        List lines = buildLines(config, todayDate);

        if (lines.isEmpty()) {
            return;
        }

        switch (config.getMode()) {
            case SINGLE:
                drawSingle(canvas, canvasWidth, canvasHeight, shortSide, config, lines);
                return;
            case STAMP:
                drawStamp(canvas, canvasWidth, canvasHeight, shortSide, config, lines);
                return;
            case TILED:
                drawTiled(canvas, canvasWidth, canvasHeight, shortSide, config, lines);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Applies the default arguments selected by the mask bits.
    public static void drawWatermark$default(WatermarkRenderer renderer, Canvas canvas, float canvasWidth, float canvasHeight, WatermarkConfig config, Bitmap logoBitmap, String todayDate, int mask, Object marker) {
        // Mask bit 0x10 drops the logo and bit 0x20 fills the date from todayString.
        // renderToBitmap passes 32, which is 0x20.
        renderer.drawWatermark(canvas, canvasWidth, canvasHeight, config, (mask & 0x10) != 0 ? null : logoBitmap, (mask & 0x20) != 0 ? renderer.todayString() : todayDate);
    }

    /**
     * Returns a pair of the fill paint and an outline paint, which is null when the shadow or
     * stroke option is off. The opacity is clamped to 0.08..1, scaled to 255 and clamped to
     * 20..255, so 0.5 gives 127. The text size is shortSide × sizeFraction × sizeBoost, at least
     * 10. For example, 2048 × 0.05 × 1.22 gives 124.9.
     */
    private final Pair createTextPaints(float shortSide, WatermarkConfig config, float sizeBoost) {
        // The ARGB long is narrowed to int. Only its RGB channels are used; the alpha comes from
        // the opacity setting.
        int baseColor = (int) config.getTextColorArgb();
        int opacity = RangesKt.coerceIn((int) (RangesKt.coerceIn(config.getOpacity(), 0.08f, 1.0f) * 255), 20, 255);
        float textSize = RangesKt.coerceAtLeast(shortSide * config.getSizeFraction() * sizeBoost, 10.0f);
        Typeface typeface = config.isBold() ? Typeface.create(Typeface.DEFAULT, Typeface.BOLD) : Typeface.DEFAULT;

        Paint mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint.setColor(Color.argb(
                opacity,
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
        ));
        mainPaint.setTextSize(textSize);
        mainPaint.setTypeface(typeface);
        // Center alignment makes the x passed to drawText the middle of each line, and drawLines
        // depends on this to center the block.
        mainPaint.setTextAlign(Paint.Align.CENTER);
        mainPaint.setStyle(Paint.Style.FILL);

        Paint optionalStroke = null;

        if (config.getHasShadowOrStroke()) {
            int base = baseColor;
            // Weighted luma with the 0.299, 0.587 and 0.114 weights picks a contrasting outline: a
            // luma above 0.5 gives Color.BLACK, and anything lower gives Color.WHITE.
            double luminance = ((0.299 * Color.red(base)) + (0.587 * Color.green(base)) + (0.114 * Color.blue(base))) / 255.0;
            int strokeSeed = luminance > 0.5 ? Color.BLACK : Color.WHITE;
            // The outline uses 55% of the fill's alpha, clamped to 14..180, so a fill alpha of 127
            // gives 69.
            int strokeOpacity = RangesKt.coerceIn((int) (opacity * 0.55f), 14, 180);
            Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(Color.argb(
                    strokeOpacity,
                    Color.red(strokeSeed),
                    Color.green(strokeSeed),
                    Color.blue(strokeSeed)
            ));
            strokePaint.setTextSize(textSize);
            strokePaint.setTypeface(typeface);
            strokePaint.setTextAlign(Paint.Align.CENTER);
            strokePaint.setStyle(Paint.Style.STROKE);
            // The outline is 8% of the text size and at least 1.5 pixels wide. drawLines paints it
            // before the fill, so the fill covers the inner half of the stroke.
            strokePaint.setStrokeWidth(Math.max(1.5f, textSize * 0.08f));
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            optionalStroke = strokePaint;
        }

        return TuplesKt.to(mainPaint, optionalStroke);
    }

    /**
     * Repeats the text block over a rotated grid. The grid is centered on the canvas and spans
     * plus or minus 0.65 of the diagonal, so the canvas stays covered at any rotation. Odd rows
     * are shifted by half a step, giving a brick pattern.
     */
    private final void drawTiled(Canvas canvas, float width, float height, float shortSide, WatermarkConfig config, List lines) {
        Pair paints = createTextPaints(shortSide, config, 1.0f);
        Paint textPaint = (Paint) paints.getFirst();
        Paint stroke = (Paint) paints.getSecond();

        Iterator<String> it = lines.iterator();

        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }

        float maxLineWidth = textPaint.measureText(it.next());
        while (it.hasNext()) {
            String line = it.next();
            float lineWidth = textPaint.measureText(line);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }

        float lineHeight = textPaint.getFontSpacing();
        // The block is never narrower than 16% of the short side, so very short texts are not
        // packed tightly together.
        float blockWidth = RangesKt.coerceAtLeast(
                maxLineWidth,
                shortSide * 0.16f
        );
        float blockHeight = lines.size() * lineHeight;
        // The spacing factor scales only the horizontal gap but the whole vertical step. For
        // example, with shortSide 2000, a widest line of 300, a line height of 120 and spacing 1:
        // stepX = 300 + 240 = 540 and stepY = max(168, 260) = 260.
        float stepX = blockWidth + shortSide * 0.12f * config.getSpacingFactor();
        float stepY = Math.max(blockHeight * 1.4f, shortSide * 0.13f) * config.getSpacingFactor();

        // Half the diagonal is the distance from the center to a corner. 0.65 goes past it, so
        // corners stay covered after rotation.
        float diagonal = (float) Math.hypot((double) width, (double) height) * 0.65f;
        float startX = -diagonal;
        float startY = -diagonal;

        canvas.save();
        // Translating first and then rotating makes tile positions relative to the canvas center
        // inside the rotated frame.
        canvas.translate(width / 2.0f, height / 2.0f);
        canvas.rotate(config.getRotationDegrees());

        int row = 0;
        float y = startY;

        while (y <= diagonal) {
            float xOffset = row % 2 == 1 ? stepX * 0.5f : 0.0f;
            // Each row starts one step before the left limit, so the half-step shift on odd rows
            // leaves no empty strip at the edge.
            float x = startX - stepX + xOffset;

            while (x <= diagonal + stepX) {
                drawLines(canvas, lines, x, y, lineHeight, textPaint, stroke);
                x += stepX;
            }

            y += stepY;
            row++;
        }

        canvas.restore();
    }

    /**
     * Draws one text block centered at the configured relative position, clamped to 5..95% of each
     * side and rotated about its center. The text is 22% larger than the base size and shrinks
     * when the widest line exceeds 88% of the canvas width.
     */
    private final void drawSingle(Canvas canvas, float width, float height, float shortSide, WatermarkConfig config, List lines) {
        Pair paints = createTextPaints(shortSide, config, 1.22f);
        Paint textPaint = (Paint) paints.getFirst();
        Paint stroke = (Paint) paints.getSecond();

        float maxAllowedWidth = width * 0.88f;

        Iterator<String> it = lines.iterator();

        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }

        float maxLineWidth = textPaint.measureText(it.next());
        while (it.hasNext()) {
            String line = it.next();
            float lineWidth = textPaint.measureText(line);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }

        // For example, with a width of 1000 the limit is 880. A widest line of 1100 gives a scale
        // of 0.8, so a size of 124.9 becomes 99.9. The scale floor of 0.3 and the 9-pixel minimum
        // can still leave very long lines wider than the limit.
        if (maxLineWidth > maxAllowedWidth && maxAllowedWidth > 10.0f) {
            float scale = RangesKt.coerceIn(maxAllowedWidth / maxLineWidth, 0.3f, 1.0f);
            textPaint.setTextSize(Math.max(9.0f, textPaint.getTextSize() * scale));
            if (stroke != null) {
                // The outline follows the new size. Its minimum width here is 1.2 pixels, compared
                // with 1.5 when the paint was created.
                stroke.setTextSize(textPaint.getTextSize());
                stroke.setStrokeWidth(Math.max(1.2f, textPaint.getTextSize() * 0.08f));
            }
        }

        float centerX = width * RangesKt.coerceIn(config.getSinglePosX(), 0.05f, 0.95f);
        float centerY = height * RangesKt.coerceIn(config.getSinglePosY(), 0.05f, 0.95f);

        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(config.getRotationDegrees());

        drawLines(canvas, lines, 0.0f, 0.0f, textPaint.getFontSpacing(), textPaint, stroke);

        canvas.restore();
    }

    /**
     * Sizes the logo so that its longer side equals shortSide × logoScaleFraction, at least 24,
     * keeping the aspect ratio. With shortSide 2000 and fraction 0.2, a 400x200 logo is drawn at
     * 400x200 and a 200x400 logo at 200x400. It is then either tiled like drawTiled or drawn once
     * at the configured position.
     */
    private final void drawLogo(Canvas canvas, float width, float height, float shortSide, WatermarkConfig config, Bitmap logoBitmap) {
        float targetWidth = RangesKt.coerceAtLeast(shortSide * config.getLogoScaleFraction(), 24.0f);
        // The height is kept at no less than 1, so a zero-height bitmap cannot divide by zero.
        float aspectRatio = (float) logoBitmap.getWidth() / RangesKt.coerceAtLeast(logoBitmap.getHeight(), 1);

        float targetHeight;
        if (aspectRatio >= 1.0f) {
            targetHeight = targetWidth / aspectRatio;
        } else {
            targetHeight = targetWidth;
            targetWidth = targetHeight * aspectRatio;
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Uses the same opacity mapping as the text paints: clamp to 0.08..1, scale to 255, clamp
        // to 20..255.
        paint.setAlpha(RangesKt.coerceIn((int) (RangesKt.coerceIn(config.getOpacity(), 0.08f, 1.0f) * 255), 20, 255));

        Rect sourceRect = new Rect(0, 0, logoBitmap.getWidth(), logoBitmap.getHeight());

        if (config.getMode() == WatermarkMode.TILED) {
            // The spacing factor adds 0.45 per unit to both steps. With spacing 1, logos repeat
            // every 1.70 widths across and every 1.80 heights down.
            float gap = config.getSpacingFactor() * 0.45f;
            float stepX = targetWidth * (1.25f + gap);
            float stepY = targetHeight * (1.35f + gap);
            // Uses the same coverage rule as drawTiled, 0.65 of the diagonal around the center, so
            // the tiles reach the corners at any rotation.
            float diagonal = (float) Math.hypot((double) width, (double) height) * 0.65f;

            canvas.save();
            canvas.translate(width / 2.0f, height / 2.0f);
            canvas.rotate(config.getRotationDegrees());

            int row = 0;
            float y = -diagonal;

            while (y <= diagonal) {
                float xOffset = row % 2 == 1 ? stepX * 0.5f : 0.0f;
                float x = (-diagonal) - stepX + xOffset;

                while (x <= diagonal + stepX) {
                    float left = x - (targetWidth / 2.0f);
                    float top = y - (targetHeight / 2.0f);
                    float right = x + (targetWidth / 2.0f);
                    float bottom = y + (targetHeight / 2.0f);

                    RectF target = new RectF(left, top, right, bottom);
                    canvas.drawBitmap(logoBitmap, sourceRect, target, paint);
                    x += stepX;
                }
                y += stepY;

                row++;
            }

            canvas.restore();
            return;
        }

        // A single logo uses a slightly narrower clamp, 6..94%, than single text.
        float centerX = width * RangesKt.coerceIn(config.getSinglePosX(), 0.06f, 0.94f);
        float centerY = height * RangesKt.coerceIn(config.getSinglePosY(), 0.06f, 0.94f);
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(config.getRotationDegrees());

        float left = -targetWidth / 2.0f;
        float top = -targetHeight / 2.0f;
        float right = targetWidth / 2.0f;
        float bottom = targetHeight / 2.0f;

        RectF target = new RectF(left, top, right, bottom);
        canvas.drawBitmap(logoBitmap, sourceRect, target, paint);

        canvas.restore();
    }

    /**
     * Draws into the source itself only when forceMutable is set and the source is mutable and not
     * recycled. Otherwise it draws into a mutable ARGB_8888 copy, so a caller passing false always
     * keeps its source unmarked. The date line always comes from todayString.
     */
    public final Bitmap renderToBitmap(Bitmap source, WatermarkConfig config, Bitmap preloadedLogo, boolean forceMutable) {
        Bitmap targetBitmap;

        if (!forceMutable || !source.isMutable() || source.isRecycled()) {
            Bitmap copied = source.copy(Bitmap.Config.ARGB_8888, true);
            if (copied != null) {
                targetBitmap = copied;
            } else {
                // If copy returns null, the source is painted onto a new blank bitmap of the same
                // size, which serves as the drawing target.
                Bitmap created = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas fallbackCanvas = new Canvas(created);
                fallbackCanvas.drawBitmap(source, 0.0f, 0.0f, null);
                targetBitmap = created;
            }
        } else {
            targetBitmap = source;
        }

        Canvas canvas = new Canvas(targetBitmap);
        drawWatermark$default(this, canvas, targetBitmap.getWidth(), targetBitmap.getHeight(), config, preloadedLogo, null, 32, null);

        return targetBitmap;
    }

    /**
     * Averages the weighted luma, in the range 0..1, over a 16x16 grid of sample points placed at
     * the cell centers. Alpha is ignored. For a 1600-pixel-wide bitmap the columns fall at 50,
     * 150, and so on up to 1550.
     */
    public final float averageBrightness(Bitmap bitmap) {
        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return 0.5f;
        }

        int samplesX = 16;
        int samplesY = 16;
        double total = 0.0;
        int count = 0;

        for (int y = 0; y < samplesY; y++) {
            // The clamp keeps every index inside the bitmap. A 1x1 bitmap has all 256 samples read
            // from pixel (0, 0).
            int py = RangesKt.coerceIn((int) (((y + 0.5f) / samplesY) * bitmap.getHeight()), 0, bitmap.getHeight() - 1);

            for (int x = 0; x < samplesX; x++) {
                int px = RangesKt.coerceIn((int) (((x + 0.5f) / samplesX) * bitmap.getWidth()), 0, bitmap.getWidth() - 1);

                int color = bitmap.getPixel(px, py);
                double r = Color.red(color) / 255.0;
                double g = Color.green(color) / 255.0;
                double b = Color.blue(color) / 255.0;
                total += (0.299 * r) + (0.587 * g) + (0.114 * b);
                count++;
            }
        }

        // Here the count is always 256, and 0.5 is only the fallback for no samples.
        return count > 0 ? (float) (total / count) : 0.5f;
    }

    // Draws a fixed sample card with placeholder texts.
    public final Bitmap createSampleBitmap(Context context) {
        // Uses a fixed 1280x840 canvas with every coordinate given in absolute pixels. All texts
        // come from string resources through the context, so they follow the app's resource
        // configuration.
        Bitmap bitmap = Bitmap.createBitmap(1280, 840, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        backgroundPaint.setShader(new LinearGradient(0.0f, 0.0f, 1280.0f, 840.0f, new int[]{-1577225, -2299658, -1183756}, null, tileMode));
        canvas.drawRect(0.0f, 0.0f, 1280.0f, 840.0f, backgroundPaint);

        Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setColor(572419071);
        canvas.drawCircle(1126.4f, 134.4f, 220.0f, bubblePaint);
        bubblePaint.setColor(436250774);
        canvas.drawCircle(153.59999f, 722.4f, 180.0f, bubblePaint);

        RectF card = new RectF(110.0f, 120.0f, 1170.0f, 720.0f);

        Paint cardShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardShadowPaint.setColor(570425344);
        // The shadow layer on this paint draws the card's drop shadow. The gradient fill drawn
        // next then covers the card area itself.
        cardShadowPaint.setShadowLayer(28.0f, 0.0f, 14.0f, 638523178);
        canvas.drawRoundRect(card, 44.0f, 44.0f, cardShadowPaint);

        Paint cardFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardFillPaint.setShader(new LinearGradient(card.left, card.top, card.right, card.bottom, new int[]{-1, -656897, -1379329}, null, tileMode));
        canvas.drawRoundRect(card, 44.0f, 44.0f, cardFillPaint);

        Paint cardBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardBorderPaint.setStyle(Paint.Style.STROKE);
        cardBorderPaint.setStrokeWidth(3.0f);
        cardBorderPaint.setColor(-3417620);
        canvas.drawRoundRect(card, 44.0f, 44.0f, cardBorderPaint);

        RectF header = new RectF(card.left, card.top, card.right, card.top + 116.0f);
        Path cardClip = new Path();
        cardClip.addRoundRect(card, 44.0f, 44.0f, Path.Direction.CW);
        canvas.save();
        // Clipping to the card's rounded outline makes the square header band follow the card's
        // top corner radius.
        canvas.clipPath(cardClip);
        Paint headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setShader(new LinearGradient(header.left, header.top, header.right, header.bottom, new int[]{-14983522, -13926448}, null, tileMode));
        canvas.drawRect(header, headerPaint);
        canvas.restore();

        Paint headerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerTextPaint.setColor(-1);
        headerTextPaint.setTextSize(40.0f);
        headerTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(context.getString(AppStrings.sampleHeader), card.left + 48.0f, card.top + 72.0f, headerTextPaint);

        RectF avatarCard = new RectF(card.right - 290.0f, card.top + 165.0f, card.right - 56.0f, card.bottom - 95.0f);
        Paint avatarBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        avatarBackgroundPaint.setColor(-2496521);
        canvas.drawRoundRect(avatarCard, 24.0f, 24.0f, avatarBackgroundPaint);

        Paint avatarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        avatarPaint.setColor(-8411439);
        canvas.drawCircle(avatarCard.centerX(), avatarCard.top + 108.0f, 52.0f, avatarPaint);

        // The body oval reaches 30 pixels below the avatar card and is clipped to the card's
        // rounded outline, so only its upper part is visible.
        RectF avatarBody = new RectF(avatarCard.centerX() - 84.0f, avatarCard.top + 178.0f, avatarCard.centerX() + 84.0f, avatarCard.bottom + 30.0f);
        canvas.save();
        Path avatarClip = new Path();
        avatarClip.addRoundRect(avatarCard, 24.0f, 24.0f, Path.Direction.CW);
        canvas.clipPath(avatarClip);
        canvas.drawOval(avatarBody, avatarPaint);
        canvas.restore();

        Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(-14800581);
        titlePaint.setTextSize(36.0f);
        titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bodyPaint.setColor(-12102295);
        bodyPaint.setTextSize(28.0f);

        float textX = card.left + 52.0f;
        canvas.drawText(context.getString(AppStrings.sampleLine1), textX, card.top + 225.0f, titlePaint);
        canvas.drawText(context.getString(AppStrings.sampleLine2), textX, card.top + 310.0f, titlePaint);
        canvas.drawText(context.getString(AppStrings.sampleLine3), textX, card.top + 395.0f, bodyPaint);
        canvas.drawText(context.getString(AppStrings.sampleFooter), textX, card.bottom - 52.0f, bodyPaint);

        return bitmap;
    }

    /**
     * Centers a block of lines vertically on (centerX, centerY). The first baseline is the block
     * top minus ascent, which is negative, so the top of the first glyph meets the block top. For
     * example, two lines with a line height of 120 around 0 and an ascent of −93 give baselines at
     * −27 and 93. The outline is drawn before the fill so the fill stays on top.
     */
    private final void drawLines(Canvas canvas, List lines, float centerX, float centerY, float lineHeight, Paint textPaint, Paint strokePaint) {
        float blockHeight = lineHeight * lines.size();
        float baseline = centerY - (blockHeight / 2.0f) - textPaint.ascent();
        int index = 0;

        for (Object element : lines) {
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String line = (String) element;
            float y = baseline + (index * lineHeight);

            if (strokePaint != null) {
                canvas.drawText(line, centerX, y, strokePaint);
            }

            canvas.drawText(line, centerX, y, textPaint);

            index = currentIndex;
        }
    }

    /**
     * Draws one of three stamp styles around a center clamped to 8..92% of each side, rotated by
     * the configured angle. The opacity range is higher than for plain text: clamp to 0.15..1,
     * scale and clamp to 38..255, so 0.1 gives 38. When the text is not bold, the border widths
     * are multiplied by 0.68.
     */
    private final void drawStamp(Canvas canvas, float width, float height, float shortSide, WatermarkConfig config, List lines) {
        float centerX = width * RangesKt.coerceIn(config.getSinglePosX(), 0.08f, 0.92f);
        float centerY = height * RangesKt.coerceIn(config.getSinglePosY(), 0.08f, 0.92f);
        int baseColor = (int) config.getTextColorArgb();
        int opacity = RangesKt.coerceIn((int) (RangesKt.coerceIn(config.getOpacity(), 0.15f, 1.0f) * 255), 38, 255);
        int mainColor = Color.argb(
                opacity,
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
        );
        Typeface typeface = config.isBold() ? Typeface.create(Typeface.DEFAULT, Typeface.BOLD) : Typeface.DEFAULT;
        float boldBoost = config.isBold() ? 1.0f : 0.68f;
        double luminance = ((0.299 * Color.red(baseColor)) + (0.587 * Color.green(baseColor)) + (0.114 * Color.blue(baseColor))) / 255.0;
        // The contrasting shadow color is chosen the same way as the outline in createTextPaints,
        // with 48% of the main alpha, clamped to 24..170.
        int shadowSeed = luminance > 0.5 ? Color.BLACK : Color.WHITE;
        int shadowAlpha = RangesKt.coerceIn((int) (opacity * 0.48f), 24, 170);
        int shadowColor = Color.argb(
                shadowAlpha,
                Color.red(shadowSeed),
                Color.green(shadowSeed),
                Color.blue(shadowSeed)
        );

        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(config.getRotationDegrees());

        switch (config.getStampStyle()) {
            // The first line is the title at 1.12 times the base size. Later lines use body text
            // at 0.58 of the title size. Everything sits inside a double rounded frame.
            case RECT_BORDER -> {
                float titleSize = RangesKt.coerceAtLeast(shortSide * config.getSizeFraction() * 1.12f, 12.0f);
                float bodySize = RangesKt.coerceAtLeast(titleSize * 0.58f, 9.0f);

                Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint.setColor(mainColor);
                titlePaint.setTextSize(titleSize);
                titlePaint.setTypeface(typeface);
                titlePaint.setTextAlign(Paint.Align.CENTER);

                if (config.getHasShadowOrStroke()) {
                    titlePaint.setShadowLayer(
                            Math.max(2.0f, titleSize * 0.1f),
                            0.0f,
                            0.0f,
                            shadowColor
                    );
                }

                Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                bodyPaint.setColor(mainColor);
                bodyPaint.setTextSize(bodySize);
                bodyPaint.setTypeface(typeface);
                bodyPaint.setTextAlign(Paint.Align.CENTER);

                if (config.getHasShadowOrStroke()) {
                    bodyPaint.setShadowLayer(
                            Math.max(1.5f, bodySize * 0.1f),
                            0.0f,
                            0.0f,
                            shadowColor
                    );
                }

                // The box may span at most 84% of the canvas width. The text limit subtracts the
                // padding on both sides but is never less than 40% of the width.
                float maxWidth = width * 0.84f;
                float horizontalPadding = titleSize * 0.68f * 2.0f;
                float maxTextWidth = RangesKt.coerceAtLeast(
                        maxWidth - horizontalPadding,
                        width * 0.4f
                );

                // Widths are measured twice, before and after any shrinking, so the box is sized
                // to the text as it is finally drawn.
                List<Float> measuredWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                int measureIndex = 0;

                for (Object element : lines) {
                    int nextIndex = measureIndex + 1;
                    if (measureIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String line = (String) element;
                    measuredWidths.add(measureIndex == 0 ? titlePaint.measureText(line) : bodyPaint.measureText(line));
                    measureIndex = nextIndex;
                }

                Float widest = CollectionsKt.maxOrNull(measuredWidths);
                float textWidth = (widest != null) ? widest : 0.0f;

                // Title and body shrink by the same factor, with a floor of 0.32 and minimum sizes
                // of 9 and 7.5.
                if (textWidth > maxTextWidth) {
                    float scale = RangesKt.coerceIn(maxTextWidth / textWidth, 0.32f, 1.0f);
                    titleSize = Math.max(9.0f, titleSize * scale);
                    bodySize = Math.max(7.5f, bodySize * scale);

                    titlePaint.setTextSize(titleSize);
                    bodyPaint.setTextSize(bodySize);
                }

                List<Float> finalMeasuredWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                int finalMeasureIndex = 0;

                for (Object element : lines) {
                    int nextIndex = finalMeasureIndex + 1;
                    if (finalMeasureIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String line = (String) element;
                    finalMeasuredWidths.add(finalMeasureIndex == 0 ? titlePaint.measureText(line) : bodyPaint.measureText(line));
                    finalMeasureIndex = nextIndex;
                }

                Float finalWidest = CollectionsKt.maxOrNull(finalMeasuredWidths);
                // maxOrNull returns null only for an empty list, and drawWatermark never passes
                // one.
                float finalTextWidth = (finalWidest != null) ? finalWidest : shortSide * 0.25f;

                float paddingX = titleSize * 0.68f;
                float paddingY = titleSize * 0.44f;
                // The height is one title line spacing plus one body line spacing for each
                // remaining line.
                float textHeight = titlePaint.getFontSpacing() + ((lines.size() - 1) * bodyPaint.getFontSpacing());

                // For example, a text width of 500 with titleSize 100 gives padding of 68 per side
                // and a box width of 636, capped at maxWidth.
                float boxWidth = RangesKt.coerceAtMost(
                        finalTextWidth + (paddingX * 2.0f),
                        maxWidth
                );
                float boxHeight = textHeight + (paddingY * 2.0f);

                RectF rect = new RectF(
                        -boxWidth / 2.0f,
                        -boxHeight / 2.0f,
                        boxWidth / 2.0f,
                        boxHeight / 2.0f
                );
                float radius = titleSize * 0.26f;

                // The translucent backing fill is drawn only with the shadow option, using 16% of
                // the main alpha clamped to 16..64.
                if (config.getHasShadowOrStroke()) {
                    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fillPaint.setColor(Color.argb(
                            RangesKt.coerceIn((int) (opacity * 0.16f), 16, 64),
                            Color.red(shadowSeed),
                            Color.green(shadowSeed),
                            Color.blue(shadowSeed)
                    ));
                    fillPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(rect, radius, radius, fillPaint);
                }

                Paint outer = new Paint(Paint.ANTI_ALIAS_FLAG);
                outer.setColor(mainColor);
                outer.setStyle(Paint.Style.STROKE);
                outer.setStrokeWidth(Math.max(1.8f, titleSize * 0.105f * boldBoost));

                if (config.getHasShadowOrStroke()) {
                    outer.setShadowLayer(
                            Math.max(2.0f, titleSize * 0.08f),
                            0.0f,
                            0.0f,
                            shadowColor
                    );
                }

                // The inner frame is inset by 1.75 times the outer stroke. Its corner radius
                // shrinks by the same amount but stays at least 2.
                float inset = outer.getStrokeWidth() * 1.75f;
                RectF innerRect = new RectF(
                        rect.left + inset,
                        rect.top + inset,
                        rect.right - inset,
                        rect.bottom - inset
                );
                Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG);
                inner.setColor(mainColor);
                inner.setStyle(Paint.Style.STROKE);
                inner.setStrokeWidth(Math.max(1.0f, titleSize * 0.045f * boldBoost));

                canvas.drawRoundRect(rect, radius, radius, outer);
                canvas.drawRoundRect(
                        innerRect,
                        Math.max(2.0f, radius - inset),
                        Math.max(2.0f, radius - inset),
                        inner
                );

                // The first baseline centers the whole text block in the box. Each later line
                // moves down by one body line spacing.
                float textY = (-textHeight / 2.0f) - titlePaint.ascent();
                int drawIndex = 0;

                for (Object element : lines) {
                    int nextIndex = drawIndex + 1;
                    if (drawIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String line = (String) element;
                    Paint drawPaint = drawIndex == 0 ? titlePaint : bodyPaint;
                    if (drawIndex > 0) {
                        textY += bodyPaint.getFontSpacing();
                    }

                    canvas.drawText(line, 0.0f, textY, drawPaint);
                    drawIndex = nextIndex;
                }
            }

            // The seal radius is shortSide × (0.14 + 2.2 × sizeFraction), clamped to 16..36% of
            // the short side. With 2000 and 0.05 this gives 500, inside the range of 320 to 720,
            // and an inner ring of 430.
            case ROUND_SEAL -> {
                float titleSize = RangesKt.coerceAtLeast(shortSide * config.getSizeFraction() * 0.9f, 11.0f);
                float size = RangesKt.coerceIn(shortSide * (0.14f + (config.getSizeFraction() * 2.2f)), shortSide * 0.16f, shortSide * 0.36f);
                float innerSize = size * 0.86f;

                if (config.getHasShadowOrStroke()) {
                    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fillPaint.setColor(Color.argb(
                            RangesKt.coerceIn((int) (opacity * 0.16f), 16, 64),
                            Color.red(shadowSeed),
                            Color.green(shadowSeed),
                            Color.blue(shadowSeed)
                    ));
                    fillPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(0.0f, 0.0f, size, fillPaint);
                }

                Paint outerRing = new Paint(Paint.ANTI_ALIAS_FLAG);
                outerRing.setColor(mainColor);
                outerRing.setStyle(Paint.Style.STROKE);
                outerRing.setStrokeWidth(Math.max(2.0f, size * 0.062f * boldBoost));

                if (config.getHasShadowOrStroke()) {
                    outerRing.setShadowLayer(
                            Math.max(2.0f, size * 0.04f),
                            0.0f,
                            0.0f,
                            shadowColor
                    );
                }

                Paint innerRing = new Paint(Paint.ANTI_ALIAS_FLAG);
                innerRing.setColor(mainColor);
                innerRing.setStyle(Paint.Style.STROKE);
                innerRing.setStrokeWidth(Math.max(1.0f, size * 0.024f * boldBoost));

                canvas.drawCircle(0.0f, 0.0f, size, outerRing);
                canvas.drawCircle(0.0f, 0.0f, innerSize, innerRing);

                // The star sits above the center at 52% of the inner radius, with an outer radius
                // of 17% of it.
                drawStar(
                        canvas,
                        0.0f,
                        -innerSize * 0.52f,
                        innerSize * 0.17f,
                        mainColor
                );

                // Only the first line goes inside the seal. Above 8 characters, splitTitle may
                // break it into two lines.
                String line1 = (String) CollectionsKt.first(lines);
                List baseLines = (line1.length() > 8)
                        ? splitTitle(line1)
                        : CollectionsKt.listOf(line1);

                List<String> sealLines = baseLines;
                // The width limit for each seal line is 1.56 inner radii for two lines and 1.66
                // for one, so 670.8 or 713.8 when the inner ring is 430.
                float lineHalf = innerSize * ((sealLines.size() > 1) ? 1.56f : 1.66f);

                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(mainColor);
                textPaint.setTextSize(titleSize);
                textPaint.setTypeface(typeface);
                textPaint.setTextAlign(Paint.Align.CENTER);

                if (config.getHasShadowOrStroke()) {
                    textPaint.setShadowLayer(
                            Math.max(1.8f, titleSize * 0.08f),
                            0.0f,
                            0.0f,
                            shadowColor
                    );
                }

                // Every line shrinks the same paint, so the reductions add up and all seal lines
                // share the smallest resulting size.
                for (String lineText : sealLines) {
                    fitTextSize(textPaint, lineText, lineHalf, Math.max(7.5f, size * 0.13f));
                }

                // The seal lines together may take at most 56% of the inner radius in height.
                // Beyond that the size is scaled down again, with a floor of 0.4 and at least 7.5
                // pixels.
                float availableHeight = innerSize * 0.56f;
                if ((sealLines.size() * textPaint.getFontSpacing()) > availableHeight) {
                    float scale = RangesKt.coerceIn(
                            availableHeight / (sealLines.size() * textPaint.getFontSpacing()),
                            0.4f,
                            1.0f
                    );
                    textPaint.setTextSize(Math.max(7.5f, textPaint.getTextSize() * scale));
                }

                // The test counts every line, not just the seal lines. The block sits lower, at
                // 10% of the inner radius, when no subtext follows, and at 2% when it does.
                float startY = (lines.size() > 1)
                        ? (innerSize * 0.02f)
                        : (innerSize * 0.1f);
                drawLines(canvas, sealLines, 0.0f, startY, textPaint.getFontSpacing(), textPaint, null);

                if (lines.size() > 1) {
                    // All lines after the first are joined with " · " into one subtext. It is
                    // drawn at 68% of the seal text size below the center and fitted to 1.24 inner
                    // radii.
                    String subText = CollectionsKt.joinToString(CollectionsKt.drop(lines, 1), " \u00b7 ", "", "", -1, "...", null);
                    Paint subPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    subPaint.setColor(mainColor);
                    subPaint.setTextSize(Math.max(7.5f, textPaint.getTextSize() * 0.68f));
                    subPaint.setTypeface(typeface);
                    subPaint.setTextAlign(Paint.Align.CENTER);

                    fitTextSize(
                            subPaint,
                            subText,
                            innerSize * 1.24f,
                            Math.max(6.5f, size * 0.11f)
                    );
                    canvas.drawText(subText, 0.0f, innerSize * 0.56f, subPaint);
                }
            }

            // Draws a filled pill whose corner radius is half its height. The text luma picks the
            // fill: above 0.5 selects the first fixed RGB fill, and anything lower selects the
            // second. The body lines use the regular typeface at 88% of the main alpha.
            case FROSTED_PILL -> {
                float titleSize = RangesKt.coerceAtLeast(shortSide * config.getSizeFraction() * 0.94f, 11.0f);
                float bodySize = RangesKt.coerceAtLeast(titleSize * 0.66f, 8.5f);
                int fillColor = luminance > 0.5
                    ? Color.argb(RangesKt.coerceIn((int) (opacity * 0.76f), 70, 210), 15, 23, 42)
                    : Color.argb(RangesKt.coerceIn((int) (opacity * 0.85f), 100, 230), 255, 255, 255);

                Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint.setColor(mainColor);
                titlePaint.setTextSize(titleSize);
                titlePaint.setTypeface(typeface);
                titlePaint.setTextAlign(Paint.Align.CENTER);

                Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                bodyPaint.setColor(Color.argb(
                        RangesKt.coerceIn((int) (opacity * 0.88f), 30, 255),
                        Color.red(baseColor),
                        Color.green(baseColor),
                        Color.blue(baseColor)
                ));
                bodyPaint.setTextSize(bodySize);
                bodyPaint.setTypeface(Typeface.DEFAULT);
                bodyPaint.setTextAlign(Paint.Align.CENTER);

                // The box may span at most 86% of the canvas width. The text limit subtracts the
                // wider padding used here but is never less than 40% of the width.
                float maxWidth = width * 0.86f;
                float horizontalPadding = titleSize * 0.85f * 2.0f;
                float maxTextWidth = RangesKt.coerceAtLeast(
                        maxWidth - horizontalPadding,
                        width * 0.4f
                );

                List<Float> measuredWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                int measureIndex = 0;

                for (Object element : lines) {
                    int nextIndex = measureIndex + 1;
                    if (measureIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String line = (String) element;
                    measuredWidths.add(measureIndex == 0 ? titlePaint.measureText(line) : bodyPaint.measureText(line));
                    measureIndex = nextIndex;
                }

                Float widest = CollectionsKt.maxOrNull(measuredWidths);
                float textWidth = (widest != null) ? widest : 0.0f;

                // Title and body shrink by the same factor, with a floor of 0.32 and minimum sizes
                // of 8.5 and 7.0.
                if (textWidth > maxTextWidth) {
                    float scale = RangesKt.coerceIn(maxTextWidth / textWidth, 0.32f, 1.0f);
                    titleSize = Math.max(8.5f, titleSize * scale);
                    bodySize = Math.max(7.0f, bodySize * scale);

                    titlePaint.setTextSize(titleSize);
                    bodyPaint.setTextSize(bodySize);
                }

                List<Float> finalMeasuredWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                int finalMeasureIndex = 0;

                for (Object element : lines) {
                    int nextIndex = finalMeasureIndex + 1;
                    if (finalMeasureIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String line = (String) element;
                    finalMeasuredWidths.add(finalMeasureIndex == 0 ? titlePaint.measureText(line) : bodyPaint.measureText(line));
                    finalMeasureIndex = nextIndex;
                }

                Float finalWidest = CollectionsKt.maxOrNull(finalMeasuredWidths);
                float finalTextWidth = (finalWidest != null) ? finalWidest : shortSide * 0.2f;

                float paddingX = titleSize * 0.85f;
                float paddingY = titleSize * 0.42f;
                float textHeight = titlePaint.getFontSpacing() + ((lines.size() - 1) * bodyPaint.getFontSpacing());

                float boxWidth = RangesKt.coerceAtMost(
                        finalTextWidth + (paddingX * 2.0f),
                        maxWidth
                );
                float boxHeight = textHeight + (paddingY * 2.0f);

                RectF rect = new RectF(
                        -boxWidth / 2.0f,
                        -boxHeight / 2.0f,
                        boxWidth / 2.0f,
                        boxHeight / 2.0f
                );

                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);

                if (config.getHasShadowOrStroke()) {
                    // The shadow falls downward by the larger of 2 pixels and 10% of the title
                    // size, in black at alpha 95.
                    fillPaint.setShadowLayer(
                            Math.max(4.0f, titleSize * 0.24f),
                            0.0f,
                            Math.max(2.0f, titleSize * 0.1f),
                            Color.argb(95, 0, 0, 0)
                    );
                }

                // A corner radius of half the box height makes both ends fully round.
                canvas.drawRoundRect(rect, boxHeight / 2.0f, boxHeight / 2.0f, fillPaint);

                if (config.getHasShadowOrStroke()) {
                    // A thin outline in the text color, at 45% of the main alpha clamped to
                    // 28..155, is drawn only with the shadow option.
                    Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    outerPaint.setColor(Color.argb(
                            RangesKt.coerceIn((int) (opacity * 0.45f), 28, 155),
                            Color.red(baseColor),
                            Color.green(baseColor),
                            Color.blue(baseColor)
                    ));
                    outerPaint.setStyle(Paint.Style.STROKE);
                    outerPaint.setStrokeWidth(Math.max(1.2f, titleSize * 0.048f * boldBoost));
                    canvas.drawRoundRect(
                            rect,
                            boxHeight / 2.0f,
                            boxHeight / 2.0f,
                            outerPaint
                    );
                }

                float textY = (-textHeight / 2.0f) - titlePaint.ascent();
                int drawIndex = 0;

                for (Object element : lines) {
                    int nextIndex = drawIndex + 1;
                    if (drawIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String line = (String) element;
                    Paint drawPaint = drawIndex == 0 ? titlePaint : bodyPaint;
                    if (drawIndex > 0) {
                        textY += bodyPaint.getFontSpacing();
                    }

                    canvas.drawText(line, 0.0f, textY, drawPaint);
                    drawIndex = nextIndex;
                }
            }

            default -> {
                throw new NoWhenBranchMatchedException();
            }
        }

        canvas.restore();
    }

    /**
     * Splits a long title at the separator nearest its middle. Only separators between the third
     * and the third-to-last character count, and one more than a third of the length away from the
     * middle is rejected. Without a usable separator the text is cut exactly at the middle. For
     * example, "Quality Check Passed" (length 20, middle 10) has spaces at 7 and 13, both 3 away;
     * the first one wins, giving "Quality" and "Check Passed".
     */
    private final List splitTitle(String longTitle) {
        String normalized = StringsKt.trim(longTitle).toString();

        // Titles of 8 characters or fewer come back as one trimmed line.
        if (normalized.length() <= 8) {
            return CollectionsKt.listOf(normalized);
        }

        int middle = normalized.length() / 2;
        Set separators = gv9.i(new Character[]{
                '\u00b7', '\uff0c', ',', ' ', '\u2014', '-', '/', '|', '\u3001'
        });
        int bestIndex = -1;
        int bestDistance = Integer.MAX_VALUE;

        for (int i = 2; i < normalized.length() - 2; i++) {
            if (separators.contains(normalized.charAt(i))) {
                int distance = Math.abs(i - middle);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestIndex = i;
                }
            }
        }

        // A bestIndex that is still −1 means no separator was found. For example, "ABCDEFGHIJ" has
        // none and becomes "ABCDE" and "FGHIJ".
        if (bestIndex <= 0 || bestDistance > (normalized.length() / 3)) {
            return CollectionsKt.listOf(new String[]{
                    normalized.substring(0, middle),
                    normalized.substring(middle)
            });
        }

        char[] chars = {'\u00b7', '\uff0c', ',', ' ', '\u2014', '-', '/', '|', '\u3001'};
        // Runs of separators on either side of the cut are dropped, so "Alpha, - Beta" yields
        // "Alpha" and "Beta".
        String first = StringsKt.trimEnd(normalized.substring(0, bestIndex), chars[0], chars[1], chars[2], chars[3], chars[4], chars[5], chars[6], chars[7], chars[8]);
        String second = StringsKt.trimStart(normalized.substring(bestIndex + 1), chars[0], chars[1], chars[2], chars[3], chars[4], chars[5], chars[6], chars[7], chars[8]);
        String left = StringsKt.trim(first).toString();
        String right = StringsKt.trim(second).toString();

        if (left.length() > 0 && right.length() > 0) {
            return CollectionsKt.listOf(new String[]{left, right});
        }

        // If trimming leaves one half empty, the whole title is kept as a single line.
        return CollectionsKt.listOf(normalized);
    }

    /**
     * Builds a five-pointed star from 10 vertices 36° apart, starting straight up at −90°. The
     * vertices alternate between the outer radius and 42% of it.
     */
    private final void drawStar(Canvas canvas, float cx, float cy, float outerRadius, int color) {
        int points = 5;
        float innerRadius = outerRadius * 0.42f;
        Path path = new Path();

        for (int i = 0; i < points * 2; i++) {
            float radius = (i % 2 == 0) ? outerRadius : innerRadius;
            double angle = Math.toRadians((i * 36) - 90);
            float x = cx + ((float) (Math.cos(angle) * radius));
            float y = cy + ((float) (Math.sin(angle) * radius));

            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }

        path.close();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Shrinks the paint's text size in proportion when the text is wider than maxWidth. The scale
     * has a floor of 0.25 and the result never falls below minSize. For example, a width of 900
     * against a limit of 600 gives 0.667, so a size of 60 becomes 40. Empty text and a limit of 1
     * or less leave the paint unchanged.
     */
    private final void fitTextSize(Paint paint, String text, float maxWidth, float minSize) {
        if (text.length() == 0 || maxWidth <= 1.0f) {
            return;
        }

        float width = paint.measureText(text);

        if (width <= maxWidth) {
            return;
        }

        float scale = RangesKt.coerceIn(maxWidth / width, 0.25f, 1.0f);
        paint.setTextSize(Math.max(minSize, paint.getTextSize() * scale));
    }

    /**
     * A blank source returns null at once. Any other source is decoded without requiring a mutable
     * bitmap.
     */
    public final Bitmap loadBitmap(Context context, String source, int maxSide) {
        if (StringsKt.isBlank(source)) {
            return null;
        }

        return decodeBitmap(context, source, maxSide, false);
    }

    // Applies the default arguments selected by the mask bits.
    public static Bitmap loadBitmap$default(WatermarkRenderer renderer, Context context, String source, int maxSide, int mask, Object marker) {
        // Bit value 4 marks maxSide as omitted, which gives 768.
        return renderer.loadBitmap(context, source, (mask & 4) != 0 ? 768 : maxSide);
    }

    /**
     * Deletes each regular file in watermark_session whose absolute path is not in keepPaths.
     * Subfolders are left alone and every error is ignored. The keep set must hold absolute paths,
     * matching what resolveFilePath returns.
     */
    public final void cleanSessionCache(Context context, Set keepPaths) {
        try {
            File root = new File(context.getApplicationContext().getFilesDir(), "watermark_session");
            if (!root.exists() || !root.isDirectory()) {
                return;
            }

            File[] files = root.listFiles();
            if (files == null) {
                return;
            }

            for (File file : files) {
                if (!file.isFile() || keepPaths.contains(file.getAbsolutePath())) {
                    continue;
                }

                file.delete();
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Prunes watermark_logos by the same rule as cleanSessionCache; its file paths match those
     * returned by saveLogo.
     */
    public final void cleanLogoCache(Context context, Set keepPaths) {
        try {
            File root = new File(context.getApplicationContext().getFilesDir(), "watermark_logos");
            if (!root.exists() || !root.isDirectory()) {
                return;
            }

            File[] files = root.listFiles();
            if (files == null) {
                return;
            }

            for (File file : files) {
                if (!file.isFile() || keepPaths.contains(file.getAbsolutePath())) {
                    continue;
                }

                file.delete();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Decodes the picked logo at up to 768 pixels and stores it as a PNG with a random name in
     * watermark_logos. It returns the absolute path together with the decoded bitmap, which the
     * caller then owns. If the decode fails, or the write throws and the bitmap is recycled, it
     * returns null.
     */
    public final Pair saveLogo(Context context, android.net.Uri source) {
        // The URI string is checked as a file path first. A content URI normally names no existing
        // file, so it is read through the content resolver.
        Bitmap bitmap = decodeBitmap(
                context,
                source.toString(),
                768,
                false
        );

        if (bitmap == null) {
            return null;
        }

        try {
            File root = new File(context.getApplicationContext().getFilesDir(), "watermark_logos");
            if (!root.exists()) {
                root.mkdirs();
            }

            File logoFile = new File(root, "logo_" + java.util.UUID.randomUUID() + ".png");
            OutputStream logoStream = new FileOutputStream(logoFile);
            Throwable logoWriteFailure = null;

            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, logoStream);
                logoStream.flush();
            } catch (Throwable t) {
                logoWriteFailure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(logoStream, logoWriteFailure);
            }

            return TuplesKt.to(logoFile.getAbsolutePath(), bitmap);
        } catch (Throwable t) {
            bitmap.recycle();
        }

        return null;
    }
}
