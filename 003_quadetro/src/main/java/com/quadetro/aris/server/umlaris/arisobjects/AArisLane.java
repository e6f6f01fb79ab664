/*
 * Wraps a lane or pool whose extent is given by inclusive start and end borders. The wrapper
 * converts these to and from a width and exposes the type number and GUID, returning -1 or null
 * when the wrapped object fails.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILane;

/**
 * Proxy-File für Aris-Pools/-Lanes
 */


public final class AArisLane extends AArisAttrDefObject implements IArisLane
{

	/**
	 * Konstruktor
	 * @param arisObject
	 * @param arisEnvironment
	 */
	public AArisLane(IArisObject arisObject, AArisEnvironment arisEnvironment)
	{
		super(arisObject, arisEnvironment);
	}

	/**
	 * Breite der Lane
	 * @return int
	 */
	public int getWidth()
	{
		// +1, damit 1 Zeile Breite hat!
		try {
			// Both borders are inclusive: start 10 and end 14 give width 5.
			return ((ILane) getArisObject()).getEndBorder() - ((ILane) getArisObject()).getStartBorder() + 1;
		} catch (AULException e) {
			e.printStackTrace();
			return -1;
		}
	}


	/**
	 * ArisTypeNum(ModelElementType)
	 * @return Lane-/Pool-Id
	 */
	protected int getArisItemTypeNum()
	{
		try {
			return ((ILane)getArisObject()).getTypeNum();
		} catch (AULException e) {
			e.printStackTrace();			
		}
		return -1;
	}


	public IGUID getGUID()
	{
    	try {
			return ((ILane)getArisObject()).getGUID();
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public int getLaneType()
	{
		return getItemTypeNum();
	}

	public void setBounds(int start, int width)
	{
		try
		{
			((ILane)getArisObject()).setStartBorder(start);
			((ILane)getArisObject()).setEndBorder(start + width - 1);
		} catch (AULException e)
		{
			e.printStackTrace();
		}

	}

}
