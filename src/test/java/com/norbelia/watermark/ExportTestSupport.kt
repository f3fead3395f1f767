/*
 * Helpers shared by the export tests: a content provider that replaces the system media store, a
 * pixel comparison that measures how much of a saved image the watermark changed, and a tap that
 * scrolls a node into view before clicking it. The provider is registered under the media
 * authority and keeps rows in insertion order, so a test can read back both the ContentValues a
 * save wrote and the image file behind each row.
 */
package com.norbelia.watermark

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.abs
import org.robolectric.Robolectric

/**
 * Test stand-in for the system MediaStore provider (authority "media"), which Robolectric lacks:
 * it keeps the inserted rows and writes each row's stream to a file. [failWrites] refuses streams.
 */
class MediaStoreFake : ContentProvider() {
    val rows = linkedMapOf<Long, ContentValues>()
    var failWrites = false
    private var nextId = 1L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids start at 1 and only grow, so a deleted id is never reused; the values are copied, so
        // a caller's later changes do not alter the stored row.
        val id = nextId++
        rows[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val row = rows[ContentUris.parseId(uri)] ?: return 0
        row.putAll(values)
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        file(id).delete()
        return if (rows.remove(id) != null) 1 else 0
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Only modes containing 'w' fail, so reads still work while writes are refused; the
        // exception reaches whoever opens the output stream.
        if (failWrites && 'w' in mode) throw FileNotFoundException("storage full")
        // parseMode turns the mode string into flags; for a write mode the backing file is created
        // if missing.
        return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode))
    }

    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null

    override fun getType(uri: Uri): String? = rows[ContentUris.parseId(uri)]?.getAsString("mime_type")

    fun file(id: Long) = File(context!!.cacheDir, "media_$id")

    fun bitmap(id: Long): Bitmap = BitmapFactory.decodeFile(file(id).path)

    companion object {
        fun install(): MediaStoreFake = Robolectric.setupContentProvider(MediaStoreFake::class.java, "media")
    }
}

/** The share of pixels that differ clearly from [source]: the watermark, apart from JPEG noise. */
fun markedFraction(saved: Bitmap, source: Bitmap): Double {
    require(saved.width == source.width && saved.height == source.height)
    var marked = 0
    // Samples every second pixel in each direction; a 640 × 480 image gives 320 × 240 = 76,800
    // samples, matching the denominator.
    for (y in 0 until saved.height step 2) for (x in 0 until saved.width step 2) {
        val a = saved.getPixel(x, y)
        val b = source.getPixel(x, y)
        val d = maxOf(abs(Color.red(a) - Color.red(b)), abs(Color.green(a) - Color.green(b)), abs(Color.blue(a) - Color.blue(b)))
        // A sample counts when any one channel differs by more than 60, so 61 on red alone counts
        // and 60 does not.
        if (d > 60) marked++
    }
    return marked / ((saved.width / 2.0) * (saved.height / 2.0))
}

/** Clicks the node with [text], scrolled into view (performScrollTo moves only the closest scroller: a chip's row first). */
fun ComposeTestRule.tap(text: String) {
    // A matching horizontal row is scrolled into view first, so the later scroll of the node
    // itself only has to move inside that row.
    val row = onAllNodes(keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange) and hasAnyChild(hasText(text)))
    if (row.fetchSemanticsNodes().isNotEmpty()) row[0].performScrollTo()
    if (onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
        onNodeWithText(text).performScrollTo()
    }
    // Fails unless exactly one node has the text.
    onNodeWithText(text).performClick()
    waitForIdle()
}
