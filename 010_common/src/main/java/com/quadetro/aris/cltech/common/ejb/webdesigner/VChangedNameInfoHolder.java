/*
 * Serializable, mutable ICLObject wrapper holding one VChangedNameInfo in a public field;
 * VChangedNameInfoHolderConvertor maps it to and from the core holder.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VChangedNameInfoHolder

	implements Serializable, ICLObject
	
{
	
	static final long serialVersionUID = 9163302826210061983L;
	
	
	public VChangedNameInfo value;
	
	public VChangedNameInfoHolder() {
		
	}
	
	public VChangedNameInfoHolder(VChangedNameInfo value) {
		this.value = value;
	}
}
