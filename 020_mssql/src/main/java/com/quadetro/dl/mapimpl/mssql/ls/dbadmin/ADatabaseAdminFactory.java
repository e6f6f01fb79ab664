/*
 * Builds an ADatabaseAdmin for one server name by wiring a table-set stock strategy with the SQL
 * Server handlers for create, delete, rename, password change, maintenance and constraints. Each
 * helper reads its settings again from that server's property reader. The admin schema and the
 * procedure owner both come from the "arisadm_schema" property, each with its own fallback. The
 * dblist reader turns each admin-table row into an ADatabaseInfo, including the schema version
 * found by schema name.
 */
package com.quadetro.dl.mapimpl.mssql.ls.dbadmin;

import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.ADblistTableReader;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADatabaseAsSchemaDbStockStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADatabaseAsTableSetDbStockStrategy;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.mssql.AConnectionBehavior;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ADatabaseAdminFactory {

	private String m_sServerName;

	public ADatabaseAdminFactory(String sServerName) {
		super();
		m_sServerName = sServerName;
	}

	public ADatabaseAdmin createDatabaseAdmin() {
		return new ADatabaseAdmin(m_sServerName, createStrategy());
	}

	private IDatabaseAdminStrategy createStrategy() {
		// Auto schema management is switched off below, and the dblist reader, maintenance handler
		// and constraint handler are set after construction, so the strategy is complete only
		// after all four setters have run.
		ADatabaseAsTableSetDbStockStrategy strategy = new ADatabaseAsTableSetDbStockStrategy(
		  getPropertyReader(), 
			new AConnectionBehavior(), 
			new ADatabaseCreate(getAdminSchema()),
			new ADatabaseDelete(getAdminSchema()), 
			new ADatabaseRename(getAdminSchema()),
			new AChangeDBMSPassword(),
			null
		);
		strategy.setAutoSchemaManagement(false);
		strategy.setDblistTableReader(getDblistTableReader());
		strategy.setDatabaseMaintain(new ADatabaseMaintain());
		setConstraintManagement(strategy);
		return strategy;
	}
	
	private ADblistTableReader getDblistTableReader() {
		// With the property unset this reads from aris71adm.dblist.
		ADblistTableReader tableReader   = new ADblistTableReader(getAdminSchema() + ".dblist");
		tableReader.setDblistRowReader(getDbListRowReader());
		return tableReader;
	}

	private String getAdminSchema() {
		return getPropertyReader().getProperties().getProperty("arisadm_schema", "aris71adm");
	}

	private IDblistRowReader getDbListRowReader() {
		return new IDblistRowReader() {

			// readColumns takes four consecutive columns starting at index, in the order dbid,
			// dbname, schema name, type.
			private String[] m_arColumns = { "dbid", "dbname", "vschemaname, dbtype" };

			public String[] getColumns() {
				return m_arColumns;
			}

			/**
			 * Reads the columns from the result set in <code>row</code> at <code>index</code> and fill 
			 * the {@link ADatabaseInfo}
			 */
			public void readColumns(ADatabaseInfo databaseInfo, ResultSet row, int index) throws SQLException {
				databaseInfo.setDBID(row.getInt(index));
				databaseInfo.setDbName(row.getString(index + 1));
				databaseInfo.setSchemaName(row.getString(index + 2));
				// Only "A", in any case, marks an archived database; any other value gives BASIC,
				// and a null value throws NullPointerException.
				databaseInfo.setDatabaseType(row.getString(index + 3).equalsIgnoreCase("A") ? DatabaseType.ARCHIVED : DatabaseType.BASIC);
				databaseInfo.setSchemaVersion(getCurrentSchemaVersion(databaseInfo.getSchemaName()));
			}

			/**
			 * Returns the version of the schema of the database.
			 */
			private int getCurrentSchemaVersion(String schemaName) {
				try {
					// A schema name the schema manager does not know becomes an unchecked
					// IllegalArgumentException with the original as its cause, which escapes
					// readColumns.
					return ASchemaManager.theInstance().getCurrentVersion(schemaName);
				} catch (ASchemaNotFoundException e) {
					throw (IllegalArgumentException) new IllegalArgumentException(e.getMessage()).initCause(e);
				}
			}
		};
	}

	/**
	 * Reads the same property as getAdminSchema but falls back to "unknown", so with the property
	 * unset the constraint procedures are called under unknown while dblist is read from
	 * aris71adm.
	 */
	private String getSchemaProcOwner() {
		return getPropertyReader().getProperties().getProperty("arisadm_schema", "unknown");
	}

	/**
	 * Fetched on every call rather than stored in a field.
	 */
	private ILockServicePropertyReader getPropertyReader() {
		return APropertiesHelper.getPropertyReader(m_sServerName);
	}
	
  private void setConstraintManagement(ADatabaseAsSchemaDbStockStrategy strategy) {
  	strategy.setContraintManagement(new AConstraintManagement(getSchemaProcOwner()));
  }

}
