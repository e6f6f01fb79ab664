/*
 * Caches the database list read from the dblist table and keeps it current by comparing a shared
 * change number with the last one seen. The constructor loads the list once and then schedules a
 * timer task that repeats the check at a fixed interval. Refreshes run under the object's lock,
 * while readers take the volatile array without locking. A forced refresh reloads unconditionally
 * but leaves the remembered change number unchanged, so the next timer check may reload again.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLTimer;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.AChangeNumberManager;
import com.quadetro.dl.ls.core.logic.dbadmin.ADblistTableReader;
import com.quadetro.dl.util.AJNameService;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.TimerTask;

/**
 * Periodically checks whether the change number of the database list has increased and, if
 * so, reloads the database infos.
 */
class ADatabaseWatch {

	/**
	 * Milliseconds used as both initial delay and period, 30 000 by default; being static, a new
	 * value applies only to watchers scheduled afterwards.
	 */
	private static long g_lTimerRefreshInterval = 30 * 1000;

	/**
	 * Zero means no reload has been recorded, which forces one; if the manager itself reports 0,
	 * this stays 0 and every check reloads.
	 */
	private int m_nChangeNumber;

	/**
	 * The array reference is replaced whole on each reload, so volatile lets listDatabases see the
	 * newest one without locking.
	 */
	private volatile ADatabaseInfo[] m_arDbInfo;

	private IAdminConnectionLessor m_adminConnectionLessor;

	private ADblistTableReader m_dblistTableReader;

	private AChangeNumberManager m_changeNumberManager;

	ADatabaseWatch(IAdminConnectionLessor adminConnectionLessor,
			final ADblistTableReader dblistTableReader,
			final AChangeNumberManager changeNumberManager) throws DLException {
		m_adminConnectionLessor = adminConnectionLessor;
		m_dblistTableReader = dblistTableReader;
		m_changeNumberManager = changeNumberManager;
		m_nChangeNumber = 0;
		m_arDbInfo = new ADatabaseInfo[0];
		// The first load runs before scheduling, so a failure leaves the constructor as
		// DLException and no task is started.
		initListOfDatabases();
		scheduleWatchJob();
	}

	protected Connection leaseAdminConnection() throws DLException {
		try {
			return m_adminConnectionLessor.leaseAdminConnection();
		} catch (SQLException e) {
			throw new DLException(e.getMessage(), e);
		}
	}

	protected void unleaseAdminConnection(Connection connection) {
		m_adminConnectionLessor.unleaseAdminConnection(connection);
	}

	public ADatabaseInfo[] listDatabases() {
		return m_arDbInfo;
	}

	public synchronized void forceRefresh() throws DLException {
		refreshListOfDatabases();
	}

	private void initListOfDatabases() throws DLException {
		refreshListOfDatabasesIfNeeded();
	}

	private void scheduleWatchJob() {
		final TimerTask timerTask = new TimerTask() {

			public void run() {
				try {
					// Errors are swallowed so a failed check does not propagate out of the task;
					// the next scheduled run tries again.
					refreshListOfDatabasesIfNeeded();
				} catch (Exception exc) {
					// nop
				}
			}
		};
		final IDLTimer timer = getTimer();
		timer.schedule(timerTask, g_lTimerRefreshInterval, g_lTimerRefreshInterval);
	}

	private IDLTimer getTimer() {
		// The shared timer is looked up by name; if none is registered, the fallback creates a new
		// one and prints a stack trace.
		IDLTimer timer = (IDLTimer) AJNameService.theInstance().get(
				"dl.timer");
		if (null == timer) {
			System.err.println("cannot find timer object");
			Thread.dumpStack();
			timer = ADLTimerCreator.getInstance().createTimer(true);
		}
		return timer;
	}

	private synchronized void refreshListOfDatabasesIfNeeded() throws DLException {
		// The number is read before reloading and stored only after the reload succeeds, so a
		// failed reload is retried next time; e.g. last seen 3, manager reports 5: reload, then
		// remember 5, after which another 5 does nothing.
		int nChangeNumber = getChangeNumber();
		if (needRefresh(nChangeNumber)) {
			refreshListOfDatabases();
			setLastChangeNumber(nChangeNumber);
		}
	}

	private synchronized void refreshListOfDatabases() throws DLException {
		m_arDbInfo = refreshListOfDatabaseInfos();
	}

	private ADatabaseInfo[] refreshListOfDatabaseInfos() throws DLException {
		final Connection connection = leaseAdminConnection();
		try {
			return m_dblistTableReader.listDatabases(connection);
		} finally {
			unleaseAdminConnection(connection);
		}
	}

	private boolean needRefresh(int nChangeNumber) {
		return mustRefresh() || isTooOldRefresh(nChangeNumber);
	}

	private boolean mustRefresh() {
		return (0 == m_nChangeNumber);
	}

	private boolean isTooOldRefresh(int nChangeNumber) {
		return (m_nChangeNumber < nChangeNumber);
	}

	private void setLastChangeNumber(int changeNumber) {
		m_nChangeNumber = changeNumber;
	}

	private int getChangeNumber() {
		return m_changeNumberManager.getChangeNumber();
	}

	public static void setRefreshInterval(long lTimerRefreshInterval) {
		g_lTimerRefreshInterval = lTimerRefreshInterval;
	}
}
