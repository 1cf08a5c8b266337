package com.sellelia.skyFamily.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.sellelia.skyFamily.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class CustomMarkerView extends MarkerView {
    private TextView tvContent;
    private int chartWidth;

    public CustomMarkerView (Context context, int chartWidth) {
        super(context, R.layout.custom_marker_view_layout);

        tvContent = findViewById(R.id.tvContent);
        this.chartWidth = chartWidth;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Shows the Y value truncated toward zero, so 12.9 shows as 12.
        tvContent.setText(String.valueOf((int)e.getY()));
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Example: with chartWidth 1000, a marker 200 wide and posX 900, only 100 px remain, so
        // the marker is drawn from x 700.
        int markerWidth = getWidth();
        // Flip the marker to the left of the point when it would overflow the chart's right edge
        if (chartWidth - posX < markerWidth) {
            posX = posX - markerWidth;
        }
        canvas.translate(posX, posY);
        // This calls View.draw(Canvas), not this method again. The translations around it place
        // the marker and then restore the canvas.
        draw(canvas);
        canvas.translate(-posX, -posY);
    }
}
