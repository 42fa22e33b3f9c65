/*
 * Backs an expandable list with a list of group titles and a map from each title to its holders.
 * The group count is the title count, and a title's children come from the map. Group rows use
 * expand_list_parent_item, and child rows are drawn by InfoAdapter.getRow. Ids are plain positions
 * and are declared unstable.
 */
package com.privevia.infomation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.privevia.infomation.R;
import com.privevia.infomation.entity.InfoHolder;

import java.util.List;
import java.util.Map;

/**
 * Groups of key and value rows: each group row shows its title, and its children are the
 * holders stored under that title.
 */
public class MyExpListAdapter extends BaseExpandableListAdapter {

	private List<String> groups;
	/**
	 * Keyed by group title, so two groups with the same title share one list of children.
	 */
	private Map<String, List<InfoHolder>> children;
	private LayoutInflater inflater;

	public MyExpListAdapter(Context context, List<String> groups,
			Map<String, List<InfoHolder>> children) {
		inflater = LayoutInflater.from(context);
		this.groups = groups;
		this.children = children;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A title that has no map entry shows as a group with no children, not as an error.
		List<InfoHolder> rows = children.get(groups.get(groupPosition));
		return rows == null ? 0 : rows.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Unlike getChildrenCount, there is no null check here, so this relies on the title having
		// a map entry.
		return children.get(groups.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is the position within the group only, so ids repeat across groups; hasStableIds
		// returning false matches this.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		View view = convertView == null ? inflater.inflate(R.layout.expand_list_parent_item, null) : convertView;
		((TextView) view.findViewById(R.id.exParentText)).setText(groups.get(groupPosition));
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		// The child is cast back from getChild, so every map value must hold InfoHolder rows.
		return InfoAdapter.getRow(inflater, (InfoHolder) getChild(groupPosition, childPosition), convertView);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows cannot be selected, so a child click is not reported as a selection.
		return false;
	}
}
