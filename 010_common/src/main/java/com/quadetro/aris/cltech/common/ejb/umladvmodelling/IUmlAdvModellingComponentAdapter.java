/*
 * Presents the remote IUmlAdvModellingComponent stub to clients as the core
 * IUmlAdvModellingComponentBI interface. Every method follows one sequence: _entering returns a
 * log record, the stub is called with the session key from _getKey() as its first argument, and
 * arguments and results are mapped between core and ejb types by the matching convertor classes.
 * _exiting then runs in finally, on success and on exceptions alike. The ejb ServerException is
 * translated back to the core ServerException, and RemoteException becomes the exception built by
 * _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IUmlAdvModellingComponentAdapter extends AAdapter implements IUmlAdvModellingComponentBI
{
    public IUmlAdvModellingComponentAdapter(String key, IUmlAdvModellingComponent stub)
    {
        super(key, stub);
    }

    /**
     * Starts a copy job. srcDefId is converted to its ejb VCopyJob form and sent with the key, and
     * the returned remote progress stub is wrapped by IUmlAdvCopyProgressConvertor so the caller
     * can poll it through the core interface.
     */
    public com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI startUmlDefCopy(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob srcDefId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("startUmlDefCopy");
        try
        {
            return com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvCopyProgressConvertor.convert(_stub().startUmlDefCopy(_getKey(), com.quadetro.aris.cltech.common.ejb.umladvmodelling.VCopyJobConvertor.convert(srcDefId)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
        {
            // The ejb ServerException is rethrown as the core ServerException this method
            // declares, so callers never handle ejb exception types.
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI synchronize(long cxId, com.quadetro.aris.cltech.common.core.ariscommon.VSOID wfid) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("synchronize");
        try
        {
            // cxId is passed through unchanged; only the VSOID argument and the returned
            // synchronize stub need conversion.
            return com.quadetro.aris.cltech.common.ejb.umladvmodelling.IUmlAdvSynchronizeConvertor.convert(_stub().synchronize(_getKey(), cxId, com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(wfid)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
        {
            throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(e);
        }
        catch (RemoteException e)
        {
            throw _createCLException(e);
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
            return _stub().getVersionNr(_getKey());
        }
        catch (RemoteException e)
        {
            // getVersionNr declares no checked exceptions, so for this throw to compile,
            // _createCLException must return an unchecked throwable.
            throw _createCLException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Casts the stub handed to the constructor back to the concrete remote interface so the typed
     * calls above can be made.
     */
    private IUmlAdvModellingComponent _stub()
    {
        return (IUmlAdvModellingComponent) _getStub();
    }
}
