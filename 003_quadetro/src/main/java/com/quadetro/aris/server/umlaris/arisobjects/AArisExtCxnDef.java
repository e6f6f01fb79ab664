/*
 * Wraps a server relation definition as an extended connection definition. Every accessor casts
 * the wrapped object to IRelationDef and delegates to it, printing any AULException and returning
 * null, -1 or false. Source and target are rewrapped through AArisConnectableDef.create with this
 * wrapper's environment.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IRelationDef;

public final class AArisExtCxnDef extends AArisBaseCxnDef implements IArisExtCxnDef
{

	public AArisExtCxnDef(IRelationDef realDef, AArisEnvironment environment)
	{
		super(realDef, environment);
	}

	public IArisConnectableDef getSourceIArisConnectableDef()
	{
		try
		{
			return AArisConnectableDef.create(((IRelationDef)getArisObject()).getSource(), getArisEnvironment());
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public IArisConnectableDef getTargetIArisConnectableDef()
	{
		try
		{
			return AArisConnectableDef.create(((IRelationDef)getArisObject()).getTarget(), getArisEnvironment());
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	protected int getArisItemTypeNum()
	{
		try
		{
			return ((IRelationDef)getArisObject()).getTypeNum();
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * True only if every bit in flags is set. For stored 0b0110, flags 0b0100 give true and flags
	 * 0b0101 give false, while flags 0 always give true.
	 */
	public boolean hasReorgFlags(int flags)
	{
		try
		{
			return (((IRelationDef)getArisObject()).getReorgFlags() & flags) == flags;
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Clears just the given bits, so stored 0b0110 with flags 0b0100 becomes 0b0010.
	 */
	public void removeReorgFlags(int flags)
	{
		try
		{
			int currentFlags = ((IRelationDef)getArisObject()).getReorgFlags();
			((IRelationDef)getArisObject()).setReorgFlags(currentFlags & ~flags);
			// The inherited change marker is set only after setReorgFlags returns without
			// throwing.
			m_bReorgFlagChanged = true;
		}
		catch(AULException e)
		{
			e.printStackTrace();
		}

	}
	
	public IGUID getGUID()
	{
		try
		{
			return ((IRelationDef)getArisObject()).getGUID();
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
