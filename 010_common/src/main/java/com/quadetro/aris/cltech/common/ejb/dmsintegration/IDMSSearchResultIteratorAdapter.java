/*
 * Client-side wrapper that turns IDMSSearchResultIteratorBI calls into keyed calls on a remote
 * IDMSSearchResultIterator stub. Each method follows the same shape: it opens a log scope with
 * _entering, calls the stub with the key held by AAdapter, and rethrows any RemoteException as a
 * framework exception. It closes the scope with _exiting in finally, so each _entering is matched
 * by one _exiting whether the call succeeds or fails.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Object adapter for <code>IDMSSearchResultIteratorBI</code> interface.
 */
public class IDMSSearchResultIteratorAdapter extends AAdapter implements IDMSSearchResultIteratorBI {
    /**
     * Creates a new adapter instance.
     */
    public IDMSSearchResultIteratorAdapter(String key, IDMSSearchResultIterator stub) {
        super(key, stub);
    }

    public com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry[] getNextResult() {
        ILogInfo logInfo = _entering("getNextResult");
        try {
            // The remote entries are converted to the core VDMSResultEntry type before they are
            // returned.
            return VDMSResultEntryConvertor.convert(_stub().getNextResult(_getKey()));
        } catch (RemoteException e) {
            // The method declares no checked exceptions, so the remote failure can leave only as
            // the unchecked exception that _createCLException builds.
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public void release() {
        ILogInfo logInfo = _entering("release");
        try {
            _stub().release(_getKey());
        } catch (RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public void destroy() {
        ILogInfo logInfo = _entering("destroy");
        try {
            _stub().destroy(_getKey());
        } catch (RemoteException e) {
            throw _createCLException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    private IDMSSearchResultIterator _stub() {
        return (IDMSSearchResultIterator) _getStub();
    }
}
