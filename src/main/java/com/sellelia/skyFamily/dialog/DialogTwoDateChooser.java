/*
 * Shows a dialog with two date pickers for a start and an end date, and keeps the pair in order
 * and at most mMaxDayOffset days apart. newInstance stores the initial dates, the limit and the
 * listener, and setDefaultDate reads them when the view is created. Each picker's change listener
 * moves the other picker when an edit would reverse the order or go past the limit. On OK the
 * picked days are rebuilt as Dates, and the listener gets them only if their whole-day difference
 * is within the limit.
 */
package com.sellelia.skyFamily.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;

import java.util.Calendar;
import java.util.Date;

public class DialogTwoDateChooser extends DialogFragment {
	public static final String TAG = "DialogTwoDateChooser";
	private DatePicker dpStartDate;
	private DatePicker dpEndDate;
	private Button btnOK;

	private Date mStartDate;
	private Date mEndDate;
	/**
	 * Largest allowed number of whole days between start and end; both change listeners and the OK
	 * check compare against it.
	 */
	private int mMaxDayOffset;

	private OnDialogDateChooserClickListener mListener;

	/**
	 * Both dates must be non-null because setDefaultDate passes them to Calendar.setTime, and the
	 * listener must be non-null because OK calls it without a check.
	 */
	public static DialogTwoDateChooser newInstance(int maxDayOffset, Date startDate, Date endDate, OnDialogDateChooserClickListener listener) {
		DialogTwoDateChooser dialog = new DialogTwoDateChooser();
		dialog.setMaxDayOffset(maxDayOffset);
		dialog.setStartDate(startDate);
		dialog.setEndDate(endDate);
		dialog.setListener(listener);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A window feature must be requested before content is added, so this comes before the
		// inflate; the transparent drawable replaces the default window background.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View rootView = inflater.inflate(R.layout.dialog_two_date_chooser, container);
		dpStartDate = rootView.findViewById(R.id.dpStartDate);
		dpEndDate = rootView.findViewById(R.id.dpEndDate);

		btnOK = rootView.findViewById(R.id.btnOK);

		// Runs after both pickers are found, because it initializes them and attaches their change
		// listeners.
		setDefaultDate();

		btnOK.setText(Translation.getUITranslation(Translation.Key.OK_177));
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Date startDate = getDate(dpStartDate);
				Date endDate = getDate(dpEndDate);
				// Whole days from startDate to endDate, truncated toward zero. For example, an
				// end 10 days after the start gives 10.
				long timeOffset = getDateOffset(endDate, startDate);
				// An offset equal to mMaxDayOffset is accepted; only a strictly larger one is
				// rejected.
				if ((int) timeOffset > mMaxDayOffset) {
					// Range too large: close without reporting a selection
					dismiss();
					return;
				}

				dismiss();
				mListener.onDateChoose(DialogTwoDateChooser.this, startDate, endDate);
			}
		});

		return rootView;
	}

	private void setDefaultDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(mStartDate);
		// DatePicker months are 0-based like Calendar.MONTH, so the fields pass through unchanged;
		// giving the listener to init makes later edits reach it.
		dpStartDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), startDateChangedListener);

		calendar = Calendar.getInstance();
		calendar.setTime(mEndDate);
		dpEndDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), endDateChangedListener);

	}

	/**
	 * Starts from the current instant and replaces only year, month and day, so both dates built
	 * in onClick share nearly the same time of day. A null picker yields the current date.
	 */
	private Date getDate(DatePicker datePicker) {
		Calendar calendar = Calendar.getInstance();
		if (datePicker != null) {
			calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
		}
		return calendar.getTime();
	}

	DatePicker.OnDateChangedListener startDateChangedListener = new DatePicker.OnDateChangedListener() {

		@Override
		public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			Calendar calendarStart = Calendar.getInstance();
			calendarStart.set(Calendar.YEAR, year);
			calendarStart.set(Calendar.MONTH, monthOfYear);
			calendarStart.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			Calendar calendarEnd = Calendar.getInstance();
			calendarEnd.set(Calendar.YEAR, dpEndDate.getYear());
			calendarEnd.set(Calendar.MONTH, dpEndDate.getMonth());
			calendarEnd.set(Calendar.DAY_OF_MONTH, dpEndDate.getDayOfMonth());
			Long startDateTimeInMs = calendarStart.getTimeInMillis();
			Long endDateTimeInMs = calendarEnd.getTimeInMillis();
			// The limit is multiplied as a long, so large day counts cannot overflow int. Example
			// with a limit of 30: moving the start to March 1 while the end is April 15 exceeds 30
			// days, so the end is set to March 31.
			if (endDateTimeInMs - startDateTimeInMs > mMaxDayOffset * (24 * 60 * 60 * 1000L)) {
				calendarStart.add(Calendar.DATE, mMaxDayOffset);
				dpEndDate.updateDate(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH));
			} else if (startDateTimeInMs > endDateTimeInMs) {
				dpEndDate.updateDate(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), calendarStart.get(Calendar.DAY_OF_MONTH));
			}
		}
	};

	DatePicker.OnDateChangedListener endDateChangedListener = new DatePicker.OnDateChangedListener() {

		@Override
		public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			Calendar calendarEnd = Calendar.getInstance();
			calendarEnd.set(Calendar.YEAR, year);
			calendarEnd.set(Calendar.MONTH, monthOfYear);
			calendarEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			Calendar calendarStart = Calendar.getInstance();
			calendarStart.set(Calendar.YEAR, dpStartDate.getYear());
			calendarStart.set(Calendar.MONTH, dpStartDate.getMonth());
			calendarStart.set(Calendar.DAY_OF_MONTH, dpStartDate.getDayOfMonth());
			Long startDateTimeInMs = calendarStart.getTimeInMillis();
			Long endDateTimeInMs = calendarEnd.getTimeInMillis();
			// Mirrors the start listener. Example with a limit of 7: moving the end to the 20th
			// while the start is the 1st sets the start to the 13th.
			if (endDateTimeInMs - startDateTimeInMs > mMaxDayOffset * (24 * 60 * 60 * 1000L)) {
				calendarEnd.add(Calendar.DATE, -mMaxDayOffset);
				dpStartDate.updateDate(calendarEnd.get(Calendar.YEAR), calendarEnd.get(Calendar.MONTH), calendarEnd.get(Calendar.DAY_OF_MONTH));
			} else if (startDateTimeInMs > endDateTimeInMs) {
				dpStartDate.updateDate(calendarEnd.get(Calendar.YEAR), calendarEnd.get(Calendar.MONTH), calendarEnd.get(Calendar.DAY_OF_MONTH));
			}
		}
	};

	/**
	 * Divides the millisecond difference by one day's milliseconds; 36 hours gives 1, and a
	 * laterDate before earlierDate gives a negative result.
	 */
	public static long getDateOffset(Date laterDate, Date earlierDate) {
		return (laterDate.getTime() - earlierDate.getTime()) / (1000 * 60 * 60 * 24);
	}

	public void setMaxDayOffset(int maxDayOffset) {
		mMaxDayOffset = maxDayOffset;
	}

	public void setStartDate(Date date) {
		mStartDate = date;
	}

	public void setEndDate(Date date) {
		mEndDate = date;
	}

	public void setListener(OnDialogDateChooserClickListener listener) {
		mListener = listener;
	}

	public interface OnDialogDateChooserClickListener {
		void onDateChoose(DialogFragment dialogFragment, Date startDate, Date endDate);
	}
}
