/*
 * Exposes the database create, copy and delete operations of a server administration object to
 * scripts, and reports each outcome as a boolean. Every call builds a database descriptor from the
 * given name with the fixed second value "aris" and hands it to the wrapped admin object. The
 * variants that take a password test it through the same object first, and return false without
 * acting when the test fails. Caught data-layer exceptions, and the listed admin exceptions for
 * copy and delete, become false instead of propagating.
 */
package com.quadetro.aris.server.tl.serveradmin;

import com.quadetro.aris.server.bl.admin.IServerAdmin;
import com.quadetro.aris.server.tl.serveradmin.scriptinterface.IServerAdminScriptInterface;
import com.quadetro.dl.DLException;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation for {@link IServerAdminScriptInterface}.
 *
 * @see IServerAdminScriptInterface
 */
class AServerAdminScriptInterface implements IServerAdminScriptInterface, IReportExtension {
	private IServerAdmin m_serverAdmin;

	public AServerAdminScriptInterface(IServerAdmin variableStorage) {
		m_serverAdmin = variableStorage;
	}

	/**
	 * No password check happens here, and the flag selects createArchivedDb or createDb. The
	 * result is true only when that call returns without a DLException.
	 */
	public boolean createArisDatabase(String dbName, boolean isArchived) {
		try {
			if (isArchived) {
				m_serverAdmin.createArchivedDb(new IServerAdmin.ADbInfo(dbName, "aris"));
			}
			else {
				m_serverAdmin.createDb(new IServerAdmin.ADbInfo(dbName, "aris"));
			}
			return true;
		}
		catch (DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
					"Cannot be", e);
			return false;
		}
	}

	/**
	 * Creation goes through the two-argument method, which catches its own DLException, so this
	 * catch handles failures of the password test.
	 */
	public boolean createArisDatabase(String dbName, boolean isArchived, String adminPw) {
		try {
			if (m_serverAdmin.testAdminPassword(adminPw)) {
				return createArisDatabase(dbName, isArchived);
			}
			else {
				// false password
				return false;
			}
		}
		catch (DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
					"Cannot be", e);
			return false;
		}
	}

	/**
	 * Each caught exception is logged the same way and yields false, so the return value does not
	 * say which failure occurred.
	 */
	public boolean copyArisDatabase(String cloneName, String targetName, String adminPw) {
		try {
			if (m_serverAdmin.testAdminPassword(adminPw)) {
				m_serverAdmin.copyDb(new IServerAdmin.ADbInfo(cloneName, "aris"), targetName);
				return true;
			}
			else {
				// false password
				return false;
			}
		}
		catch (DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
					"Cannot be", e);
			return false;
		}
		catch (IServerAdmin.exDatabaseNotFound e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
					"Cannot be", e);
			return false;
		}
		catch (IServerAdmin.exBrokenReferences e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
					"Cannot be", e);
			return false;
		}
	}

	/**
	 * A missing database gives false just as a wrong password does, so a caller cannot tell the
	 * two apart.
	 */
	public boolean deleteArisDatabase(String dbName, String adminPw) {
		try {
			if (m_serverAdmin.testAdminPassword(adminPw)) {
				m_serverAdmin.deleteDb(new IServerAdmin.ADbInfo(dbName, "aris"), false);
				return true;
			}
			else {
				// false password
				return false;
			}
		} 
		catch (DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, 
					"Cannot be", e);
			return false;
		}
		catch (IServerAdmin.exDatabaseNotFound e) {
			// database not found, nothing is logged
			return false;
		}

	}
}
