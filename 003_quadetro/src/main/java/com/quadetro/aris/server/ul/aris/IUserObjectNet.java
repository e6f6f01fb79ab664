/*
 * A searchable loaded net of objects that looks items up by class ID or OID, exposes its root,
 * saves its changes and refers back to its manager.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface IUserObjectNet extends ISearch {
	/**
	 * Both lookups declare AULObjectNotInNetException separately from AULException.
	 */
	public IArisObject[] getArisItemKind(int classID) throws AULObjectNotInNetException, AULException;
	public IArisObject getArisObject(IOID oid) throws AULObjectNotInNetException, AULException;
	
	public IArisRoot getArisRoot();
	public void save() throws AULException;
	
	public IUserObjectManager getManager();
}
