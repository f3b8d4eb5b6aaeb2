package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF view's first-render listener (the PDF view's renderer is not rebuilt).
 */
public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
