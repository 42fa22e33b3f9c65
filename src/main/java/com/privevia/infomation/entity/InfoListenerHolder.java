package com.privevia.infomation.entity;

import android.view.View;

/**
 * A key and value row whose value answers a click when the listener is not null.
 */
public class InfoListenerHolder extends InfoHolder {

	/**
	 * Transient: a serialized holder comes back with a null listener, so its value no longer
	 * answers clicks.
	 */
	private transient View.OnClickListener listener;

	public InfoListenerHolder(String key, String value, View.OnClickListener listener) {
		super(key, value);
		this.listener = listener;
	}

	public View.OnClickListener getListener() {
		return listener;
	}
}
