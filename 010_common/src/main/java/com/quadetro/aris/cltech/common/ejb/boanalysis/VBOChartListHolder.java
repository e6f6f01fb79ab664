/*
 * Serializable wrapper holding an array of charts in the public value field; the argument
 * constructor keeps the given array reference.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartListHolder implements Serializable, ICLObject {
	
	static final long serialVersionUID = -8509393666820213547L;
	public VBOChart[] value;

	public VBOChartListHolder() {
	}
	
	public VBOChartListHolder(VBOChart[] value) {
		this.value = value;
	}
}
