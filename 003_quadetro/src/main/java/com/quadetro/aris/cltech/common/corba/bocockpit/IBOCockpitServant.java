/*
 * Exposes the cockpit operations over CORBA by forwarding each call to the framework delegate,
 * cast to IBOCockpitBI. Each call is wrapped by _entering and a finally-block _exiting. Requests
 * and results are converted between CORBA and core types, and a core ServerException is rethrown
 * as the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Servant
 */
public class IBOCockpitServant extends AServant implements IBOCockpitOperations
{
    public IBOCockpitServant(IDelegate delegate)
    {
        super(delegate);
    }

    @Override
    public String getVersion() throws ServerException
    {
        ILogInfo logInfo = _entering("getVersion");
        try
        {
            // The version string needs no conversion and is returned as the delegate gives it.
            return _delegate().getVersion();
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public VBOCockpitResultRow[] getData(long sessionId, VBOCockpitRequest request) throws ServerException
    {
        ILogInfo logInfo = _entering("getData");
        try
        {
            // The request is converted to the core type before the call, and the returned rows are
            // converted back afterwards.
            return VBOCockpitResultRowConvertor.convert
            (
                _delegate().getData(sessionId, VBOCockpitRequestConvertor.convert(request))
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public VBOSheetInfo[] getSheets(long sessionId) throws ServerException
    {
        ILogInfo logInfo = _entering("getSheets");
        try
        {
            return VBOSheetInfoConvertor.convert(_delegate().getSheets(sessionId));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public int getVersionNr()
    {
        // There is no catch because getVersionNr declares no ServerException. The finally block
        // still pairs _exiting with _entering.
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
        return "com.quadetro.aris.cltech.common.corba.bocockpit.IBOCockpit";
    }

    /**
     * If the delegate does not implement IBOCockpitBI, every operation fails here with a
     * ClassCastException.
     */
    private IBOCockpitBI _delegate()
    {
        return (IBOCockpitBI) _getDelegate();
    }
}
