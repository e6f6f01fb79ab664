package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.ISchema;

/**
 * Callback interface that will be invoked when the archive data layer
 * backs up a table.
 */
public interface IBackupRecordInterceptor {
	
	/**
	 * Return <code>true</code> if this interceptor shall be invoked for the given table.
	 */
	boolean isApplicable(ISchema sys) throws DLException;

	/**
	 * Return the Datalayer identifier for the table being backed up, e.g. TABLENAME.TABLEID
	 */
	int getTableID();

	/**
	 * Is invoked just before the given record is written to the archive
	 */
	void beforeBackupRecord(IRecord rec) throws DLException;

	/**
	 * Is invoked after the table has been backed up.
	 * Interceptors can write additional entries to the archive.
	 */
	void afterBackupTable(IAfterBackupTable after) throws DLException;
}
