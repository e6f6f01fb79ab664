/*
 * Wraps a language object so that its locale id can be read. A failed lookup returns -1, and
 * asking for a GUID throws.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

public final class AArisLanguage extends AArisObject implements IArisLanguage
{

	public AArisLanguage(IArisObject arisObject, AArisEnvironment arisEnvironment)
	{
		super(arisObject, arisEnvironment);
	}

	protected int getArisItemTypeNum() 
	{
		return -1;
	}
	
	public IGUID getGUID()
	{
		// Always throws, so callers must not request a GUID for a language.
		throw new UnsupportedOperationException("com.quadetro.aris.server.umlaris.arisobjects.AArisLanguage: AGUID getGUID()");
	}

	public ILanguage getILanguage()
	{
		// Assumes that the wrapped object is an ILanguage; any other object causes a
		// ClassCastException.
		return (ILanguage)getArisObject();
	}
	
	public int getLocaleId()
	{
		try {
			return getILanguage().getLocaleIdInt();
		} catch (AULException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
}
