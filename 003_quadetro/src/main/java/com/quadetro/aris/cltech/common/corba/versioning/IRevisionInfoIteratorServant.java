/*
 * Handles revision-info iterator calls by delegating to an IRevisionInfoIteratorBI kept by
 * AServant and converting its results into transport types.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IRevisionInfoIteratorServant extends AServant implements IRevisionInfoIteratorOperations {
    public IRevisionInfoIteratorServant(IDelegate delegate) {
        super(delegate);
    }

    public VRevisionInfo[] GetNextResult() {
        // The finally block passes this ILogInfo to _exiting even when the delegate or the
        // convertor fails.
        ILogInfo logInfo = _entering("GetNextResult");
        try {
            return VRevisionInfoConvertor.convert(_delegate().GetNextResult());
        } finally {
            _exiting(logInfo);
        }
    }

    public void destroy() {
        // The business-level iterator is destroyed first, and then the servant is deactivated.
        _delegate().destroy();
        _deactivate();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.versioning.IRevisionInfoIterator";
    }

    private IRevisionInfoIteratorBI _delegate() {
        // Throws ClassCastException if the constructor's delegate is not an
        // IRevisionInfoIteratorBI.
        return (IRevisionInfoIteratorBI) _getDelegate();
    }
}
