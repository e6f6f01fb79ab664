/*
 * Template for one use-case query. execute() opens a transaction, loads the object net for the
 * subclass's use case id and parameters, and passes the net to the subclass's execute(net). Every
 * exception is swallowed, so callers see no error and get whatever the subclass collected. The
 * finally block releases the transaction whenever one was opened.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;

abstract class AExecuter
{
	private AWebDbSession m_wdb;
	
	/**
	 * Zero marks that no transaction is open; isTransactionValid tests against it.
	 */
	private long m_lTransaction = UNDEFINED_TRANSACTION;

	private static final int UNDEFINED_TRANSACTION = 0;

	AExecuter(long dbSessionId)
	{
		m_wdb = (AWebDbSession) AWebDbSession.getDbSession(dbSessionId);
	}

	protected abstract void execute(IUserObjectNet net);

	protected abstract int getUseCaseID();

	public void execute()
	{
		try
		{
			// If creating the transaction throws, the handle stays zero and the finally block
			// skips the release.
			createTransaction(getTransactionType());
			IUserObjectNet net = loadNet();
			if (net != null) 
			{
				execute(net);
			}
		} catch (AULException e)
		{
			// ignored; the transaction is released below
		} catch (Exception e)
		{
			// ignored; the transaction is released below
		} finally
		{
			try
			{
				// Wenn dann Transaktion beenden!
				if (isTransactionValid())
					releaseTransaction();
			} catch (AULException e)
			{

			}
		}
	}

	protected IMethodInstance getMethodInstance()
	{
		return getUserObjectManager().getCurrentMethodInstance();
	}

	/**
	 * Returns an empty array, so a subclass that does not override this loads with no parameters.
	 */
	protected AUCParam[] getParams() {
		return new AUCParam[0];
	}

	private IUserObjectNet loadNet()
	{
		try
		{
			IUserObjectNet net = getUserObjectManager().loadArisObjects(getUseCaseID(), getParams(), getTransaction());
			return net;		
		
		} catch (AULException e)
		{
			// no objects could be loaded
		}

		// Null tells execute() to skip the subclass step.
		return null;
	}

	private long getTransaction()
	{
		return m_lTransaction;
	}

	private int getTransactionType()
	{
		return 2;
	}

	private void createTransaction(int nType) throws AULException
	{
		m_lTransaction = getUserObjectManager().createTransaction(nType);
	}

	private void releaseTransaction() throws AULException
	{
		getUserObjectManager().releaseTransaction(m_lTransaction);
		// Reset only after a successful release; if the release throws, the handle keeps its
		// value.
		resetTransaction();
	}

	private boolean isTransactionValid()
	{
		return getTransaction() != UNDEFINED_TRANSACTION;
	}

	private IUserObjectManager getUserObjectManager()
	{
		return m_wdb.getUserObjectManager();
	}

	private void resetTransaction()
	{
		m_lTransaction = UNDEFINED_TRANSACTION;
	}
}
