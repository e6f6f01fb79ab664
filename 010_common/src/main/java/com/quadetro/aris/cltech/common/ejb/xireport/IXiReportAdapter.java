/*
 * Adapts the remote IXiReport stub to the core IXiReportBI interface, so core callers never handle
 * RemoteException. Each method opens a log entry with _entering, calls the stub with the adapter's
 * key as the first argument, and converts the result or error to core types. It then closes the
 * entry with _exiting in a finally block, so the entry is closed on every path.
 */
package com.quadetro.aris.cltech.common.ejb.xireport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.xireport.IXiReportBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IXiReportAdapter extends AAdapter implements IXiReportBI{

    /**
     * Constructor
     * @param key
     * @param stub
    */
    public IXiReportAdapter(String key, IXiReport stub){
        super(key, stub);
    }

    public IArisComponentBI getArisComponent(java.lang.String name)
            throws ServerException {
        final ILogInfo li = _entering("getArisComponent"); //$NON-NLS-1$
        try {
            // An EJB-side ServerException is translated to the core ServerException, and any other
            // RemoteException is wrapped by _createCLException.
            return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(),name));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc) {
             throw ServerExceptionConvertor.convert(exc);
        } catch (RemoteException exc) {
            throw _createCLException(exc);
        } finally  {
        	_exiting(li);
        }
    }

    public int getVersionNr()
            {
        final ILogInfo li = _entering("getVersionNr"); //$NON-NLS-1$
        try {
            // This method has no throws clause, so whatever _createCLException builds must be
            // unchecked.
            return _stub().getVersionNr(_getKey());
        } catch (RemoteException exc) {
            throw _createCLException(exc);
        } finally  {
        	_exiting(li);
        }
    }

    private IXiReport _stub(){
        return (IXiReport)_getStub();
    }
}
