/*
 * Implements the business interface IArisServerDispatcherBI on top of a CORBA dispatcher stub held
 * by the AAdapter superclass. Each method follows the same sequence: it calls _entering with its
 * own name, forwards the call to the stub obtained through _stub(), and converts arguments and
 * results between core and CORBA types with the convertor classes. It then translates any CORBA
 * system exception into the matching framework exception and calls _exiting in a finally block.
 * The dispatcher methods and the inherited base-service methods share this pattern.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;

/**
 * Callers see only IArisServerDispatcherBI, and the CORBA types stay behind this adapter.
 */
public class IArisServerDispatcherAdapter extends AAdapter implements IArisServerDispatcherBI
{

	/**
	 * The stub is handed to AAdapter and later recovered by _stub() with a cast, so it must be an
	 * IArisServerDispatcher.
	 */
	public IArisServerDispatcherAdapter(IArisServerDispatcher stub)
	{
		// Storing the stub in the superclass lets IArisServerDispatcherConvertor pull it back out
		// through _getStub().
		super(stub);
	}

	// Methods extending interface
	// com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI 
	// =============================================================================

	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#getArisServer()
	 */
	public com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI getArisServer()
	{
		// The ILogInfo returned here is passed to _exiting in the finally block, so the exit call
		// runs on a normal return and on every thrown exception.
		ILogInfo logInfo = _entering("getArisServer"); 

		// The catch order is required: the specific CORBA exceptions precede SystemException, and
		// CLException precedes Exception, because Java rejects a catch clause made unreachable by
		// an earlier superclass catch. OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE, NO_RESPONSE,
		// BAD_OPERATION and BAD_PARAM each map to their own framework exception, other system
		// exceptions become RemoteException, framework exceptions pass through unchanged, and any
		// remaining exception is wrapped as UnknownException.
		try
		{
			// The returned CORBA reference is converted to the core IBaseServiceBI before it
			// reaches the caller.
			return IBaseServiceConvertor.convert(_stub().getArisServer());
		}
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#getArisServerByID(java.lang.String)
	 */
	public com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI getArisServerByID(String name)
	{
		// Same entry, forwarding, exception-mapping and exit pattern as getArisServer.
		ILogInfo logInfo = _entering("getArisServerByID"); 

		try
		{
			// The name string is passed unchanged, and only the returned reference needs
			// conversion.
			return IBaseServiceConvertor.convert(_stub().getArisServerByID(name));
		}
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}
	
	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#addArisServer(java.lang.String, com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI)
	 */
	public void addArisServer(String name, IBaseServiceBI server)
	{
		// Same entry and exit pairing, with the log info released in the finally block.
		ILogInfo logInfo = _entering("addArisServer"); 
		try
		{
            // The core server object is converted to its CORBA reference before the remote call.
            // The name travels as is.
            _stub().addArisServer(name, IBaseServiceConvertor.convert(server));
		}
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#removeArisServer(com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI)
	 */
	public void removeArisServer(IBaseServiceBI server)
	{
		// Same entry and exit pairing as the other forwarding methods.
		ILogInfo logInfo = _entering("removeArisServer"); 
		try
		{
            // The server to remove is converted to its CORBA reference, so removal works on the
            // remote reference rather than the core wrapper.
            _stub().removeArisServer(IBaseServiceConvertor.convert(server));
		}
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#listArisServer()
	 */
	public com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI[] listArisServer()
	{
		ILogInfo logInfo = _entering("listArisServer"); 
		try
		{
            // The whole array returned by the stub is converted in one call to the array overload
            // of IBaseServiceConvertor.
            return IBaseServiceConvertor.convert(_stub().listArisServer());
		}
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

	// Methods extending interface
	// com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI 
	// =============================================================================

	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI#isAlive()
	 */
	public void isAlive()
	{
		// isAlive returns nothing. Success is shown by a normal return, and a failed call surfaces
		// as one of the mapped exceptions.
		ILogInfo logInfo = _entering("isAlive"); 
		try
		{
            // The remote probe has no arguments or result to convert.
            _stub().isAlive();
		}
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI#restart()
	 */
	public boolean restart()
	{
		// Same entry and exit pairing as the dispatcher methods above.
		ILogInfo logInfo = _entering("restart"); 
		try
		{
			// The boolean result is returned directly because primitives need no conversion.
			return _stub().restart();
		}
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI#shutdown()
	 */
	public void shutdown()
	{
		// Same entry and exit pairing; the method has no result.
		ILogInfo logInfo = _entering("shutdown"); 
		try
		{
            // The call is forwarded to the remote object, and any CORBA failure is mapped by the
            // catch chain below.
            _stub().shutdown();
        }
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI#killServer()
	 */
	public void killServer()
	{
		// Same entry and exit pairing; the method has no result.
		ILogInfo logInfo = _entering("killServer"); 
		try
		{
            // The call is forwarded without conversion because it has no arguments or result.
            _stub().killServer();
        }
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

	/**
	 * 
	 * @see com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI#getState()
	 */
	public com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] getState()
	{
		// Same entry and exit pairing as the other methods.
		ILogInfo logInfo = _entering("getState"); 
		try
		{
			// The CORBA ValuePair array is converted into core ValuePair objects by
			// ValuePairConvertor.
			return ValuePairConvertor.convert(_stub().getState());
		}
		catch(OBJECT_NOT_EXIST e) { throw new ObjectNotExistException(e); }
		catch(TRANSIENT e) { throw new TransientException(e); }
		catch(COMM_FAILURE e) { throw new CommException(e); }
		catch(NO_RESPONSE e) { throw new NoResponseException(e); }
		catch(BAD_OPERATION e) { throw new BadOperationException(e); }
		catch(BAD_PARAM e) { throw new BadParamException(e); }
		catch(org.omg.CORBA.SystemException e) { throw new RemoteException(e); }
		catch(CLException e) { throw e; }
		catch(Exception e) { throw new UnknownException(e); }
		finally { _exiting(logInfo); }
	}

	// =============================================================================

	private IArisServerDispatcher _stub()
	{
		// Casts the stub held by AAdapter back to the dispatcher type. The constructor accepts
		// only IArisServerDispatcher stubs, so the cast matches what was stored there.
		return (IArisServerDispatcher)_getStub();
	}

}
