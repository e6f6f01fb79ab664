/*
 * Client-side wrapper that serves the business interface IArisWebComponentBI by calling a remote
 * IArisWebComponent stub. Each method logs entry and exit and passes the adapter's key as the
 * context argument. A remote ServerException is turned into the core ServerException, and a
 * RemoteException into the framework's CL exception, so callers never see RMI types.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IArisWebComponentAdapter extends AAdapter implements IArisWebComponentBI {

    public IArisWebComponentAdapter(String key, IArisWebComponent stub) {
        super(key, stub);
    }

    @Override
    public IArisComponentBI getArisComponent(String clsid) throws ServerException {
        ILogInfo lid = _entering("getArisComponent");
        try {
            // The StubHolder returned by the server is wrapped again by IArisComponentConvertor,
            // so the caller gets a business object rather than a raw stub.
            return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), clsid));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            // _exiting sits in finally so the log entry opened by _entering is closed on a normal
            // return and on each thrown exception.
            _exiting(lid);
        }
    }

    @Override
    public int getVersionNr() {
        ILogInfo lid = _entering("getVersionNr");
        try {
            // getVersionNr comes from the inherited IArisComponent interface and also takes the
            // key as its context argument.
            return _stub().getVersionNr(_getKey());
        } catch(RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(lid);
        }
    }

    /**
     * The stored stub is held as the framework's general type, and this cast narrows it to the
     * remote interface that the constructor was given.
     */
    private IArisWebComponent _stub() {
        return (IArisWebComponent)_getStub();
    }

}
