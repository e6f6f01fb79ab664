/*
 * Wraps a CORBA IASNDescIterator reference so that callers can use it through the core
 * IASNDescIteratorBI interface. Each method brackets the remote call with _entering and _exiting,
 * converts any returned CORBA structures to core types, and turns CORBA system exceptions into the
 * framework's exception classes, so callers see framework exceptions instead of raw CORBA ones.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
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

/**
 * CORBA Adapter for the "IASNDescIterator" interface
 *
 * @see com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator
 */
public class IASNDescIteratorAdapter extends AAdapter implements IASNDescIteratorBI
{
	/**
	 * ctor
	 */
	public IASNDescIteratorAdapter( IASNDescIterator wrapee )
	{
		// Hands the CORBA reference to the base adapter; _stub() reads it back through _getStub
		// and casts it to IASNDescIterator.
		super(wrapee);
	}

	/**
	 * short access to stub
	 */
	private IASNDescIterator _stub()
	{
		return (IASNDescIterator)_getStub();
	}


	public com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo[] GetNextResult()
	{
		// The ILogInfo from _entering goes to _exiting in the finally block, so the pair completes
		// both on return and on every throw.
		ILogInfo _li = _entering( "GetNextResult" );

		try
		{
			// The CORBA result array is converted to the core VArchivingSequenceInfo array before
			// it is returned.
			return VArchivingSequenceInfoConvertor.convert( _stub().GetNextResult());
		}
		catch( OBJECT_NOT_EXIST e )
		{
			// These CORBA exceptions are subclasses of SystemException, so their catches must come
			// before its catch; each one maps to a matching framework exception.
			throw new ObjectNotExistException( e );
		}
		catch( TRANSIENT e )
		{
			throw new TransientException( e );
		}
		catch( COMM_FAILURE e )
		{
			throw new CommException( e );
		}
		catch( NO_RESPONSE e )
		{
			throw new NoResponseException( e );
		}
		catch( BAD_OPERATION e )
		{
			throw new BadOperationException( e );
		}
		catch( BAD_PARAM e )
		{
			throw new BadParamException( e );
		}
		catch( SystemException e )
		{
			throw new RemoteException( e );
		}
		catch( CLException e )
		{
			// Framework exceptions pass through unchanged, so the catch-all below does not wrap
			// them as UnknownException.
			throw e;
		}
		catch( Exception e )
		{
			throw new UnknownException( e );
		}
		finally
		{
			_exiting( _li );
		}
	}

	public void destroy()
	{
		ILogInfo _li = _entering( "destroy" );

		try
		{
			// Uses the same logging bracket and exception mapping as GetNextResult.
			_stub().destroy();
		}
		catch( OBJECT_NOT_EXIST e )
		{
			throw new ObjectNotExistException( e );
		}
		catch( TRANSIENT e )
		{
			throw new TransientException( e );
		}
		catch( COMM_FAILURE e )
		{
			throw new CommException( e );
		}
		catch( NO_RESPONSE e )
		{
			throw new NoResponseException( e );
		}
		catch( BAD_OPERATION e )
		{
			throw new BadOperationException( e );
		}
		catch( BAD_PARAM e )
		{
			throw new BadParamException( e );
		}
		catch( SystemException e )
		{
			throw new RemoteException( e );
		}
		catch( CLException e )
		{
			throw e;
		}
		catch( Exception e )
		{
			throw new UnknownException( e );
		}
		finally
		{
			_exiting( _li );
		}
	}

}
