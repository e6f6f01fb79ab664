/*
 * Client-side adapter that implements the core search interface by forwarding each call to a
 * remote IBOSearch stub. Every method records entry with _entering and passes its stored key as
 * the first remote argument. It converts arguments and results between core and ejb types, turns
 * remote failures into framework exceptions, and records exit in a finally block.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IBOSearchAdapter extends AAdapter implements IBOSearchBI {

    public IBOSearchAdapter(String key, IBOSearch stub) {
        super(key, stub);
    }
    /**
     * Converts the core query to its ejb form and starts the remote search. The returned
     * StubHolder is wrapped as a core iterator through IBOSearchResultIteratorConvertor.
     */
    public IBOSearchResultIteratorBI startBOSearch(long version, long umcontext, com.quadetro.aris.cltech.common.core.bosearch.SQueryInput query) throws ServerException {
        ILogInfo logInfo = _entering("startBOSearch");
        try {
            return IBOSearchResultIteratorConvertor.convert(_stub().startBOSearch(_getKey(), version, umcontext, SQueryInputConvertor.convert(query)));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            // The server's ejb-package ServerException is mapped to the core ServerException this
            // method declares, so callers never see ejb types.
            throw ServerExceptionConvertor.convert(e);
        } catch (java.rmi.RemoteException e) {
            // Other remote failures are wrapped by _createCLException. getVersionNr throws this
            // result without a throws clause, so it must be an unchecked exception.
            throw _createCLException(e);
        } finally {
            // Runs on success and on every exception path, so each _entering is paired with an
            // _exiting.
            _exiting(logInfo);
        }


    }

    public IArisComponentBI getArisComponent(String component) throws ServerException {
        ILogInfo logInfo = _entering("getArisComponent");
        try {
            return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), component));
        } catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            return _stub().getVersionNr(_getKey());
        } catch (java.rmi.RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }


    }

    /**
     * Casts the stub held by the base class back to IBOSearch for the typed remote calls.
     */
    private IBOSearch _stub() {
        return (IBOSearch) _getStub();
    }
}
