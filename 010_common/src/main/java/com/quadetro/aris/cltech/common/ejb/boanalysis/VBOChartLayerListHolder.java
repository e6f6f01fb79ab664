/*
 * Serializable wrapper holding an array of chart layers in the public value field; the argument
 * constructor stores the array reference without copying it.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartLayerListHolder implements Serializable, ICLObject {
	
	static final long serialVersionUID = -7867065349053107086L;
	public VBOChartLayer[] value;

	public VBOChartLayerListHolder() {
	}
	
	public VBOChartLayerListHolder(VBOChartLayer[] value) {
		this.value = value;
	}
}
