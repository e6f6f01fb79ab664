/*
 * Wraps a VBOTemplateInfo array and keeps the caller's array reference rather than a copy. The
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateInfoListHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 6808149445674482582L;

	public VBOTemplateInfoListHolder() {} 

	public VBOTemplateInfoListHolder( VBOTemplateInfo value[] ) {
		this.value = value;
	}

    public VBOTemplateInfo value[];
}
