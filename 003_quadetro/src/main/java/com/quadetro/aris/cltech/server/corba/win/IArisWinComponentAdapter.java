/*
 * Lets business-layer callers query a remote component's version number without handling CORBA
 * errors. The CORBA stub is handed to the base adapter at construction and read back through
 * _stub() on each call. Every call is wrapped by _entering and _exiting for logging, and CORBA
 * system exceptions are turned into the matching framework exceptions.
 */
package com.quadetro.aris.cltech.server.corba.win;

import com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI;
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
 * IArisWinComponent adapter for BL -> CORBA. Implements the business interface
 * ({@link com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI}) and
 * converts all calls to CORBA remote calls with error handling.
 */
public class IArisWinComponentAdapter extends AAdapter implements IArisWinComponentBI
{
    /**
     * The stub is stored by the base class; _stub() later recovers it through _getStub.
     */
    public IArisWinComponentAdapter( IArisWinComponent stub )
    {
        super( stub );
    }

    public int getVersionNr()
    {
        ILogInfo info =
            _entering("getVersionNr");
        try
        {
            return _stub().getVersionNr(
            );
        }
        catch ( OBJECT_NOT_EXIST e )
        {
            throw new ObjectNotExistException( e );
        }
        catch ( TRANSIENT e )
        {
            throw new TransientException( e );
        }
        catch ( COMM_FAILURE e )
        {
            throw new CommException( e );
        }
        catch ( NO_RESPONSE e )
        {
            throw new NoResponseException( e );
        }
        catch ( BAD_OPERATION e )
        {
            throw new BadOperationException( e );
        }
        catch ( BAD_PARAM e )
        {
            throw new BadParamException( e );
        }
        catch ( SystemException e )
        {
            throw new RemoteException( e );
        }
        catch ( CLException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new UnknownException( e );
        }
        finally
        {
            // Runs whether the call returns or throws, so each _entering is matched by exactly one
            // _exiting.
            _exiting(info);
        }
    }

    private IArisWinComponent _stub()
    {
        return (IArisWinComponent)_getStub();
    }

}
