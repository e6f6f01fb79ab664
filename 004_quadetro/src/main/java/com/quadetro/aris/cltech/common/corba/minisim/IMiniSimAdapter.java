/*
 * Presents a CORBA IMiniSim stub through the core IMiniSimBI interface. Each method logs entry
 * through _entering, converts arguments and results between core and CORBA types where needed,
 * calls the stub, and maps CORBA failures onto the framework's exception classes. _exiting runs in
 * a finally block, so every logged call is closed even when it throws. The stub is held by the
 * AAdapter base class and recovered with a cast in _stub().
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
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
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IMiniSimAdapter
    extends AAdapter    implements IMiniSimBI
{
    public IMiniSimAdapter( IMiniSim stub  )
    {
        super(stub);
    }

	public int simulate( long sessionId, VNodeId[] nodes  ) throws ServerException  
	{
	    // The log handle is taken before the try because the finally block must pass it to
	    // _exiting.
	    ILogInfo logInfo = _entering("simulate");
		try
		{
		    // The core VNodeId array is converted to its CORBA form before the remote call; the
		    // int result needs no conversion.
		    return _stub().simulate( sessionId, VNodeIdConvertor.convert( nodes ) );
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
		    // The CORBA ServerException becomes the core ServerException the interface declares,
		    // and because it is thrown from a catch block, the later clauses do not catch it.
		    throw ServerExceptionConvertor.convert( ex );
		}
		catch(OBJECT_NOT_EXIST x)
		{
		    // The specific system exceptions are caught before their superclass SystemException so
		    // that each maps to its own framework type; any other system exception becomes
		    // RemoteException.
		    throw new ObjectNotExistException(x);
		}
		catch(TRANSIENT x)
		{
		    throw new TransientException(x);
		}
		catch(COMM_FAILURE x)
		{
		    throw new CommException(x);
		}
		catch(NO_RESPONSE x)
		{
		    throw new NoResponseException(x);
		}
		catch(BAD_OPERATION x)
		{
		    throw new BadOperationException(x);
		}
		catch(BAD_PARAM x)
		{
		    throw new BadParamException(x);
		}
		catch(SystemException x)
		{
		    throw new RemoteException(x);
		}
		catch(CLException x)
		{
		    // Framework exceptions are rethrown unchanged so they are not wrapped a second time as
		    // UnknownException.
		    throw x;
		}
		catch(Exception x)
		{
		    // Any remaining exception, such as a runtime failure in a converter, is wrapped in
		    // UnknownException.
		    throw new UnknownException(x);
		}
		finally
		{
		    _exiting(logInfo);
		}
	}

	public IArisComponentBI getArisComponent( String session  ) throws ServerException  
	{
	    ILogInfo logInfo = _entering("getArisComponent");
		try
		{
		    // IArisComponentConvertor wraps the returned CORBA component reference in its core
		    // interface.
		    return IArisComponentConvertor.convert( _stub().getArisComponent( session ) );
		}
		catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
		    throw ServerExceptionConvertor.convert( ex );
		}
		catch(OBJECT_NOT_EXIST x)
		{
		    throw new ObjectNotExistException(x);
		}
		catch(TRANSIENT x)
		{
		    throw new TransientException(x);
		}
		catch(COMM_FAILURE x)
		{
		    throw new CommException(x);
		}
		catch(NO_RESPONSE x)
		{
		    throw new NoResponseException(x);
		}
		catch(BAD_OPERATION x)
		{
		    throw new BadOperationException(x);
		}
		catch(BAD_PARAM x)
		{
		    throw new BadParamException(x);
		}
		catch(SystemException x)
		{
		    throw new RemoteException(x);
		}
		catch(CLException x)
		{
		    throw x;
		}
		catch(Exception x)
		{
		    throw new UnknownException(x);
		}
		finally
		{
		    _exiting(logInfo);
		}
	}

	public int getVersionNr()  
	{
	    ILogInfo logInfo = _entering("getVersionNr");
		try
		{
		    // There is no ServerException clause here, since the stub's getVersionNr declares
		    // none.
		    return _stub().getVersionNr(  );
		}
		catch(OBJECT_NOT_EXIST x)
		{
		    throw new ObjectNotExistException(x);
		}
		catch(TRANSIENT x)
		{
		    throw new TransientException(x);
		}
		catch(COMM_FAILURE x)
		{
		    throw new CommException(x);
		}
		catch(NO_RESPONSE x)
		{
		    throw new NoResponseException(x);
		}
		catch(BAD_OPERATION x)
		{
		    throw new BadOperationException(x);
		}
		catch(BAD_PARAM x)
		{
		    throw new BadParamException(x);
		}
		catch(SystemException x)
		{
		    throw new RemoteException(x);
		}
		catch(CLException x)
		{
		    throw x;
		}
		catch(Exception x)
		{
		    throw new UnknownException(x);
		}
		finally
		{
		    _exiting(logInfo);
		}
	}

    private IMiniSim  _stub()
    {
        // The cast holds because the only constructor accepts an IMiniSim and hands it to the base
        // class.
        return (IMiniSim)_getStub();
    }
}
