package com.privevia.infomation.entity;

import java.io.Serializable;

/**
 * One container of a bill, as the container queries return it.
 */
public class Container implements Serializable {

	/**
	 * Fixed so that serialized containers still read back while the field stays unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String containerNo;

	public String getContainerNo() {
		return containerNo;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}
}
