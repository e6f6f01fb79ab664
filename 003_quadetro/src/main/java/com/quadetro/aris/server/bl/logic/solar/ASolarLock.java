/*
 * Tracks which session IDs currently hold this lock in a set. Locking an ID that is already
 * present throws, and unlocking removes the ID, only logging when it was absent. The
 * package-private no-argument lock and unlock do nothing.
 */
package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public final class ASolarLock implements Serializable
{
	private final Set m_setLockedSession = new HashSet();

	ASolarLock()
	{
	}

	void lock() throws WebSolarException
	{
	}

	void unlock()
	{
	}

	public void lock(long iIdSession) throws WebSolarException
	{
		ASolarDebug.println("locking session" + iIdSession);
		if (this.isSessionLocked(iIdSession)) {
			// A second lock on the same ID fails instead of nesting.
			throw new WebSolarException(2, "", "sessionid: " + iIdSession);
		}
		this.addSessionLock(iIdSession);
	}

	public void unlock(long iIdSession)
	{
		ASolarDebug.println("unlocking session" + iIdSession);
		if (!this.isSessionLocked(iIdSession)) {
			// Unlocking an absent ID only logs; the remove that follows then changes nothing.
			ASolarDebug.println("unlock():: was allready unlocked !!");
		}
		this.removeSessionLock(iIdSession);
	}

	private boolean isSessionLocked(long iIdSession)
	{
		// The long is autoboxed to Long, so contains matches IDs stored by addSessionLock.
		return this.m_setLockedSession.contains(iIdSession);
	}

	private void removeSessionLock(long iIdSession)
	{
		this.m_setLockedSession.remove(iIdSession);
	}

	private void addSessionLock(long iIdSession)
	{
		this.m_setLockedSession.add(iIdSession);
	}
}
