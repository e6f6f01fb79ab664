/*
 * Adapts a core ILockResultIteratorBI, fetched from the framework delegate, to the CORBA iterator
 * operations. Each batch returned by GetNextResult is converted with VLockEntryResultConvertor,
 * and the call's entry and exit are logged.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ILockResultIteratorServant
        extends AServant
        implements ILockResultIteratorOperations
{

    public ILockResultIteratorServant(IDelegate delegate)
    {
        super(delegate);
    }

    public VLockEntryResult[] GetNextResult()
    {
        ILogInfo logInfo = _entering("GetNextResult");
        try {
            return VLockEntryResultConvertor.convert(_delegate().GetNextResult());
        } finally {
            _exiting(logInfo);
        }
    }

    public void destroy()
    {
        // destroy has no entry or exit logging. The core iterator is destroyed first, so if that
        // call throws, _deactivate is skipped and the servant stays active.
        _delegate().destroy();
        _deactivate();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.locking.ILockResultIterator";
    }

    private ILockResultIteratorBI _delegate()
    {
        return (ILockResultIteratorBI) _getDelegate();
    }
}
