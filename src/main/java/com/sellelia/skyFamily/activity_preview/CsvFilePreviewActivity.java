/*
 * Reads a CSV file on a background thread and shows it as a vertical list with one row per line,
 * then lets the user share or close it. Once parsing ends, the rows are handed to CsvAdapter on
 * the UI thread. Each ViewHolder builds one TextView per column of the first row. All holders
 * share one array of column widths, which the first holder fills. Clicks are handled only while
 * the screen is resumed, and the file named by KEY_FILE_PATH is deleted when the screen finishes.
 */
package com.sellelia.skyFamily.activity_preview;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.general_ui.HorizontalDividerItemDecoration;
import com.opencsv.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Shows a CSV file as a list with one row per line and columns sized to the widest cell. This
 * screen owns the file and deletes it when it finishes; a recreation (rotation) keeps it.
 */
public class CsvFilePreviewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra that carries the CSV file's path; initParams reads it before any view uses the
     * file.
     */
    public static final String KEY_FILE_PATH = "KEY_FILE_PATH";
    /**
     * Set in initParams and set back to null only after releaseParams deletes the file, which is
     * why share checks for null.
     */
    private File fileCsv;
    private ImageButton ibtnShare, ibtnClose;
    private TextView tvFileName;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
        setContentView(R.layout.activity_csv_file_preview);
        ibtnShare = findViewById(R.id.ibtn_share);
        ibtnClose = findViewById(R.id.ibtn_close);
        tvFileName = findViewById(R.id.tv_file_name);
        recyclerView = findViewById(R.id.recycler_view);
        tvFileName.setText(fileCsv.getName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.bg_divider_horizontal);
        HorizontalDividerItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration(divider);
        recyclerView.addItemDecoration(horizontalDecoration);
        // Parsing runs off the main thread so a large file does not block the UI; the adapter is
        // attached through runOnUiThread because views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The separator is ','; readAll loads every line into memory as one String[]
                    // per line.
                    CSVReader reader = new CSVReader(new FileReader(fileCsv), ',');
                    List<String[]> rows = reader.readAll();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CsvAdapter adapter = new CsvAdapter(rows);
                            recyclerView.setAdapter(adapter);
                        }
                    });
                } catch (IOException e) {
                    // unreadable file: the list simply stays empty
                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are attached here and removed in onPause, so taps only act while the screen is
        // in the foreground.
        registerListener();
    }

    @Override
    protected void onPause() {
        unregisterListener();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The previewed file is removed from storage once the screen finishes. The share button
        // cannot send it after this. A recreated screen still reads and shares it.
        if (isFinishing()) releaseParams();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, so the choice is made by view id.
        if (v.getId() == R.id.ibtn_share) {
            share(fileCsv);
        } else if (v.getId() == R.id.ibtn_close) {
            finish();
        }
    }

    private void initParams() {
        // The caller must supply KEY_FILE_PATH; with no extra, getStringExtra returns null and new
        // File(null) throws NullPointerException.
        fileCsv = new File(getIntent().getStringExtra(KEY_FILE_PATH));
    }

    private void releaseParams() {
        if (fileCsv != null && fileCsv.exists()) {
            fileCsv.delete();
            fileCsv = null;
        }
    }

    private void registerListener() {
        ibtnShare.setOnClickListener(this);
        ibtnClose.setOnClickListener(this);
    }

    private void unregisterListener() {
        ibtnShare.setOnClickListener(null);
        ibtnClose.setOnClickListener(null);
    }

    private void share(File file) {
        Intent intent = new Intent();
        if (file != null && file.exists()) {
            Uri fileUri;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                fileUri = FileProvider.getUriForFile(
                        this,
                        this.getPackageName() + ".fileProvider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/csv");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            CsvFilePreviewActivity.this.startActivity(Intent.createChooser(intent, "Share File"));
        }
    }

    /**
     * There is one view type; columnWidths lives on the adapter, so the widths computed for the
     * first holder are reused by every later holder.
     */
    private class CsvAdapter extends RecyclerView.Adapter<CsvAdapter.ViewHolder> {
        private List<String[]> contents;
        private int[] columnWidths;

        public CsvAdapter(List<String[]> contents) {
            this.contents = contents;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_csv_row, parent, false);
            // The rows are passed to the holder so it can create one cell per column and size each
            // column.
            return new ViewHolder(itemView, contents);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String[] row = contents.get(position);
            // Each cell view gets its column's text, or none where the row is shorter; cells past
            // the first row's count have no view.
            for (int i = 0; i < holder.tvRows.length; i++) {
                holder.tvRows[i].setText(i < row.length ? row[i] : "");
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list, so nothing is bound.
            return contents != null ? contents.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout layoutRow;
            private TextView[] tvRows;

            public ViewHolder(View itemView, List<String[]> contents) {
                super(itemView);
                layoutRow = itemView.findViewById(R.id.layout_row);
                tvRows = new TextView[contents.get(0).length];
                for (int i = 0; i < tvRows.length; i++) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins and setWidth are in pixels, while setTextSize(12) is in sp.
                    layoutParams.setMargins(10, 10, 10, 10);
                    TextView textView = new TextView(itemView.getContext());
                    textView.setLayoutParams(layoutParams);
                    textView.setTextSize(12);
                    textView.setTextColor(Color.parseColor("#323746"));
                    // The text size is set first because, on the first call, getMaxWidth measures
                    // every cell with this view's Paint.
                    textView.setWidth(getMaxWidth(i, textView));
                    tvRows[i] = textView;
                    layoutRow.addView(textView);
                }
            }

            // column widths are measured once over all rows and clamped to 150..500
            private int getMaxWidth(int position, TextView textView) {
                // Computed once per adapter. For example, widest cells of 90, 320 and 740 px
                // become 150, 320 and 500.
                if (columnWidths == null) {
                    columnWidths = new int[contents.get(0).length];
                    Paint paint = textView.getPaint();
                    for (String[] row : contents) {
                        // A row with more cells than the first row adds nothing past
                        // columnWidths.length, and a shorter row affects only the columns it has.
                        for (int i = 0; i < row.length && i < columnWidths.length; i++) {
                            // measureText returns a float, which is truncated to int; each column
                            // keeps the largest width seen.
                            columnWidths[i] = (int) paint.measureText(row[i]) > columnWidths[i]
                                    ? (int) paint.measureText(row[i]) : columnWidths[i];
                        }
                    }
                    for (int i = 0; i < columnWidths.length; i++) {
                        columnWidths[i] = columnWidths[i] < 150
                                ? 150 : columnWidths[i] > 500 ? 500 : columnWidths[i];
                    }
                }
                return columnWidths[position];
            }
        }
    }
}
