/* Stand-in for PdfiumAndroid (com.shockwave.pdfium): see PdfiumCore. */
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.List;

/** An opened document: the size of each of its pages in points. */
public class PdfDocument {
    final List<float[]> pageSizes;

    PdfDocument(List<float[]> pageSizes) {
        this.pageSizes = pageSizes;
    }

    /** A link on a page; the stand-in finds none. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
