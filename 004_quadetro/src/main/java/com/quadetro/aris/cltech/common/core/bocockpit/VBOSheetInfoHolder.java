/*
 * A mutable box around one VBOSheetInfo in the public value field, which stays null when the
 * no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetInfoHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 8605091890062049671L;

	public VBOSheetInfoHolder() {} 

	public VBOSheetInfoHolder( VBOSheetInfo value ) {
		this.value = value;
	}

    public VBOSheetInfo  value;
}
