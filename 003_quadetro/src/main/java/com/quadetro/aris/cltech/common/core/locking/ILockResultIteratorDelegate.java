/*
 * Forwards the lock-result iterator calls to the object from the inherited _getDelegate(), cast to
 * ILockResultIteratorBI. It mirrors ILockInfoIteratorDelegate but returns VLockEntryResult arrays.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate object for {@link ILockResultIteratorBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public class ILockResultIteratorDelegate extends ADelegate implements ILockResultIteratorBI {
    /**
     * Passes all three values to ADelegate; no fields are kept here.
     */
    public ILockResultIteratorDelegate(String key, ILockResultIteratorBI aLocalRemote, boolean asDefault) {
        super(key, aLocalRemote, asDefault);
    }

    /**
     * Returns the delegate's VLockEntryResult array unchanged, including a null or empty result.
     */
    public VLockEntryResult[] GetNextResult() {
        return _delegate().GetNextResult();
    }

    /**
     * Forwards destroy only; it does not remove this delegate from ILockResultIteratorProvider.
     */
    public void destroy() {
        _delegate().destroy();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI";
    }

    public String _getProvider() {
        // Plain string naming the registry class; it must be kept in step by hand if that class is
        // renamed.
        return "com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/locking.ILockResultIteratorBean";
    }

    /**
     * Throws ClassCastException if the wrapped object does not implement ILockResultIteratorBI.
     */
    private ILockResultIteratorBI _delegate() {
        return (ILockResultIteratorBI) _getDelegate();
    }
}
