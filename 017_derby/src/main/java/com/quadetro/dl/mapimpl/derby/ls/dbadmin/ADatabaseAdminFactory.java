/*
 * Builds an ADatabaseAdmin for one server name, using a database-as-database strategy wired with
 * Derby-specific parts. These are file management, password-change refusal, a schema initializer
 * and constraint management. Settings come from the server's property reader: "url" for the
 * connection base and "arisadm_pwd" for the admin password. Each helper call fetches the property
 * reader again and creates a new URL provider.
 */
package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.ADatabaseAsDatabaseStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IDBMSFilesManagementStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IURLOfDatabaseProvider;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.shared.ILockServicePropertyReader;

public class ADatabaseAdminFactory {

	private final IDLSystem m_system;
	private final String m_sServerName;

	public ADatabaseAdminFactory(IDLSystem system, String sServerName) {
		m_system = system;
		m_sServerName = sServerName;
	}

	public ADatabaseAdmin createDatabaseAdmin() {
		return new ADatabaseAdmin(m_sServerName, createStrategy());
	}

	private IDatabaseAdminStrategy createStrategy() {
		ADatabaseAsDatabaseStrategy adbAsDb =
			new ADatabaseAsDatabaseStrategy(
				getPropertyReader(),
				createDBMSFilesManagementStrategy(),
				getURLOfDatabaseProvider(),
				new AChangeDBMSPassword(),
				new ADatabaseInitializer(m_system),
				"aris",
				getAdminPassword());
		// Constraint management is attached after construction, with its own URL provider and the
		// same admin password.
		adbAsDb.setContraintManagement(
				new AConstraintManagement(m_system, getURLOfDatabaseProvider(), getAdminPassword()));
		return adbAsDb;
	}

	private IDBMSFilesManagementStrategy createDBMSFilesManagementStrategy() {
		return new ADerbyDBMSFilesManagementStrategy(getURLOfDatabaseProvider(), getAdminPassword());
	}

	private String getAdminPassword() {
		return getPropertyReader().getProperties().getProperty("arisadm_pwd");
	}

	private ILockServicePropertyReader getPropertyReader() {
		return APropertiesHelper.getPropertyReader(m_sServerName);
	}

	/**
	 * The URL is "url" property + "/" + base name + "/aris.db"; with url U and base "7" it is
	 * "U/7/aris.db". The property is read on every getURL call.
	 */
	private IURLOfDatabaseProvider getURLOfDatabaseProvider() {
		return new IURLOfDatabaseProvider() {
			public String getURL(String dbDirBaseName) {
				return
					new StringBuffer(40)
						.append(getPropertyReader().getProperties().getProperty("url"))
						.append('/')
						.append(dbDirBaseName)
						.append('/')
						.append("aris.db")
						.toString();
			}
		};
	}

}
