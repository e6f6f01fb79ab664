/*
 * Counts polls that arrive without a keep-alive in between. Each isDead call increments a counter
 * and reports dead once it passes the limit, and stillAlive resets the counter to zero. Both
 * methods are synchronized, so a reaper thread and a keep-alive thread can share the count.
 */
package com.quadetro.aris.server.common.keepalive;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ACntReapCandidate implements IKeepAlive, IReapCandidate, Serializable {
	
	private static final Logger LOGGER = Logger
			.getLogger("com.quadetro.aris.server.trace");
	
	private int m_DeadCnt = 0;

	private int m_deadCntLimit = 0;

	protected ACntReapCandidate(int aDeadCntLimit) {
		m_deadCntLimit = aDeadCntLimit;
	}

	synchronized public boolean isDead() {
		if (LOGGER.isLoggable(Level.FINE )) {
			LOGGER.fine("[" + getDescription() + "] isDead call");
		}
		m_DeadCnt++;
		// With a limit of 2 and no stillAlive call in between, three polls return false, false and
		// then true. A limit of 0 makes the very first poll report dead.
		return m_DeadCnt > m_deadCntLimit;
	}

	synchronized public void stillAlive() {
		m_DeadCnt = 0;
		if (LOGGER.isLoggable(Level.FINE )) {
			LOGGER.fine("[" + getDescription() + "] reset dead count");
		}
	}



}
