/*
 * A mutable box around a single VBOCockpitResultRow. The no-argument constructor leaves value
 * null.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitResultRowHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 4129206498875937711L;

	public VBOCockpitResultRowHolder() {} 

	public VBOCockpitResultRowHolder( VBOCockpitResultRow value ) {
		this.value = value;
	}

    public VBOCockpitResultRow  value;
}
