/*
 * Creates SQL Server transactions. The constructor hands the database, session and pool to the
 * base factory, and each createTransaction call builds a new transaction under the given parent
 * with a fresh nested-transaction implementation.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.ta.AConnectionPool;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.logic.ta.ATransactionFactory;
import com.quadetro.dl.shared.ILSSession;

/**
 * 
 * TA_Factory for SQL Server.
 * 
 */
public class ATAFactory extends ATransactionFactory 
{
	public ATAFactory( IDLDatabase idldb,
	                   ILSSession session,
	                   AConnectionPool provider ) 
    {
		super( idldb, session, provider );
	}

	public ITransaction createTransaction( final ITransaction parent ) throws DLException 
    {
		// A parent that checkNestable rejects stops the call before anything is built; a non-null
		// parent must also be an ATransaction or the cast fails.
		checkNestable( parent );
		return new ATransaction( (ATransaction)parent,
		                         new ASQLSRVNestedTransactionImpl() );
	}
}
