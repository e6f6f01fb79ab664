/*
 * Serializable box for a VBOSheet array, the result type of getSheets; the array reference is
 * stored as given.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 2555941647637786562L;

	public VBOSheet[] value;

	public VBOSheetListHolder()
	{

	}

	public VBOSheetListHolder(final VBOSheet[] vla)
	{
		value = vla;
	}
}
