/*
 * Key/value pair of Strings fixed at construction and exposed through getters only.
 */
package com.privevia.infomation.entity;

import java.io.Serializable;

public class InfoHolder implements Serializable{

	private String key;
	
	private String value;
	
	public InfoHolder(String key, String value) {
		// Null arguments become empty strings, so getKey and getValue never return null.
		if(value == null) value="";
		if(key == null) key="";
		this.key = key;
		this.value = value;
	}
	public String getKey() {
		return key;
	}
	public String getValue() {
		return value;
	}
}
