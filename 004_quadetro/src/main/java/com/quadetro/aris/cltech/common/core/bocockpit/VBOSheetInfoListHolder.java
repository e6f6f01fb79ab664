/*
 * Wraps a VBOSheetInfo array, such as one returned by getSheets. It keeps the caller's array
 * itself, and the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetInfoListHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 465534706480129365L;

	public VBOSheetInfoListHolder() {} 

	public VBOSheetInfoListHolder( VBOSheetInfo value[] ) {
		this.value = value;
	}

    public VBOSheetInfo value[];
}
