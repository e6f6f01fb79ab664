/*
 * Serializable ICLObject wrapper whose public field holds a whole VChangedNameInfo array, so a
 * list travels as one object; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VChangedNameInfoListHolder

	implements Serializable, ICLObject
	
{
	
	static final long serialVersionUID = -6905456917163845797L;
	
	
	public VChangedNameInfo[] value;
	
	public VChangedNameInfoListHolder() {
		
	}
	
	public VChangedNameInfoListHolder(VChangedNameInfo[] value) {
		this.value = value;
	}
}
