package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchive;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IOIDFactory;
import com.quadetro.dl.logic.ARecordFactory;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateEngine;
import com.quadetro.dl.logic.ta.AConnectionPool;
import com.quadetro.dl.logic.ta.ATransactionFactory;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.vschema.ISchema;

/**
 * Create a series of {@link IDatabaseState} instances for the same physical database.
 */
public interface IDatabaseStateOpener {

	/**
	 * Create a new OID factory instance for the database.
	 */
	public IOIDFactory createOIDFactory() throws DLException;

	/**
	 * Create a new transaction factory instance for the database.
	 */
	ATransactionFactory createTransactionFactory(ILSSession session, IInternalDatabase database, AConnectionPool cxnPool)
			throws DLException;

	/**
	 * Create a new question object factory instance for the database.
	 */
	ARecordFactory createRecordFactory(IInternalDatabase database, ISchema schema) throws DLException;

	/**
	 * Create a new query plan factory instance for the database.
	 */
	public AQueryPlanEngine createQueryPlanEngine(IInternalDatabase database, ISchema schema) throws DLException;

	/**
	 * Create a new update plan factory instance for the database.
	 */
	public AUpdateEngine createUpdateEngine(IInternalDatabase database, ISchema schema) throws DLException;

	/**
	 * Create a new iterator factory instance for the database.
	 */
	public IIteratorFactory createIteratorFactory(IInternalDatabase database, ISchema schema) throws DLException;

	/**
	 * Retrieve the database's archive implementation.
	 */
	public IArchive getArchive(IInternalDatabase database) throws DLException;

	/**
	 * Returns the history handler for the given database. Unlike the other members, it declares no
	 * DLException.
	 */
	ADatabaseHistory getDatabaseHistory(IInternalDatabase database);

}
