package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * Stand-in for the PDF view (its renderer is not rebuilt): PDFBox reads the asset and renders the
 * default page, which this view draws, scaled to its width once fitToWidth() is called. The
 * quality, swipe, double-tap, annotation and antialiasing settings are taken and ignored.
 */
public class PDFView extends View {
    private boolean fitWidth;
    private Bitmap page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library uses this to choose full-quality bitmaps.
     */
    public void useBestQuality(boolean bestQuality) {
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void fitToWidth() {
        fitWidth = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page != null) {
            float scale = fitWidth ? (float) getWidth() / page.getWidth() : 1f;
            canvas.scale(scale, scale);
            canvas.drawBitmap(page, 0, 0, null);
        }
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private String password;
        private OnPageChangeListener onPageChangeListener;
        private OnRenderListener onRenderListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator enableSwipe(boolean swipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean doubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        /**
         * Renders only the default page, synchronously on the calling thread. The library instead
         * decodes in the background and renders pages as they scroll into view.
         */
        public void load() {
            int pageCount;
            PDRectangle firstPage;
            try (PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(getContext().getAssets().open(assetName)), password)) {
                pageCount = document.getNumberOfPages();
                firstPage = document.getPage(0).getMediaBox();
                BufferedImage image = new PDFRenderer(document).renderImage(defaultPage);
                int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
                page = Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (IOException e) {
                Log.e("PDFView", "load error: " + assetName, e);
                return;
            }
            invalidate();
            if (onRenderListener != null) {
                onRenderListener.onInitiallyRendered(pageCount, firstPage.getWidth(), firstPage.getHeight());
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(defaultPage, pageCount);
            }
        }
    }
}
