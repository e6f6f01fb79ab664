/*
 * Presents a CORBA IIdenticalNamedObjsResultIterator stub through the core
 * IIdenticalNamedObjsResultIteratorBI interface. The stub given at construction is kept by the
 * AAdapter base and recovered through _stub() on each call. GetNextResult and Release bracket the
 * remote call with _entering and _exiting and convert any result with
 * SIdenticalNamedObjectsResultConvertor. Both map CORBA system exceptions and other failures to
 * the framework's exception types.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * This class is the adapter class for IIdenticalNamedObjsResultIterator.
 *
 * @file	IIdenticalNamedObjsResultIteratorAdapter.java
 */



public class IIdenticalNamedObjsResultIteratorAdapter
	extends com.quadetro.aris.common.cl.framework.corba.AAdapter
	implements com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI
{
	public IIdenticalNamedObjsResultIteratorAdapter(com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator stub)
	{
		// The base class holds the stub; _stub() casts it back to the interface type for each
		// call.
		super(stub);
	}

	public com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[] GetNextResult()
	{
		// _exiting in the finally block receives this log info whether the call returns or throws.
		final com.quadetro.aris.common.cl.framework.ILogInfo logInfo =
			_entering("GetNextResult");
		try
		{
         // Both the remote call and the conversion of its SIdenticalNamedObjectsResult array run
         // inside the try, so a failure in either goes through the catch chain below.
         return SIdenticalNamedObjectsResultConvertor.convert(_stub().GetNextResult());
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			// Catch order matters: these specific CORBA exceptions extend SystemException and must
			// precede its catch, which maps any remaining system exception to RemoteException.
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
			// Already a framework exception, so it passes through instead of being wrapped as
			// UnknownException by the Exception catch-all.
			throw ex;
		}
		catch(Exception ex)
		{
			// Any other exception becomes UnknownException, with the original passed as its
			// argument.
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
         	// Same translation as GetNextResult; nothing is returned, so only the exceptions carry
         	// the outcome.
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

	private com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator _stub()
	{
		return (com.quadetro.aris.cltech.common.corba.queryexecution.IIdenticalNamedObjsResultIterator)_getStub();
	}
} // public class IIdenticalNamedObjsResultIteratorAdapter
