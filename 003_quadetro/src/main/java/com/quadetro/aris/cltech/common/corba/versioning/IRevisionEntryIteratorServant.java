/*
 * Serves revision-entry iterator calls by forwarding them to the IRevisionEntryIteratorBI held as
 * the AServant delegate and converting its results to transport types.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IRevisionEntryIteratorServant extends AServant implements IRevisionEntryIteratorOperations {
    public IRevisionEntryIteratorServant(IDelegate delegate) {
        super(delegate);
    }

    public VRevisionEntry[] GetNextResult() {
        // The log pair sits in try/finally, so the exit is logged even if the delegate or the
        // convertor throws.
        ILogInfo logInfo = _entering("GetNextResult");
        try {
            return VRevisionEntryConvertor.convert(_delegate().GetNextResult());
        } finally {
            _exiting(logInfo);
        }
    }

    public void destroy() {
        // Releases the business iterator before deactivating this servant.
        _delegate().destroy();
        _deactivate();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.versioning.IRevisionEntryIterator";
    }

    private IRevisionEntryIteratorBI _delegate() {
        return (IRevisionEntryIteratorBI) _getDelegate();
    }
}
