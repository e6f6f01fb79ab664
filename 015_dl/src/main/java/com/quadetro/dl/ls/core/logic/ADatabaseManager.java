package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.mapping.common.ICxnPoolManager;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.util.Collection;
import java.util.HashMap;

/**
 * Caches looked-up databases by id. All public methods synchronize on this manager.
 */
public abstract class ADatabaseManager {
	
	protected final HashMap<Integer, ADatabase> m_mapDatabases;
	protected final IDLSystem m_system;
	private final ICxnPoolManager cxnPoolManager;

	public ADatabaseManager(ICxnPoolManager cxnPoolManager, IDLSystem system) {
		this.cxnPoolManager = cxnPoolManager;
		m_system = system;
		m_mapDatabases = new HashMap<Integer, ADatabase>();
	}

	/**
	 * Look for database by database id and use lookupDatabase method of subclass
	 * if database could not be found in lock number to database mapping.
	 * @param dbId database id to search for
	 * @return ADatabase
	 * @throws ALSDatabaseConnectionIssue 
	 */
	public synchronized ADatabase findDatabase(int dbId) throws ALSDatabaseConnectionIssue {
		Integer intDbId = new Integer(dbId);
		ADatabase database = null;

		// Lock table accessed by various threads concurrently.
		// Use double checked locking where applicable.
		database = m_mapDatabases.get(intDbId);
		if (database == null) {
			synchronized (this) {
				if (database == null) {
					database = lookupDatabase(dbId);
					if (database != null) {
						m_mapDatabases.put(intDbId, database);
					}
				}
			}
		}

		return database;
	}
	
	/**
	 * Close all open databases.
	 */
	public synchronized void closeAll() {
		Collection<ADatabase> databases = m_mapDatabases.values();
		for (ADatabase database : databases) {
			if (database != null) {
				database.close();
			}
		}
		
		m_mapDatabases.clear();
	}
	
	/**
	 * Purge database from mapDatabases map. 
	 * A consequent call for findDatabase method 
	 * will reload the database freshly.
	 * @param dbid id to purge
	 */
	public synchronized void purgeDatabase(int dbid) {
		ADatabase database = m_mapDatabases.remove(new Integer( dbid ));
		if (database != null) {
			database.close();
		}
	}

	
	/**
	 * Set the schema of the given database to the requested schema version.
	 * @param dbid database id
	 */
	public synchronized void setSchemaVersion(int dbid, String schemaName, int schemaVersion) {
		ADatabase database;
		try {
			database = findDatabase( dbid );
			if (database != null) {
				database.setSchemaVersion(ASchemaManager.theInstance()
						.getSchema(schemaName, schemaVersion));
			}
			
		} catch (ALSDatabaseConnectionIssue e) {
			e.printStackTrace();
		} catch (ASchemaNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Called with the manager's lock held. It may return null when the id is unknown.
	 */
	protected abstract ADatabase lookupDatabase(int dbId) throws ALSDatabaseConnectionIssue;

	public ICxnPoolManager getCxnPoolManager() {
		return cxnPoolManager;
	}
	

	/**
	 * Database type is null and status and operation state are 0. Additional properties start
	 * empty.
	 */
	protected ILSDatabaseInfo createDatabaseInfo( int nDbId, String sDbName, String sSchema, int nSchemaVersion ) {
		return new ADatabaseInfo( nDbId, sDbName, sSchema, nSchemaVersion, null, 0, 0, null);
	}
}
