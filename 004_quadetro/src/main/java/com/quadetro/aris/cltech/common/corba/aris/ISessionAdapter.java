/*
 * Presents a remote ISession reference through the core ISessionBI interface. Each method brackets
 * the call with _entering and _exiting and forwards it to the stub held by AAdapter. It converts
 * arguments and results between CORBA and core types and maps CORBA failures onto the framework's
 * own exception types. The reference is fixed at construction and fetched on each call through
 * _stub.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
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

public class ISessionAdapter extends AAdapter implements ISessionBI
{
    /**
     * Passes the reference to AAdapter; _stub later reads it back through _getStub and casts it to
     * ISession.
     */
    public ISessionAdapter( ISession ref )
    {
        super( ref );
    }

    public ILoginBI getLoginComponent( ALoginType type ) throws ServerException
    {
        // The log info returned here is handed to _exiting in the finally block, so the pair
        // matches whether the call returns normally or throws.
        ILogInfo logInfo = _entering( "getLoginComponent" );

        try
        {
			// call stub
			return ILoginConvertor.convert( _stub().getLoginComponent( ALoginTypeConvertor.convert( type ) ) );
		}
		catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception )
		{
			// A server-side failure arrives as the CORBA ServerException and is rethrown as the
			// core ServerException that this method declares.
			throw ServerExceptionConvertor.convert( exception );
		}
		catch( OBJECT_NOT_EXIST exception )
		{
			// The specific CORBA system exceptions must be caught before SystemException, their
			// common superclass, or the later branches would not compile. Each maps to its own
			// framework type, which keeps, for example, a vanished object distinct from a
			// transient failure.
			throw new ObjectNotExistException( exception );
		}
		catch( TRANSIENT exception )
		{
			throw new TransientException( exception );
		}
		catch( COMM_FAILURE exception )
		{
			throw new CommException( exception );
		}
		catch( NO_RESPONSE exception )
		{
			throw new NoResponseException( exception );
		}
		catch( BAD_OPERATION exception )
		{
			throw new BadOperationException( exception );
		}
		catch( BAD_PARAM exception )
		{
			throw new BadParamException( exception );
		}
        catch( SystemException exception )
        {
            // Any other CORBA system exception becomes a generic RemoteException.
            throw new RemoteException( exception );
        }
        catch( CLException exception )
        {
            // A CLException raised inside the try is rethrown unchanged; without this branch the
            // catch-all below would wrap it in UnknownException.
            throw exception;
        }
        catch( Exception exception )
        {
            // Anything left, such as another runtime exception, is wrapped in UnknownException.
            throw new UnknownException( exception );
        }
        finally
        {
            _exiting( logInfo );
        }
    }

    public IArisComponentBI getArisComponent( String sessionId ) throws ServerException
    {
        ILogInfo logInfo = _entering( "getArisComponent" );

        try
        {
			// call stub
			return IArisComponentConvertor.convert( _stub().getArisComponent( sessionId ) );
		}
		catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception )
		{
			throw ServerExceptionConvertor.convert( exception );
		}
		catch( OBJECT_NOT_EXIST exception )
		{
			throw new ObjectNotExistException( exception );
		}
		catch( TRANSIENT exception )
		{
			throw new TransientException( exception );
		}
		catch( COMM_FAILURE exception )
		{
			throw new CommException( exception );
		}
		catch( NO_RESPONSE exception )
		{
			throw new NoResponseException( exception );
		}
		catch( BAD_OPERATION exception )
		{
			throw new BadOperationException( exception );
		}
		catch( BAD_PARAM exception )
		{
			throw new BadParamException( exception );
		}
        catch( SystemException exception )
        {
            throw new RemoteException( exception );
        }
        catch( CLException exception )
        {
            throw exception;
        }
        catch( Exception exception )
        {
            throw new UnknownException( exception );
        }
        finally
        {
            _exiting( logInfo );
        }
    }

    public long getSessionId() throws ServerException
    {
        ILogInfo logInfo = _entering( "getSessionId" );

        try
        {
			// call stub
			return _stub().getSessionId();
		}
		catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception )
		{
			throw ServerExceptionConvertor.convert( exception );
		}
		catch( OBJECT_NOT_EXIST exception )
		{
			throw new ObjectNotExistException( exception );
		}
		catch( TRANSIENT exception )
		{
			throw new TransientException( exception );
		}
		catch( COMM_FAILURE exception )
		{
			throw new CommException( exception );
		}
		catch( NO_RESPONSE exception )
		{
			throw new NoResponseException( exception );
		}
		catch( BAD_OPERATION exception )
		{
			throw new BadOperationException( exception );
		}
		catch( BAD_PARAM exception )
		{
			throw new BadParamException( exception );
		}
        catch( SystemException exception )
        {
            throw new RemoteException( exception );
        }
        catch( CLException exception )
        {
            throw exception;
        }
        catch( Exception exception )
        {
            throw new UnknownException( exception );
        }
        finally
        {
            _exiting( logInfo );
        }
    }

    public void KeepAlive() throws ServerException
    {
        ILogInfo logInfo = _entering( "KeepAlive" );

        try
        {
			// call stub
			_stub().KeepAlive( );
		}
		catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exception )
		{
			throw ServerExceptionConvertor.convert( exception );
		}
		catch( OBJECT_NOT_EXIST exception )
		{
			throw new ObjectNotExistException( exception );
		}
		catch( TRANSIENT exception )
		{
			throw new TransientException( exception );
		}
		catch( COMM_FAILURE exception )
		{
			throw new CommException( exception );
		}
		catch( NO_RESPONSE exception )
		{
			throw new NoResponseException( exception );
		}
		catch( BAD_OPERATION exception )
		{
			throw new BadOperationException( exception );
		}
		catch( BAD_PARAM exception )
		{
			throw new BadParamException( exception );
		}
        catch( SystemException exception )
        {
            throw new RemoteException( exception );
        }
        catch( CLException exception )
        {
            throw exception;
        }
        catch( Exception exception )
        {
            throw new UnknownException( exception );
        }
        finally
        {
            _exiting( logInfo );
        }
    }

    /**
     * Unlike the other methods, destroy has no ServerException branch, so only system and
     * framework failures are mapped here.
     */
    public void destroy()
    {
        ILogInfo logInfo = _entering( "destroy" );

        try
        {
			// call stub
			_stub().destroy( );
		}
		catch( OBJECT_NOT_EXIST exception )
		{
			throw new ObjectNotExistException( exception );
		}
		catch( TRANSIENT exception )
		{
			throw new TransientException( exception );
		}
		catch( COMM_FAILURE exception )
		{
			throw new CommException( exception );
		}
		catch( NO_RESPONSE exception )
		{
			throw new NoResponseException( exception );
		}
		catch( BAD_OPERATION exception )
		{
			throw new BadOperationException( exception );
		}
		catch( BAD_PARAM exception )
		{
			throw new BadParamException( exception );
		}
        catch( SystemException exception )
        {
            throw new RemoteException( exception );
        }
        catch( CLException exception )
        {
            throw exception;
        }
        catch( Exception exception )
        {
            throw new UnknownException( exception );
        }
        finally
        {
            _exiting( logInfo );
        }
    }

    /**
     * Casts the stub returned by AAdapter to ISession on each call; the constructor accepts only
     * an ISession as the reference.
     */
    private ISession _stub()
    {
        return ( ISession )_getStub();
    }
}
