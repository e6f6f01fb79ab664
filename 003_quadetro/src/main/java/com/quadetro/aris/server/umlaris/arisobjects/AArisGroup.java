package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;

/**
 * Proxy für eine Gruppe
 */
public final class AArisGroup extends AArisAttrDefObject implements IArisGroup
{
	public AArisGroup(IArisObject arisObject, AArisEnvironment arisEnvironment)
	{
		super(arisObject, arisEnvironment);
	}

	/** Groups don't have a VB-type
	 * @see com.quadetro.aris.server.umlaris.arisobjects.AArisAttrDefObject#getArisItemTypeNum()
	 */
	protected int getArisItemTypeNum()
	{
		// The same constant -1 is returned for every group.
		return -1;
	}

	/**
	 * Es handelt sich um eine Hauptgruppe, falls die Gruppe keine 
	 * übergeordnete Gruppe hat.
	 * 
	 * @return boolean
	 */
	public boolean isMainGroup()
	{
		return ((IGroup)getArisObject()).getParentGroupID() == null;
	}

    public IGUID getGUID()
    {
    	try {
			// Null if the GUID lookup fails, so callers must check for it.
			return ((IGroup)getArisObject()).getGUID();
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
    }
}
