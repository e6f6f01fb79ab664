/*
 * A serializable ICLObject that holds an array of VFontStyleSheetInfo in a public, mutable field;
 * the one-argument constructor stores the given array reference as is.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontStyleSheetInfoListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -2596116994382674830L;
	public VFontStyleSheetInfo[] value;
	
	public FontStyleSheetInfoListHolder() {
	}
	
	public FontStyleSheetInfoListHolder(final VFontStyleSheetInfo[] value) {
		this.value = value;
	}
}
