/*
 * Periodically polls a set of reap candidates, removes each one that reports dead, and calls die()
 * on it. start creates a timer that runs an AReaperTask every m_TimeOut ms. The task forwards to
 * an IReapCaller, by default an ADirectReapCaller that calls reap() back on this instance.
 * Candidates are accepted only while the timer exists, so start must come before addReapCandidate,
 * and after stop any adds, removes and reaps do nothing. All public methods synchronize on the
 * reaper.
 */
package com.quadetro.aris.server.common.keepalive;

import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.ITimer;

import java.util.HashSet;
import java.util.Set;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AGrimReaper {

	private static final Logger LOGGER = Logger
		.getLogger("com.quadetro.aris.server.trace");

	private ITimer m_timer;
	private Set<IReapCandidate> m_ReapCandidates = new HashSet<IReapCandidate>();
	private int m_TimeOut;
	private String m_Description;
	private IReapCaller m_ReapCaller;

	public AGrimReaper(int aTimeOut, String aDescription, IReapCaller aReapCaller) {
		m_TimeOut = aTimeOut;
		// A null description or caller falls back to defaults, so later log lines and the timer
		// task never see null.
		m_Description = aDescription != null ? aDescription : "AGrimReaper";
		m_ReapCaller = aReapCaller != null ? aReapCaller : new ADirectReapCaller();
	}

	public synchronized void start() {
		// A timeout of 0 disables reaping: no timer is created, so later candidates are ignored
		// and reap returns at once.
		if ( m_TimeOut == 0 ) {
			return;
		}
		m_timer= ATimerCreater.theInstance().createTimer(true);
		m_timer.schedule(new AReaperTask(m_Description,m_ReapCaller, m_TimeOut), m_TimeOut, m_TimeOut);
	}

	public synchronized void stop() {
		if ( m_timer == null ) {
			return;
		}
		m_timer.cancel();
		m_timer = null;
	}

	public synchronized void addReapCandidate(IReapCandidate aReapCandidate) {
		// Before start or after stop the candidate is silently dropped, not queued.
		if ( m_timer != null ) {
			m_ReapCandidates.add(aReapCandidate);
			if (LOGGER.isLoggable(Level.FINE )) {
				LOGGER.fine("[" + m_Description + "]added reap candidate(" + aReapCandidate.getDescription() + ")");
			}
		}
	}

	public synchronized void removeReapCandidate(IReapCandidate aReapCandidate) {
		if ( m_timer != null ) {
			m_ReapCandidates.remove(aReapCandidate);
			if (LOGGER.isLoggable(Level.FINE )) {
				LOGGER.fine("[" + m_Description + "]removed reap candidate(" + aReapCandidate.getDescription() + ")");
			}
		}
	}



	public synchronized void reap() {
		if ( m_timer == null ) {
			return;
		}
		if (LOGGER.isLoggable(Level.FINE )) {
			LOGGER.fine("[" + m_Description + "]start reap");
		}
		// Iterates over a snapshot, so removing dead candidates from the live set inside the loop
		// does not disturb the iteration.
		Set<IReapCandidate> reapCandidates = new HashSet<IReapCandidate>( m_ReapCandidates );
		
		for (IReapCandidate cand : reapCandidates) {
			if ( cand.isDead() ) {
				if (LOGGER.isLoggable(Level.FINE )) {
					LOGGER.fine("[" + m_Description + "]dead candidate(" + cand.getDescription() + ")");
				}
				m_ReapCandidates.remove(cand);
				// An exception from die() is logged and the loop goes on with the remaining
				// candidates. The candidate stays removed. The boolean result of die() is ignored.
				try {
					cand.die();
				} catch (Exception e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!",e);
				}
				if (LOGGER.isLoggable(Level.FINE )) {
					LOGGER.fine("[" + m_Description + "]candidate reaped(" + cand.getDescription() + ")");
				}
			} else {
				if (LOGGER.isLoggable(Level.FINE )) {
					LOGGER.fine("[" + m_Description + "]alive candidate(" + cand.getDescription() + ")");
				}
			}
		}
		// Dead candidates were dropped before their die() call, so adds and removes made from
		// die() are kept.
		if (LOGGER.isLoggable(Level.FINE )) {
			LOGGER.fine("[" + m_Description + "]end reap");
		}
	}

	/**
	 * Default caller that runs reap() directly on the timer thread.
	 */
	public class ADirectReapCaller implements IReapCaller {

		public void reap() {
			AGrimReaper.this.reap();
		}
		
	}
	
	private static class AReaperTask extends TimerTask {

		/**
		 * Set when the task is built, so the first run, scheduled one timeout after start,
		 * normally passes the gap check.
		 */
		private long m_LastExecution = System.currentTimeMillis();  
		private String m_Desc;
		private IReapCaller m_ReapCaller;
		private int m_TimeOut;

		public AReaperTask(String aDesc, IReapCaller aReapCaller, int aTimeOut) {
			m_Desc = aDesc;
			m_ReapCaller = aReapCaller;
			m_TimeOut = aTimeOut;
		}
		public void run() {
			try {
				// A run reaps only if the gap since the last run is at least one timeout and under
				// two. With a 1000 ms timeout, a gap of 1500 ms reaps, while gaps of 600 ms or
				// 2500 ms only reset the timestamp.
				boolean addedTimeOut = (System.currentTimeMillis()-m_LastExecution) >= (2*m_TimeOut); 
				boolean alreadyDone = (System.currentTimeMillis()-m_LastExecution) < (m_TimeOut);
				if ( !addedTimeOut && !alreadyDone ) {
					if (LOGGER.isLoggable(Level.FINE )) {
						LOGGER.fine("[" + m_Desc + "]start reap call");
					}
					m_ReapCaller.reap();
					if (LOGGER.isLoggable(Level.FINE )) {
						LOGGER.fine("[" + m_Desc + "]reap call finished");
					}
				}
				// Updated whether or not a reap ran, so after one skipped run the next gap is
				// measured from that run.
				m_LastExecution = System.currentTimeMillis();
			} catch( Exception e ) {
				// Exceptions are logged here so they do not propagate out of run.
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "error on reap call",e);
			}
		}
		
	}

	/**
	 * Decides how reap() is invoked from the timer task.
	 */
	public interface IReapCaller {
		public void reap();
	}
	
}
