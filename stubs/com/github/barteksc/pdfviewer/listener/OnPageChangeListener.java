package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF view's page listener (the PDF view's renderer is not rebuilt).
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
