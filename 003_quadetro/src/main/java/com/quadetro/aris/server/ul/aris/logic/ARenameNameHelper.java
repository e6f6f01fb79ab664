/*
 * Tries to rename an object to the given name. On each uniqueness clash it asks an
 * AUniqueNameHelper, built from the original name and maximum length, for another candidate. It
 * loops until a rename succeeds and returns the name that was accepted.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IRename;

public class ARenameNameHelper {

	public static String createUniqueName(String name, IRename renameObject, 
										  ILanguage lang, int maxLength) throws AULException {
		
		AUniqueNameHelper uniqueNameHelper = new AUniqueNameHelper(name, maxLength);
		boolean bFinish = false;		
		while(!bFinish) {
			
			try {
				renameObject.rename(lang, name, false);
				bFinish = true;
			} catch (AULUniqueNameException e) {
				name = uniqueNameHelper.getUniqueName();
			}			
		}
		return name;
	}
}
