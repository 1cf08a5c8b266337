/*
 * Builds and shows a no-title AlertDialog with a title, message, optional image and up to three
 * buttons, or wraps a caller-supplied view instead. Callers set text, styles, labels and callbacks
 * through the setters, then call show(). show() rebuilds the dialog from the current fields
 * through getInstance, so anything set after show() only appears on the next show(). Button taps
 * go to onClick, which runs the matching ActionListener and then cancels the dialog. The image
 * comes either from a network URL on a background task or from a local file through the static
 * getBitmap and readBitmap helpers.
 */
package com.sellelia.skyFamily.skyUtils.ComponentGroup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.skyUtils.convertPixel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DialogObject implements View.OnClickListener{
	/**
	 * Callback for a button tap; onClick runs it before the dialog is cancelled.
	 */
	public interface ActionListener {
		void callback();
	}

	/**
	 * Main constructor that the other text-based constructors delegate to. When they omit
	 * arguments, they pass empty strings for title and message and null for the cancel callback.
	 * setColor tints button 1 blue and the cancel button red when the layout is built.
	 */
	public DialogObject(Context context, boolean setColor, String title, String remark, String cancel, ActionListener actCancel){
		this.mContext	= context;
		this.title 		= title;
		this.message 	= remark;
		this.labelCancel= cancel;
		this.actCancel	= actCancel;
		this.setColor	= setColor;
	}

	public DialogObject(Context context, boolean setColor, String cancel){
		this(context, setColor, "", "", cancel, null);
	}

	public DialogObject(Context context, String cancel){
		this(context, false, "", "", cancel, null);
	}


	public DialogObject(Context context, String title, String remark, String cancel){
		this(context, false, title, remark, cancel, null);
	}

	public DialogObject(Context context, boolean setColor, String title, String remark, String cancel){
		this(context, setColor, title, remark, cancel, null);
	}

	public DialogObject(Context context, String cancel, ActionListener actCancel){
		this(context, false, "", "", cancel, actCancel);
	}
	public DialogObject(Context context, boolean setColor, String cancel, ActionListener actCancel) {
		this(context, setColor,  "", "", cancel, actCancel);
	}

	public DialogObject(Context context, String title, String remark, String cancel, ActionListener actCancel){
		this(context, false, title, remark, cancel, actCancel);
	}
	/**
	 * Custom-view mode: getInstance uses the view as given, so the title, message, image and
	 * button setters do not affect it. The dialog is built here, so close() works before show();
	 * each show() builds a new one.
	 */
	public DialogObject(Context context, View view){
		this.mContext 		= context;
		this.title 			= title;
		this.view			= view;
		this.customize	= true;
		dialog = getInstance(mContext);
	}
	/**
	 * A size or color left at its default of -1 keeps the layout's own style. The size goes to
	 * TextView.setTextSize(float), which reads it as scaled pixels.
	 */
	public void setTitle(String title, int textSize, int textColor) {
		this.title = title;
		this.titleTextSize  = textSize;
		this.titleTextColor = textColor;
	}

	public void setTitle(String title, int textSize) {
		this.title = title;
		this.titleTextSize  = textSize;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setRemark(String remark, int textSize, int textColor) {
		this.message = remark;
		this.remarkTextSize  = textSize;
		this.remarkTextColor = textColor;
	}

	public void setRemark(String remark, int textSize) {
		this.message = remark;
		this.remarkTextSize  = textSize;
	}

	public void setRemark(String remark) {
		this.message = remark;
	}

	public void setRemarkImage(String img) {
		setRemarkImage(img, "");
	}

	/**
	 * A non-empty go makes a tap on the image open that URI through an ACTION_VIEW intent. An
	 * empty go leaves the tap without effect.
	 */
	public void setRemarkImage(String url, String go) {
		this.imgSrc	= url;
		this.goUrl 	= go;
	}

	public void setButton1(String label) {
		setButton1(label, null);
	}

	/**
	 * A null act keeps any callback set earlier instead of clearing it. A null or empty label
	 * hides the whole button row when the dialog is built.
	 */
	public void setButton1(String label, ActionListener act) {
		this.label1 = label;
		if (act != null) this.act1  = act;
	}

	public void setButton2(String label) {
		setButton2(label, null);
	}

	public void setButton2(String label, ActionListener act) {
		this.label2	= label;
		if (act != null) this.act2 		= act;
	}

	/**
	 * show() applies these sizes only when both are above zero. setDialogPx takes pixels, while
	 * setDialog takes dp and converts them through convertPixel.dp2px.
	 */
	public void setDialogPx(int width, int height) {
		this.dialogWidth 	= width;
		this.dialogHeight 	= height;
	}

	public void setDialog(int width, int height) {
		this.dialogWidth 	= (int) convertPixel.dp2px(width, this.mContext);
		this.dialogHeight 	= (int) convertPixel.dp2px(height, this.mContext);
	}

	/**
	 * Width and height here are pixels, as in setDialogPx.
	 */
	public void show(int width, int height){
		this.dialogWidth 	= width;
		this.dialogHeight 	= height;
		show();
	}

	public void show() {
		// The dialog is rebuilt on each call so the latest setters apply. requestWindowFeature has
		// to run before show(), because window features cannot be requested once content has been
		// added.
		dialog = getInstance(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		if (dialogHeight > 0 && dialogWidth > 0) dialog.getWindow().setLayout(dialogWidth, dialogHeight);
	}

	/**
	 * Needs a dialog built by show() or by the custom-view constructor; otherwise dialog is still
	 * null.
	 */
	public void close(){
		dialog.cancel();
	}

	/**
	 * The non-custom path casts ctx to Activity to get its inflater. A context that is not an
	 * Activity therefore fails here with a ClassCastException.
	 */
	private AlertDialog getInstance(Context ctx) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		View view;
		if (customize) {
			view	= this.view;
		} else {
			LayoutInflater inflater 	= ((Activity) ctx).getLayoutInflater();
			view	= inflater.inflate(R.layout.dialog_object, null);
					
			btnCancel 	= view.findViewById(R.id.cancel);
			btn1 		= view.findViewById(R.id.btn1);
			btn2 		= view.findViewById(R.id.btn2);
			
			btnLay1 	= view.findViewById(R.id.btn1Lay);
			btnLay2 	= view.findViewById(R.id.btn2Lay);
			btnLayCancel = view.findViewById(R.id.cancelLay);
			imgLay		= view.findViewById(R.id.imgLay);
			
			titleView =	view.findViewById(R.id.title);
			messageView = view.findViewById(R.id.message);
			imgView		= view.findViewById(R.id.image);
			
			
			if (setColor) {
				btn1.setTextColor(Color.parseColor("#007AFF"));
				btnCancel.setTextColor(Color.parseColor("#D23719"));
			}
		
			// A label must be non-null and non-empty for its button to show and receive taps;
			// otherwise its row is removed with GONE.
			if(label1 != null && !label1.isEmpty()) {
				btn1.setText(label1);
				btnLay1.setOnClickListener(this);
			} else {
				btnLay1.setVisibility(View.GONE);
			}
				
				
			if(label2 != null && !label2.isEmpty()) {
				btn2.setText(label2);
				btnLay2.setOnClickListener(this);
			} else {
				btnLay2.setVisibility(View.GONE);
			}

			// Without an image source the whole image row is hidden, so no space is reserved for
			// it.
			if(imgSrc != null && !imgSrc.isEmpty()) {
				setImageSource(imgView, imgSrc);
				imgView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// An empty goUrl leaves the tap without any action.
						if (goUrl == null || goUrl.isEmpty()) return;
						Uri uri = Uri.parse(goUrl);
						mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
					}
				});
			} else {
				imgLay.setVisibility(View.GONE);
			}
			
			
			// The cancel button is always shown and wired, even when labelCancel is null.
			btnCancel.setText(labelCancel);
			btnLayCancel.setOnClickListener(this);
			
			titleView.setText(title);
			if (titleTextSize != -1) titleView.setTextSize(titleTextSize);
			if (titleTextColor != -1) titleView.setTextColor(titleTextColor);
			
			messageView.setText(message);
			if (remarkTextSize != -1) messageView.setTextSize(remarkTextSize);
			if (remarkTextColor != -1) messageView.setTextColor(remarkTextColor);
		}
		
		// setCancelable(true) lets Back dismiss the dialog, while show() separately blocks
		// dismissal by a touch outside it.
		builder.setView(view).setCancelable(true);
		return builder.create();
	}

	@Override
	public void onClick(View v) {
		// Ids are matched on the row containers, so a tap anywhere in a button's row counts. Any
		// other view falls through with no effect.
		switch (v.getId()) {
			case R.id.btn1Lay:
				if (act1 != null) act1.callback();
				dialog.cancel();
				break;
			case R.id.btn2Lay:
				if (act2 != null) act2.callback();
				dialog.cancel();
				break;
			case R.id.cancelLay:
				if (actCancel != null) actCancel.callback();
				dialog.cancel();
				break;
		}
	}
	
	
	private void setImageSource(final ImageView img, String src) {
		if (src.toUpperCase().indexOf("HTTP") > -1 || src.toUpperCase().indexOf("FTP") > -1) {
			new AsyncTask<String, Void, Bitmap>() {
				@Override
				protected Bitmap doInBackground(String... params) {
					String url = params[0];
					return getBitmapFromURL(url);
				}
				@Override
				protected void onPostExecute(Bitmap result) {
					// Runs on the main thread; a failed download yields null, which leaves the
					// view without an image.
					img.setImageBitmap(result);
					super.onPostExecute(result);
				}
			}.execute(src);
		} else {
			img.setImageBitmap(getBitmap(src));
		}
	}
	
	
	/**
	 * Returns null on any IOException. The input stream and the connection are closed on every
	 * path out.
	 */
	private Bitmap getBitmapFromURL(String src) {
	    HttpURLConnection connection = null;
	    try {
	        URL url = new URL(src);
	        connection = (HttpURLConnection) url.openConnection();
	        connection.setDoInput(true);
	        connection.connect();
	        InputStream input = connection.getInputStream();
	        try {
	            return BitmapFactory.decodeStream(input);
	        } finally {
	            input.close();
	        }
	    } catch (IOException e) {
	        e.printStackTrace();
	        return null;
	    } finally {
	        if (connection != null) connection.disconnect();
	    }
	}
	
	public static android.graphics.Bitmap getBitmap(String srcPath) {
		return getBitmap(srcPath, 1);
	}

	/**
	 * A null or blank path returns null without opening a file. Read errors, including running out
	 * of memory, are logged and also give null. sample is the decode subsampling factor: 2 gives
	 * half the width and height, a quarter of the pixels.
	 */
	public static android.graphics.Bitmap getBitmap(String srcPath, int sample) {
		if (srcPath == null)
			return null;

		if (srcPath.trim().length() == 0) {
			return null;
		}

		Bitmap img = null;

		try {
			FileInputStream fis = new FileInputStream(srcPath);

			img = DialogObject.readBitmap(fis, sample);
			fis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError oom) {
			oom.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return img;
	}

	/**
	 * Closes the stream itself in every case, so callers must not reuse it. Any Exception thrown
	 * while decoding gives null.
	 */
	public static android.graphics.Bitmap readBitmap(InputStream is, int sample) {
		if (is == null)
			return null;

		BitmapFactory.Options opt = null;
		Bitmap img;

		try {
			opt = new BitmapFactory.Options();
			opt.inPurgeable = true;
			opt.inInputShareable = true;
			opt.inSampleSize = sample;

			img = BitmapFactory.decodeStream(is, null, opt);
		} catch (Exception e) {
			img = null;
		}
		finally {
			try {
				if(is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return img;
	}

	
	Context mContext;
	private AlertDialog dialog;
	
	TextView		btnCancel, btn1, btn2, titleView, messageView;
	LinearLayout	btnLay1, btnLay2, btnLayCancel, imgLay;
	ImageView 		imgView;
	/**
	 * title and message start empty so setText never receives null. goUrl starts empty so an image
	 * tap does nothing until a target is set.
	 */
	String 			label1, label2, labelCancel, title = "", message = "", imgSrc, goUrl = "";
	boolean			setColor = false, customize = false;
	/**
	 * -1 marks a text size or color as unset.
	 */
	int				titleTextSize = -1, titleTextColor = -1, remarkTextSize = -1, remarkTextColor = -1;
	View			view;
	
	ActionListener	act1, act2, actCancel;

	/**
	 * The default of zero keeps the dialog's own window size.
	 */
	int				dialogWidth, dialogHeight;
}
