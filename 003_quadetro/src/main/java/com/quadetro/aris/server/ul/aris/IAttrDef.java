/*
 * Common base of typed attribute definitions. Each one has an owner object, a language and a type
 * number, and it can carry a type GUID.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface IAttrDef extends IArisObject {
	/**
	 * The owner and language lookups declare AULObjectNotInNetException separately from the
	 * general failure.
	 */
	public IAttrDefObject 	getAttrDefObject() throws AULObjectNotInNetException, AULException;
	public int 				getAttrTypeNum() throws AULException;
	public ILanguage 		getLanguage() throws AULObjectNotInNetException, AULException;
	
	public void		setTypeGUID(IGUID attrTypeGUID) throws AULException;
	public IGUID	getTypeGUID() throws AULException;
}
