package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchive;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IOIDFactory;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITAFactory;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.vschema.ISchema;

/**
 * Storage facade for an open database; provides access to the factory components for the database's state.
 */
public interface IDatabaseState {

	/**
	 * Obtain the factory responsible for question objects.
	 */
	IRecordFactory getRecordFactory() throws DLException;

	/**
	 * Obtain the factory responsible for OID objects.
	 */
	IOIDFactory getOIDFactory() throws DLException;

	/**
	 * Obtain the engine responsible for executing updates.
	 */
	IUpdateEngine getUpdateEngine() throws DLException;

	/**
	 * Obtain the engine responsible for executing plans.
	 */
	IQueryPlanEngine getQueryPlanEngine() throws DLException;

	/**
	 * Obtain the factory responsible for iterators over record result sets.
	 */
	IIteratorFactory getIteratorFactory() throws DLException;

	/**
	 * Obtain the factory responsible for transaction objects.
	 */
	ITAFactory getTransactionFactory() throws DLException;

	/**
	 * Obtain the handler responsible for database archiving.
	 */
	IArchive getArchive() throws DLException;

	/**
	 * Called to reconfigure all factory components according to the specified schema.
	 */
	void setSchema(ISchema schema) throws DLException;

	/**
	 * Cleanly release all referenced factory components and allow them to close/self-destruct.
	 */
	void close() throws DLException;

}
