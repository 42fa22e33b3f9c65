/*
 * Adapts a list of InfoHolder to key and value rows; one row per holder, with the position as its
 * id. Rows are built by the static getRow, which MyExpListAdapter also uses for its child rows, so
 * both lists draw a holder the same way.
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
import com.privevia.infomation.entity.InfoHolder;

import java.util.List;

/**
 * One search_result_item row, key and value, per holder.
 */
public class InfoAdapter extends BaseAdapter {

	/**
	 * This is the caller's list, not a copy, so its order is the row order.
	 */
	private List<InfoHolder> infos;
	private LayoutInflater inflater;

	public InfoAdapter(Context context, List<InfoHolder> infos) {
		inflater = LayoutInflater.from(context);
		this.infos = infos;
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getRow(inflater, infos.get(position), convertView);
	}

	/**
	 * Fills convertView, or a new search_result_item row when it is null, with the holder's key
	 * and value.
	 */
	@SuppressLint("InflateParams")
	static View getRow(LayoutInflater inflater, InfoHolder holder, View convertView) {
		// A recycled view keeps its layout, and both texts are always overwritten, so no text
		// stays from the holder it showed before.
		View view = convertView == null ? inflater.inflate(R.layout.search_result_item, null) : convertView;
		((TextView) view.findViewById(R.id.contentListKey)).setText(holder.getKey());
		((TextView) view.findViewById(R.id.contentListValue)).setText(holder.getValue());
		return view;
	}
}
