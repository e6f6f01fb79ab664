/*
 * Declares per-language naming for an object: reading its name, renaming it, and reaching the OID
 * of the named object and an IAttrTextDef for a language.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULUniqueNameException;

public interface IRename extends IHasCurrentName {
	String getName(ILanguage ilanguage) throws AULObjectNotInNetException, AULException;

	/**
	 * The globalUniqueName flag is passed by the caller, and the separate AULUniqueNameException
	 * lets callers catch name clashes apart from other failures.
	 */
	void rename(ILanguage ilanguage, String newName, boolean globalUniqueName) throws AULObjectNotInNetException, AULUniqueNameException, AULException;

	/**
	 * Unlike the other members, this takes no language and does not declare
	 * AULObjectNotInNetException.
	 */
	IOID getNamedObjectOID() throws AULException;
	IAttrTextDef getNameAttrDef(ILanguage ilanguage) throws AULObjectNotInNetException, AULException;
}
