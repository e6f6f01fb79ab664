/*
 * Serializable wrapper whose public value field holds an array of ejb frame items, stored by
 * reference and possibly null.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoFrameItemListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -9153165960236865068L;

	public CoFrameItem[] value; 

	public CoFrameItemListHolder() {
	}

	public CoFrameItemListHolder(CoFrameItem[] value) {
		this.value = value;
	}
}
