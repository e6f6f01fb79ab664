/*
 * A mutable box around one VBOCockpitRequest. Its value field is public and stays null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitRequestHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 5322409228469327563L;

	public VBOCockpitRequestHolder() {} 

	public VBOCockpitRequestHolder( VBOCockpitRequest value ) {
		this.value = value;
	}

    public VBOCockpitRequest  value;
}
