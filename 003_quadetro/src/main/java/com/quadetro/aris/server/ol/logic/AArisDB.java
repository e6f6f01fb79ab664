/*
 * Wraps a data-layer database handle for the object layer. Name and variable calls go straight to
 * the handle, and any failure is rethrown through AOLExceptionFactory. getArisDatabaseAccess first
 * requires the database's schema version to equal the expected schema's version. It then fetches
 * the access object once and keeps it for later calls. equals compares the wrapped handles, and
 * hashCode uses the handle's DB id.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.IArisDB;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.vschema.ISchema;

public class AArisDB implements IArisDBInternal, IArisDB {

	private IDLDatabase m_ArisDatabase;
	private IDLDatabaseAccess m_ArisDatabaseAccess;

	private IDLManager m_dlManager;
	private ISchema m_schema;

	/*
	 * package public
	 */
	AArisDB(IDLDatabase arisDatabase, IDLManager dlManager, ISchema schema) throws OLException {
		m_ArisDatabase = arisDatabase;

		m_dlManager = dlManager;
		m_schema = schema;
		// Access starts unset and is fetched lazily by the first successful getArisDatabaseAccess
		// call.
		m_ArisDatabaseAccess = null;
	}

	public int getDBID() {
		return m_ArisDatabase.getDBID();
	}

	public String getName() throws OLException {
		try {
			return m_ArisDatabase.getName();
		} catch (Exception e) {
			throw AOLExceptionFactory.createOLException(e);
		}
	}

	public String getVariable(String name) throws OLException {
		try {
			return m_ArisDatabase.getVariable(name);
		} catch (Exception e) {
			throw AOLExceptionFactory.createOLException(e);
		}
	}

	public void setVariable(String name, String value) throws OLException {
		try {
			m_ArisDatabase.setVariable(name, value);
			return;
		} catch (Exception e) {
			throw AOLExceptionFactory.createOLException(e);
		}
	}

	public IDLDatabase getArisDatabase() throws OLException {
		try {
			if (m_ArisDatabase == null) {
				return null;
			}
			return m_ArisDatabase;
		} catch (Exception e) {
			throw AOLExceptionFactory.createOLException(e);
		}
	}

	public IDLDatabaseAccess getArisDatabaseAccess() throws OLException {

		// The version check runs on every call, even after access is cached; for example, expected
		// 5 and found 4 gives 20023 ("too old"), while found 6 gives 20024 ("too new").
		if (m_ArisDatabase.getSchema().getVersion() < m_schema.getVersion()) {
			throw new OLException(
				20023, 
				"schema too old. expected: " + m_schema.getVersion() + ", found: " +  m_ArisDatabase.getSchema().getVersion());
		} else if (m_ArisDatabase.getSchema().getVersion() > m_schema.getVersion()) {
			throw new OLException(
				20024,
				"schema too new. expected: " + m_schema.getVersion() + ", found: " +  m_ArisDatabase.getSchema().getVersion());
		}
		
		// Only the first call that gets past the version check asks the database for access; later
		// calls return the same cached object.
		if (m_ArisDatabaseAccess == null) {
			try {
				m_ArisDatabaseAccess = m_ArisDatabase.getDatabaseAccess();
			} catch (DLException e) {
				throw AOLExceptionFactory.createOLException(e);
			}
		}

		return m_ArisDatabaseAccess;

	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		// Any IArisDBInternal can be compared through its getArisDatabase; if that accessor throws
		// an OLException, the stack trace is printed and the objects count as unequal.
		if (other instanceof IArisDBInternal) {
			try {
				return m_ArisDatabase.equals(((IArisDBInternal) other).getArisDatabase());
			} catch (OLException e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	public int hashCode() {
		return m_ArisDatabase.getDBID();
	}

}
