/*
 * Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which no registry serves.
 * A plain viewer: load() opens the named asset, copies it to the cache (the platform's PdfRenderer
 * reads a file) and shows its first page. Where the platform can't draw the page it shows the
 * asset's name and size instead; an asset that can't be opened shows the error in place of the page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Copies the asset and draws it on the calling thread, and shows only the first page as a
         * still image; the library's viewer decodes on a background thread and shows every page,
         * scrollable and zoomable.
         */
        public void load() {
            removeAllViews();
            File file = new File(getContext().getCacheDir(), assetName);
            try (InputStream in = getContext().getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
            } catch (IOException e) {
                Log.e(TAG, "cannot open " + assetName, e);
                showText(assetName + ": " + e, Color.RED);
                return;
            }
            try {
                showFirstPage(file);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot draw " + assetName, e);
                showText(assetName + " (" + file.length() + " bytes)", Color.BLACK);
            }
        }
    }

    private void showFirstPage(File file) throws IOException {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page page = renderer.openPage(0)) {
            float scale = getResources().getDisplayMetrics().density;
            Bitmap bitmap = Bitmap.createBitmap(Math.round(page.getWidth() * scale),
                    Math.round(page.getHeight() * scale), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(bitmap);
            image.setAdjustViewBounds(true);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void showText(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
