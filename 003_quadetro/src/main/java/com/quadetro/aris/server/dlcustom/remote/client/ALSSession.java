/*
 * Wraps a remote SessionBI as ILSSession. Each method forwards to m_Session and converts the lock
 * service's exceptions into the matching ALS exception types. createTransaction converts
 * Properties into a Property array the same way ALSService.createSession does, and wraps the
 * result in ALSTransaction. getSessionID and getTransaction always throw ALSInternalErrorException
 * without contacting the session.
 */
package com.quadetro.aris.server.dlcustom.remote.client;

import com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist;
import com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled;
import com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound;
import com.quadetro.aris.cltech.server.core.lockservice.LockException;
import com.quadetro.aris.cltech.server.core.lockservice.Property;
import com.quadetro.aris.cltech.server.core.lockservice.SessionBI;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionBI;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSInvalidSessionException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSLockServiceNotFoundException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ALSTransactionOwner;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.ILSTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

public class ALSSession implements ILSSession
{
	/**
	 * Remote session handle, set once by the constructor and used by every forwarding method.
	 */
	private SessionBI m_Session;


	public ALSSession(SessionBI session)
	{
		m_Session = session;
	}


	public void heartBeat() throws ALSLockServiceNotFoundException, ALSLockServiceServerDownException, ALSInvalidSessionException
	{
		try
		{
			m_Session.heartBeat();
		}
		catch (Exception e)
		{
			// Every exception from the remote heartbeat, whatever its kind, surfaces as
			// ALSLockServiceServerDownException with the original as cause.
			throw new ALSLockServiceServerDownException(e);
		}
	}


	public void destroy()
	{
		// There is no exception mapping, so anything the remote destroy throws propagates
		// unchanged.
		m_Session.destroy();
	}


	public ILSTransaction createTransaction(int databaseId, Properties props) throws ALSDatabaseNotFoundException, ALSCreateTransactionDisabledException,
			ALSDatabaseConnectionIssue, ALSDBExclusiveLockExistException, ALSInternalErrorException
	{
		// The copy works as in ALSService.createSession: keys are cast to String, non-String
		// values become null, and an empty Properties yields an empty array.
		Property[] properties = new Property[props.size()];

		int i = 0;
		for (Iterator jdk6 = props.keySet().iterator(); jdk6.hasNext();)
		{
			String name = (String)jdk6.next();
			properties[i] = new Property();
			properties[i].name = name;
			properties[i].value = props.getProperty(name);
			i++;
		}
		try
		{
			// The conversion above has already run before this call, so a ClassCastException from
			// a bad key is never translated by the catch blocks below.
			TransactionBI ta = m_Session.createTransaction(databaseId, properties);
			return new ALSTransaction(ta);
		}
		catch (DatabaseNotFound ex)
		{
			throw new ALSDatabaseNotFoundException(ex);
		}
		catch (CreateTransactionDisabled ex)
		{
			throw new ALSCreateTransactionDisabledException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			// Here the InternalError message comes from getMessage(), while
			// disableCreateTransaction and enableCreateTransaction pass its m_sReason field.
			throw new ALSInternalErrorException(ie.getMessage(), ie);
		}
		catch (DatabaseConnectionIssue ex)
		{
			throw new ALSDatabaseConnectionIssue(ex.getMessage(), ex);
		}
		catch (DBExclusiveLockExist ex)
		{
			throw new ALSDBExclusiveLockExistException(ex.getMessage(), ex);
		}
	}


	public void lockSymbol(String symbol) throws ALSLockException
	{
		try
		{
			m_Session.lockSymbol(symbol);
		}
		catch (LockException ex)
		{
			// Only the user and machine from the LockException are carried over. The OID is always
			// null and the parent-table list always empty for symbol locks.
			throw new ALSLockException(ex.m_sUser, ex.m_sAppServerMachine, null, new ArrayList<Integer>(0), ex);
		}
	}


	public void unlockSymbol(String symbol) throws ALSLockException
	{
		try
		{
			m_Session.unlockSymbol(symbol);
		}
		catch (LockException ex)
		{
			throw new ALSLockException(ex.m_sUser, ex.m_sAppServerMachine, null, new ArrayList<Integer>(0), ex);
		}
	}


	public void disableCreateTransaction(int databaseId, boolean destroyRunningTransactions)
			throws ALSActiveTransactionsExistException, ALSDatabaseNotFoundException, ALSInternalErrorException,
			ALSDatabaseConnectionIssue, ALSDBExclusiveLockExistException
	{
		try
		{
			m_Session.disableCreateTransaction(databaseId, destroyRunningTransactions);
		}
		catch (ActiveTransactionsExist ex)
		{
			// The owners attached to ActiveTransactionsExist are copied by toLSTransactionOwners,
			// so the caller receives the user and machine of each blocking transaction.
			throw new ALSActiveTransactionsExistException(toLSTransactionOwners(ex.m_seqTransactionOwneOwner), ex);
		}
		catch (DatabaseNotFound ex)
		{
			throw new ALSDatabaseNotFoundException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
		catch (DatabaseConnectionIssue ex)
		{
			throw new ALSDatabaseConnectionIssue(ex.getMessage(), ex);
		}
		catch (DBExclusiveLockExist ex)
		{
			throw new ALSDBExclusiveLockExistException(ex.getMessage(), ex);
		}
	}


	public void enableCreateTransaction(int databaseId) throws ALSDatabaseNotFoundException, ALSInternalErrorException, ALSDatabaseConnectionIssue
	{
		try
		{
			// Unlike disableCreateTransaction, this maps no ActiveTransactionsExist or
			// DBExclusiveLockExist cases.
			m_Session.enableCreateTransaction(databaseId);
		}
		catch (DatabaseNotFound ex)
		{
			throw new ALSDatabaseNotFoundException(ex);
		}
		catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError ie)
		{
			throw new ALSInternalErrorException(ie.m_sReason, ie);
		}
		catch (DatabaseConnectionIssue ex)
		{
			throw new ALSDatabaseConnectionIssue(ex.getMessage(), ex);
		}
	}


	/**
	 * Builds an array of the same length and order, copying only the user and app-server machine
	 * of each owner. An empty input gives an empty array.
	 */
	private static ALSTransactionOwner[] toLSTransactionOwners(TransactionOwner[] tos)
	{
		int size = tos.length;
		ALSTransactionOwner[] ltos = new ALSTransactionOwner[size];

		for (int i = 0; i < size; i++)
		{
			TransactionOwner to = tos[i];
			ltos[i] = new ALSTransactionOwner(to.m_sUser, to.m_sAppServerMachine);
		}

		return ltos;
	}


	public int getSessionID() throws ALSLockServiceServerDownException, ALSInvalidSessionException, ALSInternalErrorException
	{
		// Always throws, whatever the session's state, and never contacts the remote session.
		throw new ALSInternalErrorException("method ILSSession.getSessionID() is locally constrained within lock service");
	}


	public ILSTransaction getTransaction(int transactionID) throws ALSInternalErrorException, ALSLockServiceServerDownException, ALSInvalidSessionException
	{
		throw new ALSInternalErrorException("method ILSSession.getTransaction() is locally constrained within lock service");
	}
}
