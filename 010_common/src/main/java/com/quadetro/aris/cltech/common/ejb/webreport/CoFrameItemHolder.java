/*
 * Serializable wrapper whose public value field holds one ejb frame item, set by the constructor
 * or directly, possibly null.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoFrameItemHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -1691239181615556139L;

	public CoFrameItem value; 

	public CoFrameItemHolder() {
	}

	public CoFrameItemHolder(CoFrameItem value) {
		this.value = value;
	}
}
