package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.shared.ILSDatabaseInfo;

/**
 * Initialize the existing database such that its contents (including version number) conforms with
 * the specified schema.
 */
public interface IDatabaseInitializer {

	/**
	 * Returns the initialized database; throws DLException if it cannot be made to conform.
	 */
	IInternalDatabase initializeDatabase(IDLDatabaseAdminInternal dbAdmin, ILSDatabaseInfo dbInfo) throws DLException;

}
