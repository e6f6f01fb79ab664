/*
 * Serves the IMethodComponent operations by forwarding each call to a business-layer delegate held
 * by AServant. Every operation brackets its work with _entering and _exiting, converts the
 * delegate's core-layer ServerException into the CORBA ServerException, and for
 * getTransferMethodTables converts the core result into a CORBA WebMethod.
 */
package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IMethodComponentServant
        extends AServant
        implements IMethodComponentOperations
{

    /**
     * The delegate is only cast to IMethodComponentBI when an operation runs, so a delegate of
     * another type fails with ClassCastException on the first call, not here.
     */
    public IMethodComponentServant(IDelegate delegate)
    {
        super(delegate);
    }

    public WebMethod getTransferMethodTables(long sessionId, int lcid, String methodGuid)
            throws ServerException
    {
        // The log handle is taken before the try so the finally block can always close the same
        // entry, on return or on any exception.
        ILogInfo logInfo = _entering("getTransferMethodTables");
        try
        {
            // The delegate's result is turned into the CORBA WebMethod type before it is returned.
            return WebMethodConvertor.convert(_delegate().getTransferMethodTables(sessionId, lcid, methodGuid));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            // The core-layer exception is written out in full because the simple name
            // ServerException is already imported for the CORBA type.
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public byte[] getTransferMethodTablesChecksum(long sessionId, int lcid, String methodGuid)
            throws ServerException
    {
        ILogInfo logInfo = _entering("getTransferMethodTablesChecksum");
        try
        {
            // The checksum array goes back as returned, with no conversion.
            return _delegate().getTransferMethodTablesChecksum(sessionId, lcid, methodGuid);
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public boolean isSupportingUniqueOneToNCxns()
            throws ServerException
    {
        ILogInfo logInfo = _entering("isSupportingUniqueOneToNCxns");
        try
        {
            return _delegate().isSupportingUniqueOneToNCxns();
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * No catch block, since this operation declares no ServerException.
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

    /**
     * Returns the fully qualified name of the CORBA interface served.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.method.IMethodComponent";
    }

    /**
     * Casts on every call rather than caching the delegate.
     */
    private IMethodComponentBI _delegate()
    {
        return (IMethodComponentBI)_getDelegate();
    }
}
