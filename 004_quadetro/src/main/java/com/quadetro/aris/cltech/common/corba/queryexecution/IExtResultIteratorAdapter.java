/*
 * Presents a CORBA IExtResultIterator stub through the core IExtResultIteratorBI interface. The
 * stub is handed to the AAdapter base at construction and fetched back through _stub() for each
 * call. Each operation is bracketed by _entering and _exiting, forwards to the stub and converts
 * any result to core types. It also turns CORBA system exceptions into the framework's exception
 * types, so callers see framework exceptions in place of org.omg.CORBA ones.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * This class is the adapter class for IExtResultIterator.
 *
 * @file	IExtResultIteratorAdapter.java
 */



public class IExtResultIteratorAdapter
	extends com.quadetro.aris.common.cl.framework.corba.AAdapter
	implements com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI
{
	public IExtResultIteratorAdapter(com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator stub)
	{
		super(stub);
	}

	public com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult[] GetNextResult()
	{
		// The log info returned here is passed to _exiting in the finally block, so the pair
		// closes on a normal return and on every thrown exception alike.
		final com.quadetro.aris.common.cl.framework.ILogInfo logInfo =
			_entering("GetNextResult");
		try
		{
         // Conversion sits inside the try, so a failure while converting the returned
         // SExtSearchResult array is translated by the same catch chain as a remote failure.
         return SExtSearchResultConvertor.convert(_stub().GetNextResult());
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
		}
		catch(org.omg.CORBA.TRANSIENT ex)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
		}
		catch(org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(ex);
		}
		catch(org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
		}
		catch(org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
		}
		catch(org.omg.CORBA.BAD_PARAM ex)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
		}
		catch(org.omg.CORBA.SystemException ex)
		{
			// The specific system exceptions above are subclasses of SystemException and must be
			// caught first; this catch maps every other CORBA system exception to RemoteException.
			throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
		}
		catch(com.quadetro.aris.common.cl.framework.CLException ex)
		{
			// Framework exceptions raised inside the try are rethrown unchanged so the catch-all
			// below does not wrap them in UnknownException.
			throw ex;
		}
		catch(Exception ex)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public void Release()
	{
		final com.quadetro.aris.common.cl.framework.ILogInfo logInfo =
			_entering("Release");
		try
		{
         	// Release is forwarded to the remote object with the same exception translation as
         	// GetNextResult.
         	_stub().Release();
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
		}
		catch(org.omg.CORBA.TRANSIENT ex)
		{
			throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
		}
		catch(org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new com.quadetro.aris.common.cl.framework.CommException(ex);
		}
		catch(org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
		}
		catch(org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
		}
		catch(org.omg.CORBA.BAD_PARAM ex)
		{
			throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
		}
		catch(org.omg.CORBA.SystemException ex)
		{
			throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
		}
		catch(com.quadetro.aris.common.cl.framework.CLException ex)
		{
			throw ex;
		}
		catch(Exception ex)
		{
			throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Casts the stub held by the base class back to the interface type on each call.
	 */
	private com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator _stub()
	{
		return (com.quadetro.aris.cltech.common.corba.queryexecution.IExtResultIterator)_getStub();
	}
} // public class IExtResultIteratorAdapter
