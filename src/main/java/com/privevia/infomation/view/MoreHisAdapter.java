package com.privevia.infomation.view;

import android.content.Context;

import java.util.List;

/**
 * The history list of the declaration and flow searches; rows as HisAdapter shows them.
 */
public class MoreHisAdapter extends HisAdapter {

	/**
	 * Adds nothing: rows, counts and ids are those of HisAdapter.
	 */
	public MoreHisAdapter(Context context, List<String> histories) {
		super(context, histories);
	}
}
