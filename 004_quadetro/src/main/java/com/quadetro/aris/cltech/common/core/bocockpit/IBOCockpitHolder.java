/*
 * A mutable box around one IBOCockpitBI reference, so a component can be passed along or swapped
 * through the public value field.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOCockpitHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 7386462696303876804L;

	public IBOCockpitHolder() {} 

	public IBOCockpitHolder( IBOCockpitBI value ) {
		this.value = value;
	}

    public IBOCockpitBI  value;
}
