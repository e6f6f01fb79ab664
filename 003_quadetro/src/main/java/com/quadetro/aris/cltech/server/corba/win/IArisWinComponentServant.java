/*
 * Receives CORBA calls for the component and passes them to the business-layer delegate held by
 * the base servant, with entry and exit logging around each call.
 */
package com.quadetro.aris.cltech.server.corba.win;

import com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Forwards CORBA calls to the business layer delegate.
 */
public class IArisWinComponentServant extends AServant
                                    implements IArisWinComponentOperations
{
    public IArisWinComponentServant( IDelegate delegate )
    {
        super( delegate );
    }

    public int getVersionNr(
    )
    {
        ILogInfo info = _entering( "getVersionNr" );
        try
        {
            return _delegate().getVersionNr(
            );
        }
        finally
        {
            // Runs on both return and exception, so the exit is always logged.
            _exiting( info );
        }
    }

    /**
     * Reports the fully qualified name of the CORBA interface this servant serves.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.server.corba.win.IArisWinComponent";
    }

    /**
     * The delegate given to the constructor must implement IArisWinComponentBI, or this cast
     * fails.
     */
    private IArisWinComponentBI _delegate()
    {
        return (IArisWinComponentBI)_getDelegate();
    }
}
