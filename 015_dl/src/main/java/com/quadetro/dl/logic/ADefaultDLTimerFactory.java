/*
 * Creates IDLTimer objects that each wrap their own new java.util.Timer and forward schedule and
 * cancel to it.
 */
package com.quadetro.dl.logic;

import com.quadetro.dl.IDLTimer;
import com.quadetro.dl.IDLTimerFactory;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Default timer factory for the data layer framework.
 * 
 */
public class ADefaultDLTimerFactory implements IDLTimerFactory {

  public IDLTimer createTimer(boolean _daemon) {
    return new ADefaultDLTimer(_daemon);
  }

	private static class ADefaultDLTimer implements IDLTimer {
		
		private final Timer m_Timer;
		
		public ADefaultDLTimer(boolean _daemon) {
			// Each timer runs its own background thread; a daemon thread does not keep the JVM
			// alive.
			this.m_Timer = new Timer(_daemon);
		}

		/**
		 * @see com.quadetro.dl.IDLTimer#schedule(TimerTask, long, long)
		 */
		public void schedule(TimerTask _task, long _delay, long _period) {
			this.m_Timer.schedule(_task, _delay, _period);
		}

		/**
		 * @see com.quadetro.dl.IDLTimer#cancel()
		 */
		public void cancel() {
			// After cancel, further schedule calls on the wrapped Timer throw
			// IllegalStateException.
			this.m_Timer.cancel();
		}
		
	}

}
