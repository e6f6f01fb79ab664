/*
 * Forwards each SessionBI call to a target held by the ADelegate base, fetching it through
 * _delegate() on every call and passing results and checked exceptions back unchanged.
 * SessionFactory builds one and hands it to ACLManager, and SessionProvider keeps instances in a
 * map keyed by _getKey(). The three string methods report the interface, the provider class and
 * the JNDI name.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
* SessionDelegate
* Project: cl_lockservice
*/
public class SessionDelegate extends ADelegate implements SessionBI
{



	public SessionDelegate(String name, SessionBI object, boolean isLocal)
	{
		// This class keeps no field of its own, so every forwarder obtains its target through
		// _getDelegate() in the base class.
		super (name, object, isLocal);
	}

	public void heartBeat()
	{
			_delegate().heartBeat();
	}
	public void destroy()
	{
			_delegate().destroy();
	}
	public TransactionBI createTransaction(int databaseId, Property[] props)
			throws DatabaseNotFound,
					CreateTransactionDisabled,
					DatabaseConnectionIssue,
					DBExclusiveLockExist,
					InternalError
	{
		// The transaction is returned exactly as the target produced it and is not wrapped in a
		// TransactionDelegate here.
		return	_delegate().createTransaction(databaseId, props);
	}

	public void lockSymbol(String symbolName) throws LockException
	{
			_delegate().lockSymbol(symbolName);
	}
	public void unlockSymbol(String symbolName) throws LockException
	{
			_delegate().unlockSymbol(symbolName);
	}
	public void disableCreateTransaction(int databaseId, boolean bWrite)
			throws ActiveTransactionsExist,
					DatabaseNotFound,
					InternalError,
					DatabaseConnectionIssue,
					DBExclusiveLockExist
	{
			_delegate().disableCreateTransaction(databaseId, bWrite);
	}

	public void enableCreateTransaction(int databaseId)
			throws DatabaseNotFound,
					InternalError,
					DatabaseConnectionIssue
	{
			_delegate().enableCreateTransaction(databaseId);
	}


	public java.lang.String _getInterface()
	{
		return "com.quadetro.aris.cltech.server.core.lockservice.SessionBI";
	}

	public java.lang.String _getProvider()
	{
		return "com.quadetro.aris.cltech.server.core.lockservice.SessionProvider";
	}

	public java.lang.String _getJndiName()
	{
		return "quadetro.com/aris/lockservice.SessionBean";
	}
    /**
	 * 	_delegate method to delegate all local method
	 *
	 * 	@return SessionBI
	 */
	private SessionBI _delegate()
	{
		return (SessionBI)_getDelegate(); 
	}
}
