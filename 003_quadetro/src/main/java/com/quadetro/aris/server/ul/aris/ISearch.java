/*
 * Exposes what a search found as arrays of object definitions, connection definitions and models,
 * plus a model lookup by GUID and the root group.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;

public interface ISearch {
	IObjDef[] getSearchedObjDefs() throws AULException;
	ICxnDef[] getSearchedCxnDefs() throws AULException;
	IModel[] getSearchedModels() throws AULException;
	
	IModel getModel(final IGUID modelGUID) throws AULException;
	IGroup getRootGroup() throws AULException;
}
