/*
 * Implements the core IBOSearchBI by forwarding each call to a CORBA IBOSearch stub kept by
 * AAdapter. Every method opens a log entry with _entering, converts its arguments to CORBA form,
 * calls the stub, and converts the result back. The finally block closes the log entry on success
 * and on every exception. CORBA system exceptions are translated into the framework's exception
 * types, with the specific ones first; any other SystemException becomes RemoteException and
 * remaining exceptions become UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;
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

public class IBOSearchAdapter
    extends AAdapter
    implements IBOSearchBI
{
    /**
     * AAdapter stores the stub, and _stub retrieves it again for every call.
     */
    public IBOSearchAdapter( IBOSearch stub )
    {
        super(stub);
    }


public IBOSearchResultIteratorBI startBOSearch( long fromSourceId,long toSourceId,com.quadetro.aris.cltech.common.core.bosearch.SQueryInput queryInputStruct )
		throws ServerException
{
    // The returned log handle must reach _exiting in the finally block below.
    ILogInfo logInfo = _entering( "startBOSearch" );
	// Java requires the specific CORBA exceptions to be caught before SystemException, their
	// superclass. A CLException raised inside the try is rethrown unchanged rather than wrapped by
	// the final Exception clause.
	try  {
		// The query input goes to the stub through SQueryInputConvertor, and the returned CORBA
		// iterator is wrapped by IBOSearchResultIteratorConvertor before it leaves the adapter.
		IBOSearchResultIterator result0 = _stub().startBOSearch( fromSourceId, toSourceId, SQueryInputConvertor.convert( queryInputStruct ) );
		// convert out args/return
		return IBOSearchResultIteratorConvertor.convert( result0 );
	}
	catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
		{ throw ServerExceptionConvertor.convert( ex ); }
	catch( org.omg.CORBA.OBJECT_NOT_EXIST ex )
		{ throw new ObjectNotExistException( ex ); }
	catch( org.omg.CORBA.TRANSIENT ex )
		{ throw new TransientException( ex ); }
	catch( org.omg.CORBA.COMM_FAILURE ex )
		{ throw new CommException( ex ); }
	catch( org.omg.CORBA.NO_RESPONSE ex )
		{ throw new NoResponseException( ex ); }
	catch( org.omg.CORBA.BAD_OPERATION ex )
		{ throw new BadOperationException( ex ); }
	catch( org.omg.CORBA.BAD_PARAM ex )
		{ throw new BadParamException( ex ); }
	catch( org.omg.CORBA.SystemException ex )
		{ throw new RemoteException( ex ); }
	catch( CLException ex )
		{ throw ex; }
	catch( Exception ex )
		{ throw new UnknownException( ex ); }
    finally
    {
        // Running in finally closes the entry opened by _entering on every path, including the
        // rethrows above.
        _exiting( logInfo );
    }
}

/**
 * Same pattern as startBOSearch; the server's ServerException is turned into the core
 * ServerException by ServerExceptionConvertor.
 */
public IArisComponentBI getArisComponent( String serviceName )
		throws ServerException
{
    ILogInfo logInfo = _entering( "getArisComponent" );
	try  {
		// The CORBA component reference is converted to the core IArisComponentBI before it is
		// returned.
		IArisComponent result0 = _stub().getArisComponent( serviceName );
		// convert out args/return
		return IArisComponentConvertor.convert( result0 );
	}
	catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
		{ throw ServerExceptionConvertor.convert( ex ); }
	catch( org.omg.CORBA.OBJECT_NOT_EXIST ex )
		{ throw new ObjectNotExistException( ex ); }
	catch( org.omg.CORBA.TRANSIENT ex )
		{ throw new TransientException( ex ); }
	catch( org.omg.CORBA.COMM_FAILURE ex )
		{ throw new CommException( ex ); }
	catch( org.omg.CORBA.NO_RESPONSE ex )
		{ throw new NoResponseException( ex ); }
	catch( org.omg.CORBA.BAD_OPERATION ex )
		{ throw new BadOperationException( ex ); }
	catch( org.omg.CORBA.BAD_PARAM ex )
		{ throw new BadParamException( ex ); }
	catch( org.omg.CORBA.SystemException ex )
		{ throw new RemoteException( ex ); }
	catch( CLException ex )
		{ throw ex; }
	catch( Exception ex )
		{ throw new UnknownException( ex ); }
    finally
    {
        _exiting( logInfo );
    }
}

/**
 * Declares no ServerException, so only the system-exception mapping applies; the int result needs
 * no conversion.
 */
public int getVersionNr(  )
{
	ILogInfo logInfo = _entering( "getVersionNr" );
	try  {
		// The value is returned exactly as the stub delivers it.
		int result0 = _stub().getVersionNr(  );
		return result0;
	}


	catch( org.omg.CORBA.OBJECT_NOT_EXIST ex )
		{ throw new ObjectNotExistException( ex ); }
	catch( org.omg.CORBA.TRANSIENT ex )
		{ throw new TransientException( ex ); }
	catch( org.omg.CORBA.COMM_FAILURE ex )
		{ throw new CommException( ex ); }
	catch( org.omg.CORBA.NO_RESPONSE ex )
		{ throw new NoResponseException( ex ); }
	catch( org.omg.CORBA.BAD_OPERATION ex )
		{ throw new BadOperationException( ex ); }
	catch( org.omg.CORBA.BAD_PARAM ex )
		{ throw new BadParamException( ex ); }
	catch( org.omg.CORBA.SystemException ex )
		{ throw new RemoteException( ex ); }
	catch( CLException ex )
		{ throw ex; }
	catch( Exception ex )
		{ throw new UnknownException( ex ); }
    finally
    {
        // Closes the log entry on every path, as in the other methods.
        _exiting( logInfo );
    }
}

/**
 * The cast holds because the constructor accepts only an IBOSearch.
 */
private IBOSearch _stub()
{
    return (IBOSearch)_getStub();
}


}
