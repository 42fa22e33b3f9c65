/*
 * Adapts a list of strings to search_his_item rows, one per element, each showing its string in
 * hisList_item; the item id is the position. The adapter keeps the caller's list itself, so the
 * rows change only after the caller edits that list and notifies the adapter.
 */
package com.privevia.infomation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privevia.infomation.R;

import java.util.List;

/**
 * One search_his_item row per saved search. The list is used directly: the caller refills it and
 * invalidates the adapter.
 */
public class HisAdapter extends BaseAdapter {

	/**
	 * This is the caller's list, not a copy; an empty list gives no rows.
	 */
	private List<String> histories;
	private LayoutInflater inflater;

	public HisAdapter(Context context, List<String> histories) {
		inflater = LayoutInflater.from(context);
		this.histories = histories;
	}

	@Override
	public int getCount() {
		return histories.size();
	}

	@Override
	public Object getItem(int position) {
		return histories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and only its text is replaced.
		View view = convertView == null ? inflater.inflate(R.layout.search_his_item, null) : convertView;
		TextView text = (TextView) view.findViewById(R.id.hisList_item);
		text.setText(histories.get(position));
		return view;
	}
}
