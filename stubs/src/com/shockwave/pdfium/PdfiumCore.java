/*
 * Stand-in for PdfiumAndroid (com.shockwave.pdfium, served as com.github.barteksc:pdfium-android),
 * the renderer under the PDF viewer (com.github.barteksc.pdfviewer): its native pdfium libraries
 * can't load on the JVM, and its classes need the old support library. Only the members the viewer
 * calls to open, show and tap a file: it reads the pages and their sizes from the file's page
 * objects (/Type /Page with its own or an inherited /MediaBox), draws each page plain white and
 * finds no links.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // the descriptor stays the caller's to close
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        return newDocument(in.readAllBytes(), password);
    }

    /**
     * The password is never used here. The real core passes it to pdfium so an encrypted file can
     * be opened.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        float[] inherited = null;
        List<String> pages = new ArrayList<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            String body = object.group(1);
            if (PAGES.matcher(body).find()) {
                float[] box = mediaBox(body);
                inherited = box != null ? box : inherited;
            } else if (PAGE.matcher(body).find()) {
                pages.add(body);
            }
        }
        if (pages.isEmpty()) {
            throw new IOException("No pages found in the document.");
        }
        List<float[]> sizes = new ArrayList<>();
        for (String page : pages) {
            float[] box = mediaBox(page);
            if (box == null) {
                box = inherited;
            }
            if (box == null) {
                throw new IOException("Page without a size.");
            }
            sizes.add(box);
        }
        return new PdfDocument(sizes);
    }

    /** Width and height in points of a /MediaBox in the object, or null. */
    private static float[] mediaBox(String body) {
        Matcher box = MEDIA_BOX.matcher(body);
        if (!box.find()) {
            return null;
        }
        return new float[]{
                Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    /**
     * Returns the page index, whereas the real core returns a native page handle.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pageSizes.size()) {
            throw new IllegalArgumentException("Page index out of range: " + pageIndex);
        }
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] points = doc.pageSizes.get(index);
        return new Size((int) (points[0] * dpi / 72), (int) (points[1] * dpi / 72));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(new Rect(startX, startY, startX + drawSizeX, startY + drawSizeY));
        canvas.drawColor(Color.WHITE);
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /**
     * Empty here. The real core frees the native document and its open pages.
     */
    public void closeDocument(PdfDocument doc) {
    }
}
