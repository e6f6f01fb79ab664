package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer Objekte, die eine modifizierbare GUID besitzen
 * (z.B. Lanes und Varianten).
 */
public interface IHasModifiableGUID extends IHasGUID
{
	/**
	 * Setzt die GUID dieses Objekts.
	 */
	public void setGUID( IGUID guid ) throws AAOMException;
}
