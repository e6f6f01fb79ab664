/*
 * Gives restore interceptors read access to named extra archive entries.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;

public interface IBeforeRestoreTables {
	
	Object readExtraEntry(String name) throws DLException;

}
