/*
 * Renders each JSONObject of a JSONArray as a "serial/company/name" row and passes the tapped
 * object to OnClickListener. The third part is product_name when RealmLogin reports ERP mode and
 * model_name otherwise. Divider visibility is chosen from the row's position in the array.
 */
package com.sellelia.skyFamily.fragment_repair.selection.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder>{
	
	private Context mContext;
	private JSONArray mArray;
	private OnClickListener mListener;
	
	public SelectionAdapter(Context context, JSONArray array, OnClickListener listener) {
		mContext = context;
		mArray = array;
		mListener = listener;
	}

	@Override
	public int getItemCount() {
		// A null array shows no rows.
		return (mArray == null) ? 0 : mArray.length();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

		// If a key is missing, getString throws. The exception is printed, and a recycled row
		// keeps the text and dividers from its previous bind.
		try {
			final JSONObject jsonObject = mArray.getJSONObject(position);


			if (RealmLogin.getLogin().isERPMode()) {
				holder.tv_content.setText(jsonObject.getString("serial_number") + "/" + jsonObject.getString("company_name") + "/"
						+ jsonObject.getString("product_name"));
			} else {
				holder.tv_content.setText(jsonObject.getString("serial_number") + "/" + jsonObject.getString("company_name") + "/"
						+ jsonObject.getString("model_name"));
			}

			// For three items, row 0 shows the top line and the inner line, row 1 only the inner
			// line, and row 2 only the full bottom line.
			holder.v_bottomLinet.setVisibility( (position==0) ? View.VISIBLE : View.GONE);
			holder.v_bottomLine.setVisibility((position==mArray.length()-1) ? View.GONE : View.VISIBLE);
			holder.v_bottomLinef.setVisibility((position==mArray.length()-1) ? View.VISIBLE : View.GONE);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Attached outside the try, so a row whose text failed still responds to taps. The object
		// is read again at click time from the position captured here.
		holder.clBackground.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					mListener.onItemClick(mArray.getJSONObject(position));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}


	@Override
	public SelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_list, parent, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		
		private ConstraintLayout clBackground;
		private TextView tv_content;
		private View v_bottomLine, v_bottomLinet,v_bottomLinef;
		
		public ViewHolder(View itemView) {
			super(itemView);
			
			clBackground = itemView.findViewById(R.id.cl_background);
			tv_content = itemView.findViewById(R.id.tv_content);
			v_bottomLine = itemView.findViewById(R.id.v_bottomLine);
			v_bottomLinet = itemView.findViewById(R.id.v_bottomLinet);
			v_bottomLinef = itemView.findViewById(R.id.v_bottomLinef);
		}		
	}
	
	public interface OnClickListener {
		void onItemClick(JSONObject jsonObject);
	}
}
