/*
 * Serializable wrapper around a single chart layer in the public value field; the argument
 * constructor stores the given reference as it is.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartLayerHolder implements Serializable, ICLObject {
	
	static final long serialVersionUID = -2282626293562615591L;
	public VBOChartLayer value;

	public VBOChartLayerHolder() {
	}
	
	public VBOChartLayerHolder(VBOChartLayer value) {
		this.value = value;
	}
}
