/*
 * Calls stillAlive() on a single IKeepAlive at a fixed period, using a timer from ATimerCreater.
 * The first call happens at once and later calls every m_KeepAliveTime ms. A keep-alive time of 0
 * makes start do nothing. stop cancels the timer and drops both references, and does nothing if no
 * timer was started.
 */
package com.quadetro.aris.server.common.keepalive;

import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.ITimer;

import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AKeepAliveCaller {
	private IKeepAlive m_keepAlive;
	private int m_KeepAliveTime;
	private ITimer m_timer;

	public AKeepAliveCaller(IKeepAlive aKeepAlive, int aKeepAliveTime) {
		m_keepAlive = aKeepAlive;
		m_KeepAliveTime = aKeepAliveTime;
	}
	
	public void start() {
		if ( m_KeepAliveTime == 0 ) {
			return;
		}
		m_timer= ATimerCreater.theInstance().createTimer(true);
		// A zero initial delay means the first stillAlive goes out as soon as start is called.
		m_timer.schedule(new CallerTimerTask(m_keepAlive), 0L, m_KeepAliveTime);
	}

	public void stop() {
		if ( m_timer == null ) {
			return;
		}
		m_timer.cancel();
		m_keepAlive = null;
		m_timer = null;
	}
	
	private static class CallerTimerTask extends TimerTask {
		private static final Logger LOGGER = Logger
		.getLogger("com.quadetro.aris.server.trace");

		private String m_Desc;
		private IKeepAlive m_KeepAlive;

		public CallerTimerTask(IKeepAlive aKeepAlive) {
			// The description is read once here and reused in every trace line.
			m_Desc = aKeepAlive.getDescription();
			m_KeepAlive = aKeepAlive;
		}

		public void run() {
			try {
				if (LOGGER.isLoggable(Level.FINE )) {
					LOGGER.fine("start keepAlive call(" + m_Desc + ")");
				}
				m_KeepAlive.stillAlive();
				if (LOGGER.isLoggable(Level.FINE )) {
					LOGGER.fine("keepAlive call finished(" + m_Desc + ")");
				}
				
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "error on alive call",e);
			}
		}
	}
}
