/*
 * Login step that offers the available languages, lets the caller choose one by OID or by Locale,
 * and hands out the user object manager.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;

import java.util.Locale;

public interface IUserObjectLogin {
	public ILanguageInfo[] getLanguages();
	/**
	 * Both setLanguage overloads report a failed choice as AULLoginException rather than
	 * AULException.
	 */
	public void setLanguage(IOID language) throws AULLoginException;
	public void setLanguage(Locale language) throws AULLoginException;
	
	public IUserObjectManager getUserObjectManager() throws AULException;
}
