/*
 * Implements the dashboard operations for CORBA on top of a business-interface delegate supplied
 * through the framework base class. Incoming CORBA values are converted into core types before the
 * call, and core results are converted back. The core ServerException is translated into the CORBA
 * ServerException so the skeleton can marshal it as a user exception. Each call is wrapped in
 * `_entering`/`_exiting`, with `_exiting` in a finally block so the log entry closes on success,
 * on a converted exception, or on any other exception.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBODashboardServant extends AServant implements IBODashboardOperations
{
    public IBODashboardServant( IDelegate serverDelegate )
    {
        super(serverDelegate);
    }
    
    public String getVersion() throws ServerException
    {
        ILogInfo logInfo = _entering("getVersion");
        try
        {
            // The string result needs no conversion, so only the exception type is translated
            // here.
            return _delegate().getVersion();
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
        {
            throw ServerExceptionConvertor.convert( e );
        }
        finally 
        {
            _exiting(logInfo);
        }
    }
    
    public VBODashboardResultRow[] getData(long dbSessionId, VBODashboardRequest request) throws ServerException
    {
        ILogInfo logInfo = _entering("getData");
        try
        {
            // The conversions run inside out: first the CORBA request becomes the core request,
            // then the delegate returns core rows, and finally those rows become CORBA rows.
            return VBODashboardResultRowConvertor.convert(_delegate().getData(dbSessionId,VBODashboardRequestConvertor.convert(request)));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
        {
            // Both ServerException types share a simple name, so the core one is written fully
            // qualified to tell them apart.
            throw ServerExceptionConvertor.convert( e );
        }
        finally 
        {
            _exiting(logInfo);
        }
    }
    
    public VBOSheetInfo[] getSheets(long dbSessionId) throws ServerException
    {
        ILogInfo logInfo = _entering("getSheets");
        try
        {
            return VBOSheetInfoConvertor.convert(_delegate().getSheets(dbSessionId));
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
        {
            throw ServerExceptionConvertor.convert( e );
        }
        finally 
        {
            _exiting(logInfo);
        }
    }
    
    /**
     * Only translation-free logging wraps this call, since the operation declares no
     * ServerException to convert.
     */
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        try
        {
            return _delegate().getVersionNr();
        }
        finally 
        {
            _exiting(logInfo);
        }
    }
    
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.bodashboard.IBODashboard";
    }

     /**
      * Casts the framework's generic delegate to the dashboard business interface; any other
      * delegate type fails with ClassCastException when first used.
      */
     private IBODashboardBI _delegate()
    {
        return (IBODashboardBI)_getDelegate();
    }
}
