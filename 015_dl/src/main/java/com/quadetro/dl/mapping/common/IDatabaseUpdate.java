package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.vschema.ISchema;

/**
 * Update a database by modifying its contents as necessary to bring it to the current structure.
 */
public interface IDatabaseUpdate {

	/**
	 * Brings the contents to the structure of schemaOfRequest, with all changes made through tx.
	 */
	void updateDatabase(IDLDatabase database, ISchema schemaOfRequest, ITransaction tx) throws DLException;

}
