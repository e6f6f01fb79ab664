/*
 * Client-side adapter that exposes the CORBA BI modeler stub through the core IBIModelerBI
 * interface. Each method opens a log scope with _entering, converts core-package arguments into
 * their CORBA counterparts with the Convertor classes, calls the stub returned by _stub(), and
 * converts any result back. Remote failures are translated in a fixed order: domain exceptions
 * through their convertors first, then specific CORBA system exceptions into matching framework
 * exceptions, any other SystemException into RemoteException, CLExceptions unchanged, and
 * remaining exceptions into UnknownException. The finally block closes the log scope with _exiting
 * on every path.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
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

public class IBIModelerAdapter extends AAdapter implements IBIModelerBI
{

	/**
	 * Takes the CORBA stub that all methods call; it is handed to the base constructor and read
	 * back through _getStub() in _stub().
	 */
	public IBIModelerAdapter( IBIModeler stub )
		{
		super( stub );
		}

	public void isAvailable() throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException
		{
		// The log scope is taken before the try so that the finally block can always hand it to
		// _exiting.
		ILogInfo _li = _entering( "isAvailable" );

		try
			{
			// The remote check returns nothing; success means the call returned, and failure
			// arrives only as an exception.
			_stub().isAvailable( );
			}
		catch( WebBIModelerException _e )
			{
			// The CORBA-package WebBIModelerException is converted to the core type this method
			// declares, so that is what callers catch.
			throw WebBIModelerExceptionConvertor.convert( _e );
			}
		catch( OBJECT_NOT_EXIST _e )
			{
			// The specific CORBA system exceptions are subclasses of SystemException, so they must
			// be caught before the SystemException clause below, or they would all become
			// RemoteException.
			throw new ObjectNotExistException( _e );
			}
		catch( TRANSIENT _e )
			{
			throw new TransientException( _e );
			}
		catch( COMM_FAILURE _e )
			{
			throw new CommException( _e );
			}
		catch( NO_RESPONSE _e )
			{
			throw new NoResponseException( _e );
			}
		catch( BAD_OPERATION _e )
			{
			throw new BadOperationException( _e );
			}
		catch( BAD_PARAM _e )
			{
			throw new BadParamException( _e );
			}
		catch( SystemException _e )
			{
			// Any other CORBA system exception, for example MARSHAL, ends up here as a generic
			// RemoteException.
			throw new RemoteException( _e );
			}
		catch( CLException _e )
			{
			// A CLException raised inside the try body is passed on unchanged. Exceptions thrown
			// from the catch clauses above are not caught again by this clause, so their
			// translations stand.
			throw _e;
			}
		catch( Exception _e )
			{
			// Any remaining Exception, such as a runtime exception from a convertor, is wrapped in
			// UnknownException; Errors are not caught here.
			throw new UnknownException( _e );
			}
		finally
			{
			// Runs after a normal return and after every rethrow, so each _entering call is
			// matched by exactly one _exiting.
			_exiting( _li );
			}
		}

	/**
	 * Converts the connection and database descriptors to CORBA structs, calls the stub and maps
	 * the returned array back. If the stub yields null, InfoAreaConvertor returns an empty array,
	 * so callers get length 0 rather than null.
	 */
	public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [] getInfoAreas( com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection SAPR3Connection, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo DatabaseInfo ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
		{
		ILogInfo _li = _entering( "getInfoAreas" );

		try
			{
			return InfoAreaConvertor.convert( _stub().getInfoAreas( SAPR3ConnectionConvertor.convert( SAPR3Connection ), DatabaseInfoConvertor.convert( DatabaseInfo ) ) );
			}
		catch( WebBIModelerException _e )
			{
			throw WebBIModelerExceptionConvertor.convert( _e );
			}
		catch( com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _e )
			{
			// The CORBA ErrorCodeException is named in full here because the simple name is
			// imported for the core type that this method declares.
			throw ErrorCodeExceptionConvertor.convert( _e );
			}
		catch( OBJECT_NOT_EXIST _e )
			{
			throw new ObjectNotExistException( _e );
			}
		catch( TRANSIENT _e )
			{
			throw new TransientException( _e );
			}
		catch( COMM_FAILURE _e )
			{
			throw new CommException( _e );
			}
		catch( NO_RESPONSE _e )
			{
			throw new NoResponseException( _e );
			}
		catch( BAD_OPERATION _e )
			{
			throw new BadOperationException( _e );
			}
		catch( BAD_PARAM _e )
			{
			throw new BadParamException( _e );
			}
		catch( SystemException _e )
			{
			throw new RemoteException( _e );
			}
		catch( CLException _e )
			{
			throw _e;
			}
		catch( Exception _e )
			{
			throw new UnknownException( _e );
			}
		finally
			{
			_exiting( _li );
			}
		}

	/**
	 * Same conversion and error path as getInfoAreas; only the stub operation differs.
	 */
	public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [] getRootInfoAreas( com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection SAPR3Connection, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo DatabaseInfo ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
		{
		ILogInfo _li = _entering( "getRootInfoAreas" );

		try
			{
			return InfoAreaConvertor.convert( _stub().getRootInfoAreas( SAPR3ConnectionConvertor.convert( SAPR3Connection ), DatabaseInfoConvertor.convert( DatabaseInfo ) ) );
			}
		catch( WebBIModelerException _e )
			{
			throw WebBIModelerExceptionConvertor.convert( _e );
			}
		catch( com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _e )
			{
			throw ErrorCodeExceptionConvertor.convert( _e );
			}
		catch( OBJECT_NOT_EXIST _e )
			{
			throw new ObjectNotExistException( _e );
			}
		catch( TRANSIENT _e )
			{
			throw new TransientException( _e );
			}
		catch( COMM_FAILURE _e )
			{
			throw new CommException( _e );
			}
		catch( NO_RESPONSE _e )
			{
			throw new NoResponseException( _e );
			}
		catch( BAD_OPERATION _e )
			{
			throw new BadOperationException( _e );
			}
		catch( BAD_PARAM _e )
			{
			throw new BadParamException( _e );
			}
		catch( SystemException _e )
			{
			throw new RemoteException( _e );
			}
		catch( CLException _e )
			{
			throw _e;
			}
		catch( Exception _e )
			{
			throw new UnknownException( _e );
			}
		finally
			{
			_exiting( _li );
			}
		}

	/**
	 * Same conversion and error path as getInfoAreas, calling the child-area operation.
	 */
	public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [] getChildInfoAreas( com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection SAPR3Connection, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo DatabaseInfo ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
		{
		ILogInfo _li = _entering( "getChildInfoAreas" );

		try
			{
			return InfoAreaConvertor.convert( _stub().getChildInfoAreas( SAPR3ConnectionConvertor.convert( SAPR3Connection ), DatabaseInfoConvertor.convert( DatabaseInfo ) ) );
			}
		catch( WebBIModelerException _e )
			{
			throw WebBIModelerExceptionConvertor.convert( _e );
			}
		catch( com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _e )
			{
			throw ErrorCodeExceptionConvertor.convert( _e );
			}
		catch( OBJECT_NOT_EXIST _e )
			{
			throw new ObjectNotExistException( _e );
			}
		catch( TRANSIENT _e )
			{
			throw new TransientException( _e );
			}
		catch( COMM_FAILURE _e )
			{
			throw new CommException( _e );
			}
		catch( NO_RESPONSE _e )
			{
			throw new NoResponseException( _e );
			}
		catch( BAD_OPERATION _e )
			{
			throw new BadOperationException( _e );
			}
		catch( BAD_PARAM _e )
			{
			throw new BadParamException( _e );
			}
		catch( SystemException _e )
			{
			throw new RemoteException( _e );
			}
		catch( CLException _e )
			{
			throw _e;
			}
		catch( Exception _e )
			{
			throw new UnknownException( _e );
			}
		finally
			{
			_exiting( _li );
			}
		}

	/**
	 * Sends both descriptors, the id array and the info areas in one call. A null infoAreas array
	 * is sent as an empty array, because InfoAreaConvertor maps null arrays to length 0.
	 */
	public void sync( com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection SAPR3Connection, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo DatabaseInfo, VSOID [] ids, com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [] infoAreas ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
		{
		ILogInfo _li = _entering( "sync" );

		try
			{
			_stub().sync( SAPR3ConnectionConvertor.convert( SAPR3Connection ), DatabaseInfoConvertor.convert( DatabaseInfo ), VSOIDConvertor.convert( ids ), InfoAreaConvertor.convert( infoAreas ) );
			}
		catch( WebBIModelerException _e )
			{
			throw WebBIModelerExceptionConvertor.convert( _e );
			}
		catch( com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _e )
			{
			throw ErrorCodeExceptionConvertor.convert( _e );
			}
		catch( OBJECT_NOT_EXIST _e )
			{
			throw new ObjectNotExistException( _e );
			}
		catch( TRANSIENT _e )
			{
			throw new TransientException( _e );
			}
		catch( COMM_FAILURE _e )
			{
			throw new CommException( _e );
			}
		catch( NO_RESPONSE _e )
			{
			throw new NoResponseException( _e );
			}
		catch( BAD_OPERATION _e )
			{
			throw new BadOperationException( _e );
			}
		catch( BAD_PARAM _e )
			{
			throw new BadParamException( _e );
			}
		catch( SystemException _e )
			{
			throw new RemoteException( _e );
			}
		catch( CLException _e )
			{
			throw _e;
			}
		catch( Exception _e )
			{
			throw new UnknownException( _e );
			}
		finally
			{
			_exiting( _li );
			}
		}

	/**
	 * Has no domain exception clauses, only the transport and fallback translations, which matches
	 * its empty throws list.
	 */
	public int getVersionNr()
		{
		ILogInfo _li = _entering( "getVersionNr" );

		try
			{
			return _stub().getVersionNr();
			}
		catch( OBJECT_NOT_EXIST _e )
			{
			throw new ObjectNotExistException( _e );
			}
		catch( TRANSIENT _e )
			{
			throw new TransientException( _e );
			}
		catch( COMM_FAILURE _e )
			{
			throw new CommException( _e );
			}
		catch( NO_RESPONSE _e )
			{
			throw new NoResponseException( _e );
			}
		catch( BAD_OPERATION _e )
			{
			throw new BadOperationException( _e );
			}
		catch( BAD_PARAM _e )
			{
			throw new BadParamException( _e );
			}
		catch( SystemException _e )
			{
			throw new RemoteException( _e );
			}
		catch( CLException _e )
			{
			throw _e;
			}
		catch( Exception _e )
			{
			throw new UnknownException( _e );
			}
		finally
			{
			_exiting( _li );
			}
		}

	/**
	 * Every method reaches the remote object through this cast of the base class's stub to the BI
	 * modeler interface.
	 */
	private IBIModeler _stub()
		{
		return (IBIModeler)_getStub();
		}
}
