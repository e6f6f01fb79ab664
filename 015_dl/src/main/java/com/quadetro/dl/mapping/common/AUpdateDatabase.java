package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateSchemaFactory;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.util.logging.Logger;

/*
 * Helper class that performs database update steps.
 */
public class AUpdateDatabase implements IDatabaseUpdate {

	private IUpdateSchemaFactory m_updateFactory;
	private ILSDatabaseAdmin m_dbadmin;

	// -- ctors
	//
	/**
	 * ctor
	 */
	public AUpdateDatabase(IUpdateSchemaFactory updateFactory, ILSDatabaseAdmin dbadmin) {
		m_updateFactory = updateFactory;
		m_dbadmin = dbadmin;
	}

	// ---------------------------------------------------------------------------------------
	// IDatabaseUpdate
	// ---------------------------------------------------------------------------------------
	//
	/** {@inheritDoc} */
	public void updateDatabase(IDLDatabase db, ISchema schNewVersion, ITransaction ta)
			throws DLException {

		/** read the former version of the database */
		ISchema schOldDbVersion = db.getSchema();

		try {
			/** go through all update steps */
			final String sDbName = schOldDbVersion.getName();
			// Applies every intermediate version in order: from old version 3 to new version 5,
			// steps 4 and 5 run. If the new version is not higher, nothing runs.
			for (int nVersion = schOldDbVersion.getVersion() + 1; nVersion <= schNewVersion.getVersion(); ++nVersion) {
				/** get the next version from schema manager */
				ISchema schDbUpdateVersion =
						ASchemaManager.theInstance().getSchema(sDbName, nVersion);
				/** switch to the temporary version */
				((ADatabase) db).setSchema(schDbUpdateVersion);
				/** perform the update */
				m_updateFactory.getUpdateSchema(schDbUpdateVersion).update(db, ta);
				/** commit version update */
				ta.commit();
				/** switch to the new version */
				m_dbadmin.setSchemaVersion(db.getDBID(), sDbName, (short) schDbUpdateVersion.getVersion());
			}
		}
		catch (DLException e) {
			// Failures are logged at info level and rethrown; a missing schema version is wrapped
			// as DLException code 0.
			Logger.getLogger("com.quadetro.dl.Output").info("- Update database failed: " + e.getMessage());
			throw e;
		}
		catch (ASchemaNotFoundException e) {
			Logger.getLogger("com.quadetro.dl.Output").info("- Update database failed: " + e.getMessage());
			throw new DLException(0, e.getMessage(), e);
		}
	}

}
