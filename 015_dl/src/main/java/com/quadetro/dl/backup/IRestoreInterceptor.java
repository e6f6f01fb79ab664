package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.vschema.ISchema;

/**
 * Callback interface for restoring a backup with the possibility to access the schema definition
 * of the archived store. This interface is used to restore any number of tables by calling 
 * the beforeRestoreTables() method.
 */
public interface IRestoreInterceptor {

	/**
	 * Returns <code>true</code> if this instance of the restore interceptor is able to handle
	 * the given schema definition. For example this allows to check assumptions about the versions
	 * of mapper implementations for the entities being processed.
	 * If an interceptor object is not able to handle a version <code>false</code> should
	 * be returned.
	 */
	boolean isApplicable(ISchema system) throws DLException;

	/**
	 * Is invoked after the data and structure definition has been read successfully from the archive
	 * but before any table is being restored. The extra entries are extracted from the archive and 
	 * can be accessed by calling tabs.readExtraEntry(String).
	 */
	void beforeRestoreTables(IBeforeRestoreTables tabs) throws DLException;

}
