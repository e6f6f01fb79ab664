/*
 * Contract for GUI-facing locking: lock, unlock and admin unlock each take their options and
 * return a lock action result. ALockingProxyVisualisator implements it by running each proxy call
 * on its own thread with progress and result dialogs.
 */
package com.quadetro.aris.client.components.locking.logic;

import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockOptions;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IUnlockOptions;

public interface ILockingProxyVisualisator {
    /**
     * Locks the wanted objects
     */
    public ILockActionResult lockItems(ILockOptions options);

    /**
     * unlocks the wanted objects
     */
    public ILockActionResult unlockItems(IUnlockOptions options);

    /**
     * admin unlock
     */
    public ILockActionResult adminUnlockItems(IUnlockOptions options);

}
