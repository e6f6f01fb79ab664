/*
 * Wraps an array of VBOCockpitResultRow, the element type that IBOCockpitBI.getData returns, and
 * keeps the caller's array rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitResultHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 3717693258266818339L;

	public VBOCockpitResultHolder() {} 

	public VBOCockpitResultHolder( VBOCockpitResultRow value[] ) {
		this.value = value;
	}

    public VBOCockpitResultRow value[];
}
