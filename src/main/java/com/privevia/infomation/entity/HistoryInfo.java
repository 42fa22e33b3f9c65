package com.privevia.infomation.entity;

import java.util.Comparator;

/**
 * One saved search: its preferences key and the value searched.
 */
public class HistoryInfo extends InfoHolder {

	/** Orders saved searches by their numeric key: "0" is the newest, "1" to "20" the older ones. */
	public static final Comparator<HistoryInfo> NEWEST_FIRST = new Comparator<HistoryInfo>() {
		@Override
		public int compare(HistoryInfo lhs, HistoryInfo rhs) {
			// Keys must be integer strings, or Integer.valueOf throws NumberFormatException. "2"
			// sorts before "10" here, where a string compare would put it after.
			return Integer.valueOf(lhs.getKey()).compareTo(Integer.valueOf(rhs.getKey()));
		}
	};

	public HistoryInfo(String key, String value) {
		super(key, value);
	}
}
