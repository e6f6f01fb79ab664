/*
 * A mutable box around one VBOTemplateInfo. Its value field is public and stays null when the
 * no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateInfoHolder implements Serializable, ICLObject  {

    static final long serialVersionUID = 1530103157822513581L;

	public VBOTemplateInfoHolder() {} 

	public VBOTemplateInfoHolder( VBOTemplateInfo value ) {
		this.value = value;
	}

    public VBOTemplateInfo  value;
}
