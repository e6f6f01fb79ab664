/*
 * CORBA servant that forwards export requests to a core IBmcCmdbExportBI delegate. Each operation
 * is bracketed by _entering and _exiting, with _exiting in a finally block so it runs on success
 * and on every exception. Arguments and results are mapped between CORBA and core types by
 * convertor classes. Core ServerExceptions are rethrown as CORBA ServerExceptions.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBmcCmdbExportServant extends AServant implements IBmcCmdbExportOperations
{
    public IBmcCmdbExportServant(IDelegate di)
    {
       super(di);
    }

    public IBcmCmdbExportProgress startExport(long sessionId, VBmcCmdbExportOptions params, long progressImpositionCycle) throws ServerException
    {
        ILogInfo logInfo = _entering("startExport");
        try
        {
            // Options are converted to the core type before the call and the returned progress
            // object is converted back, so the core delegate never sees CORBA types.
            com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI returnConv = _delegate().startExport(sessionId, VBmcCmdbExportOptionsConvertor.convert(params), progressImpositionCycle);
            return IBcmCmdbExportProgressConvertor.convert(returnConv);
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            // Only the core ServerException is translated; unchecked exceptions pass through
            // unchanged after _exiting runs.
            throw ServerExceptionConvertor.convert(e);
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
            // An int needs no conversion and the core call declares no checked exception, so this
            // method has no catch block.
            int returnConv = _delegate().getVersionNr();
            return returnConv;
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport";
    }

    private IBmcCmdbExportBI _delegate()
    {
       // Throws ClassCastException if the framework supplied a delegate that is not an
       // IBmcCmdbExportBI.
       return (IBmcCmdbExportBI) _getDelegate();
    }
}
