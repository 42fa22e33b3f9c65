/*
 * Supplies list rows built from InfoListenerHolder items. Each row shows the holder's key and
 * value, and the holder's click listener, if any, is attached to the value text.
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
import com.privevia.infomation.entity.InfoListenerHolder;

import java.util.ArrayList;
import java.util.List;

public class InfoListenerAdapter extends BaseAdapter{
	
	private List<InfoListenerHolder> infos;
	private LayoutInflater inflater;
	
	public InfoListenerAdapter(Context context,List<InfoListenerHolder> infos) {
		inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so getCount never sees null. A non-null list is kept
		// by reference, so the caller's later changes appear after a data refresh.
		this.infos = infos == null?new ArrayList<InfoListenerHolder>():infos;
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
		// Row ids are simply positions, so ids are not stable when items move.
		return position;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InfoListenerHolder holder = infos.get(position);
		String key = holder.getKey();
		String value = holder.getValue();
		// A fresh row is inflated on every call and convertView is never reused, so no listener or
		// text carries over from an earlier row.
		View view = inflater.inflate(R.layout.search_result_item, null);
		TextView keyText = (TextView) view.findViewById(R.id.contentListKey);
		TextView valueText = (TextView) view.findViewById(R.id.contentListValue);
		keyText.setText(key);
		valueText.setText(value);
		if(holder.getListener()!=null){
			valueText.setOnClickListener(holder.getListener());
		}
		return view;
	}
}
