/*
 * A serializable ICLObject that holds an array of VFontStyleNodeInfo in a public, mutable field;
 * the one-argument constructor stores the given array reference as is.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontStyleNodeInfoListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -7164115874267448336L;
	public VFontStyleNodeInfo[] value;
	
	public FontStyleNodeInfoListHolder() {
	}
	
	public FontStyleNodeInfoListHolder(final VFontStyleNodeInfo[] value) {
		this.value = value;
	}
}
