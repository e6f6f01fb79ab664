/*
 * Serializable box for one VBOSheetSyncState, held in a public field that stays null until
 * assigned.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetSyncStateHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 688174800157365208L;

	public VBOSheetSyncState value;

	public VBOSheetSyncStateHolder()
	{

	}

	public VBOSheetSyncStateHolder(final VBOSheetSyncState o)
	{
		value = o;
	}
}
