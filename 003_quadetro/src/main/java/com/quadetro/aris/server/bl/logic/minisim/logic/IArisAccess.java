/*
 * Gives the simulation logic read access to the ARIS database: an occurrence looked up by its own
 * ID and its model's ID, a model by ID, and the database language.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;

public interface IArisAccess {

	/**
	 * Both IDs are needed, because ASimTask resolves an occurrence's definition through its
	 * occurrence ID and model ID.
	 */
	public IOcc getObjOccForId(IOID objOccID, IOID modelID) throws ServerException;
	
	public IModel getModel(IOID modelID) throws ServerException;
	
	public ILanguage getDBLanguage();

}
