package com.privevia.infomation.entity;

/**
 * One saved search: its preferences key and the value searched.
 */
public class HistoryInfo extends InfoHolder {

	public HistoryInfo(String key, String value) {
		super(key, value);
	}
}
