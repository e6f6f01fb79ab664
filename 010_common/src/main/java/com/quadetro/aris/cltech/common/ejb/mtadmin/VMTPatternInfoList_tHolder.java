/*
 * Serializable wrapper carrying an array of ejb-package VMTPatternInfo in its public value field,
 * set by the one-argument constructor or left null.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTPatternInfoList_tHolder implements Serializable, ICLObject{

	static final long serialVersionUID = -192593045921782212L;

	public VMTPatternInfo value[];

	public VMTPatternInfoList_tHolder() {
	}

	public VMTPatternInfoList_tHolder(VMTPatternInfo value[]) {
	    this.value = value;
	}
	
}
