/*
 * Serializable box for a VBOSheetSyncState array, the result type of getSyncStates; the
 * constructor keeps the caller's array.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetSyncStateListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -1908115153928099243L;

	public VBOSheetSyncState[] value;

	public VBOSheetSyncStateListHolder()
	{

	}

	public VBOSheetSyncStateListHolder(final VBOSheetSyncState[] vla)
	{
		value = vla;
	}
}
