/*
 * Callback for writing a named extra object into the backup archive.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;

public interface IAfterBackupTable {
	
	void writeExtraEntry(String name, Object object) throws DLException;

}
