/*
 * A single check of whether another user holds a permanent lock.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;

public interface IHasPermanentLock {

    boolean isPermanentLockedByOtherUser() throws AULException;

}
