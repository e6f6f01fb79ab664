/*
 * Keeps an in-memory registry of the databases reported by the lock service, indexed both by DBID
 * and by a key of lowercased database name plus schema name. The constructor loads the list
 * synchronously and then schedules a repeating timer task. Each run compares the lock service's
 * change number with the last one seen and rebuilds only when needed. A rebuild adds new
 * databases, updates names and operation states of known ones, and closes and drops those no
 * longer listed. Lookups and refreshes synchronize on this object, so the timer thread and callers
 * never change the maps at the same time.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLTimer;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.util.AJNameService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimerTask;

public class ADatabaseWatch {


	/**
	 * The interval is in milliseconds and is read only when the job is scheduled, so
	 * setRefreshInterval affects only watches created after the call.
	 */
	private static long g_lTimerRefreshInterval = 30000;

	private ADatabaseManager m_dbManager;
	private HashMap<Integer, ADatabase> m_mapDBID2DB;
	private HashMap<ADbNameKey, ADatabase> m_mapDbName2DB;
	/**
	 * Zero means no refresh has been recorded yet, which forces a refresh (see mustRefresh).
	 */
	private int m_nChangeNumber;
	private ILSService m_lockService;

	ADatabaseWatch(ILSService lockService, ADatabaseManager dbManager)
			throws DLException {

		m_lockService = lockService;
		m_dbManager = dbManager;
		m_mapDBID2DB = new HashMap<Integer, ADatabase>(31);
		m_mapDbName2DB = new HashMap<ADbNameKey, ADatabase>(31);
		m_nChangeNumber = 0;

		// The initial load runs before the job is scheduled, so a lock service error surfaces from
		// the constructor instead of being swallowed by the timer.
		initListOfDatabases();
		scheduleWatchJob();
	}

	public synchronized IDLDatabase getDatabase(final String dbName, final String schemaName) {
		// Only the database name is lowercased with Locale.US; the schema name must match exactly.
		// For example, "Demo" and "demo" find the same entry.
		final IDLDatabase db = m_mapDbName2DB.get(new ADbNameKey(dbName.toLowerCase(Locale.US), schemaName));
		if (db != null) {
			return db;
		} else {
			return null;
		}
	}

	synchronized IDLDatabase getDatabase(final int dbid) {
		return m_mapDBID2DB.get(new Integer(dbid));
	}

	/**
	 * Returns a snapshot built from the name map, so later refreshes do not change the returned
	 * array.
	 */
	public synchronized IDLDatabase[] listDatabases() {
		Collection values = m_mapDbName2DB.values();
		IDLDatabase[] result = new IDLDatabase[values.size()];
		result = (IDLDatabase[]) values.toArray(result);
		return result;
	}

	/**
	 * Forces a refresh (synchronous) of the list of databases.
	 */
	public synchronized void forceRefresh() throws DLException {
		refreshListOfDatabases();
	}

	void close() throws DLException {
		final Iterator it = m_mapDbName2DB.values().iterator();
		while ( it.hasNext() ) {
			ADatabase database = (ADatabase) it.next();
			database.close();
		}
	}

	private void initListOfDatabases() throws DLException {
		refreshListOfDatabasesIfNeeded();
	}

	private void scheduleWatchJob() {
		TimerTask refreshTask = new TimerTask() {
			public void run() {
				try
                {
                    // Exceptions are dropped here. Because the change number is stored only after
                    // a successful refresh, the next run compares against the old value and tries
                    // again.
                    refreshListOfDatabasesIfNeeded();
                }
                catch (Exception e)
                {
                    // ignore
                }
			}
		};
		getTimer().schedule(refreshTask, g_lTimerRefreshInterval,
				g_lTimerRefreshInterval);
	}

	private IDLTimer getTimer() {
		// The timer is looked up under "dl.timer" in the name service. If it is missing, a stack
		// trace is printed and a new timer is created instead.
		IDLTimer timer = (IDLTimer) AJNameService.theInstance().get("dl.timer");
		if (timer == null) {
			System.err.println("cannot find timer object");
			Thread.dumpStack();
			timer = ADLTimerCreator.getInstance().createTimer(true);
		}
		return timer;
	}

	private synchronized void refreshListOfDatabasesIfNeeded()
			throws DLException {
		// The change number is read before the refresh and stored only after it succeeds. Example:
		// last seen 5, service reports 7, so refresh and store 7; a later report of 7 skips the
		// refresh.
		int nChangeNumber = getChangeNumber();
		if (needRefresh(nChangeNumber)) {
			refreshListOfDatabases();
			setLastChangeNumber(nChangeNumber);
		}
	}

	private synchronized void refreshListOfDatabases() throws DLException {

		ILSDatabaseInfo[] aDbInfos = refreshListOfDatabaseInfos();

		// create a set of all id's of databases
		HashSet oldDbs = new HashSet(m_mapDBID2DB.keySet());

		// iterate over newly refreshed list and see what has changed
		for (int i = 0; i < aDbInfos.length; ++i) {
			ILSDatabaseInfo dbInfo = aDbInfos[i];
			Integer dbid = new Integer(dbInfo.getDBID());
			ADatabase db = m_mapDBID2DB.get(dbid);
			if (db == null) { // this is a new db
				addNewDb(dbInfo);
			} else {
				updateNameIfRenamed(db, dbInfo);
				db.setOperationState(dbInfo.getDatabaseOperationState());
			}
			oldDbs.remove(dbid);
		}

		// iterate and remove all (old) databases that were not in the refresh
		// list
		Iterator iter = oldDbs.iterator();
		while (iter.hasNext()) {
			Integer dbid = (Integer) iter.next();
			// Each vanished database is closed before its map entries are removed.
			ADatabase db = m_mapDBID2DB.get(dbid);
			db.close();
			removeDb(dbid);
		}
	}

	private ILSDatabaseInfo[] refreshListOfDatabaseInfos() throws DLException {
		try {
			return m_lockService.getDatabaseAdmin().listDatabases();
		} catch (ALSInternalErrorException e) {
			throw new DLException(
					0,
					e.getMessage(),
					e);
		}
	}

	private boolean needRefresh(int nChangeNumber) {
		return mustRefresh() || isTooOldRefresh(nChangeNumber);
	}

	/**
	 * While the stored number stays 0, for example because the service keeps reporting 0, every
	 * run refreshes.
	 */
	private boolean mustRefresh() {
		return (m_nChangeNumber == 0);
	}

	private boolean isTooOldRefresh(int nChangeNumber) {
		return (m_nChangeNumber < nChangeNumber);
	}

	private void setLastChangeNumber(int nChangeNumber) {
		m_nChangeNumber = nChangeNumber;
	}

	private int getChangeNumber() throws DLException {
		try {
			return m_lockService.getDatabaseAdmin().getChangeNumber();
		} catch (ALSInternalErrorException e) {
			throw new DLException(
					0,
					e.getMessage(),
					e);
		}
	}

	private ADatabase initArisDatabase(ILSDatabaseInfo dbInfo)
			throws DLException {
		ADatabase db = (ADatabase) m_dbManager.initArisDatabase(dbInfo);
		return db;
	}

	private void addNewDb(ILSDatabaseInfo dbInfo) throws DLException {
		try {
			ADatabase db = initArisDatabase(dbInfo);
			addDb(db);
		} catch (DLException e) {
			// a database that cannot be found is skipped
			if (201L != e.getErrorCode()) {
				throw e;
			}
		}
	}

	private void updateNameIfRenamed(ADatabase db, ILSDatabaseInfo dbInfo) {
		// If the database is renamed, update naming
		if (!db.getName().equals(dbInfo.getDbName())) {
            // The entry under the old name key is removed before setName, and the database is
            // stored again under its new lowercased name.
            m_mapDbName2DB.remove(new ADbNameKey(db.getName()
                    .toLowerCase(Locale.US), dbInfo.getSchemaName()));
			db.setName(dbInfo.getDbName());
			m_mapDbName2DB.put(new ADbNameKey(db.getName()
                    .toLowerCase(Locale.US), dbInfo.getSchemaName()), db);
		}
	}

	private void removeDb(int dbid) {
		ADatabase db = m_mapDBID2DB.remove(new Integer(dbid));
		// additionally check IDs if db is not null
		if (db != null) { // not null, therefore old
			// The name entry is removed only if it still belongs to this DBID, since another
			// database may now hold the same name key after a rename.
			if ((m_mapDbName2DB.get(new ADbNameKey(db.getName()
                    .toLowerCase(Locale.US), db.getSchema().getName())))
                    .getDBID() == (db.getDBID()))
            {
				m_mapDbName2DB.remove(new ADbNameKey(db.getName()
                        .toLowerCase(Locale.US), db.getSchema().getName()));
			}
		}
	}

	private void addDb(ADatabase db) {
		m_mapDBID2DB.put(new Integer(db.getDBID()), db);
		m_mapDbName2DB.put(new ADbNameKey(db.getName().toLowerCase(Locale.US),
                db.getSchema().getName()), db);
	}

    /**
     * @param lTimerRefreshInterval new db watch check refresh interval in ms
     */
	public static void setRefreshInterval(long lTimerRefreshInterval) {
		g_lTimerRefreshInterval = lTimerRefreshInterval;
	}

    /**
     * Equality compares both strings, while the hash uses only the database name; equal keys
     * therefore always have equal hashes.
     */
    private static class ADbNameKey{
        private final String m_sDbName;

        private final String m_sSchemaName;

        public ADbNameKey(String sDbName, String sSchemaName){
            m_sDbName = sDbName;
            m_sSchemaName = sSchemaName;
        }

        public String getsDbName(){
            return m_sDbName;
        }

        public String getsSchemaName(){
            return m_sSchemaName;
        }

        @Override
        public boolean equals(Object obj)
        {
            if(this == obj)
                return true;
            if((obj instanceof ADbNameKey) == false)
                return false;
            ADbNameKey other = (ADbNameKey)obj;
            if(!m_sDbName.equals(other.m_sDbName))
                return false;
            if(!m_sSchemaName.equals(other.m_sSchemaName))
                return false;
            return true;
        }

        @Override
        public int hashCode(){
            return m_sDbName.hashCode();
        }
    }
}
