package com.privevia.infomation.entity;

import java.io.Serializable;

/**
 * One notice or news item of the article list; url is empty when it has no detail page.
 */
public class Article implements Serializable {

	/**
	 * Fixed so that serialized articles still read back while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed: it stays null when a record carries no id.
	 */
	private Long id;
	private String title;
	private String description;
	private String url;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
