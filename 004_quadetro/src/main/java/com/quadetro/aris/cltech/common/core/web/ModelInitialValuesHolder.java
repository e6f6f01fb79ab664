/*
 * Boxes one ModelInitialValues set of model window settings in a serializable object with a public
 * value field.
 */
package com.quadetro.aris.cltech.common.core.web;

public class ModelInitialValuesHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 2225009679223192553L;
    public ModelInitialValues value;
	public ModelInitialValuesHolder() {
	}

	public ModelInitialValuesHolder(ModelInitialValues value) {
		this.value = value;
	}
}
