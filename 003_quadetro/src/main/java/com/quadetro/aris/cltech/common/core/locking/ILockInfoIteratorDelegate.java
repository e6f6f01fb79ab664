/*
 * Forwards the lock-info iterator calls to the object from the inherited _getDelegate(), cast to
 * ILockInfoIteratorBI, and passes arguments and results through unchanged.
 * ILockInfoIteratorFactory creates these delegates.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate object for {@link ILockInfoIteratorBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public class ILockInfoIteratorDelegate extends ADelegate implements ILockInfoIteratorBI {
    /**
     * Hands all three values to ADelegate; this class keeps no fields of its own.
     */
    public ILockInfoIteratorDelegate(String key, ILockInfoIteratorBI aLocalRemote, boolean asDefault) {
        super(key, aLocalRemote, asDefault);
    }

    /**
     * Returns the VLockEntry array from the delegate as is, including a null or empty result.
     */
    public VLockEntry[] GetNextResult() {
        return _delegate().GetNextResult();
    }

    /**
     * Forwards destroy only; it does not remove this delegate from ILockInfoIteratorProvider.
     */
    public void destroy() {
        _delegate().destroy();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI";
    }

    /**
     * Plain string naming the registry class; it must be kept in step by hand if that class is
     * renamed.
     */
    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/locking.ILockInfoIteratorBean";
    }

    /**
     * Throws ClassCastException if the wrapped object does not implement ILockInfoIteratorBI.
     */
    private ILockInfoIteratorBI _delegate() {
        return (ILockInfoIteratorBI) _getDelegate();
    }
}
