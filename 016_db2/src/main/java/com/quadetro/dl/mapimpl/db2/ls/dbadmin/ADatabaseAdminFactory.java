/*
 * Assembles a database-admin object for one server: createDatabaseAdmin wraps a DB-stock strategy
 * whose create, delete, rename, maintenance and constraint helpers are given the admin schema read
 * from the server's properties, while the password helper gets the admin user. The strategy's
 * dblist reader maps each row of the admin schema's dblist table into an ADatabaseInfo and
 * resolves its schema version through the schema manager. Properties are fetched again from
 * APropertiesHelper by server name on every lookup, so this class caches nothing between calls.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.ADblistTableReader;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADatabaseAsTableSetDbStockStrategy;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.db2.AConnectionBehavior;
import com.quadetro.dl.mapimpl.db2.DatabasePrefix;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ADatabaseAdminFactory {

	private final IDLSystem m_system;
    private String m_sServerName;

    public ADatabaseAdminFactory(IDLSystem system, String sServerName) {
        m_system = system;
        m_sServerName = sServerName;
    }

    public ADatabaseAdmin createDatabaseAdmin() {
        return new ADatabaseAdmin(m_sServerName, createStrategy());
    }

    /**
     * Builds the strategy as an anonymous subclass that adds three schema-name properties to each
     * database info. It then turns off automatic schema management and plugs in the dblist reader,
     * maintenance and constraint helpers before returning it.
     */
    private IDatabaseAdminStrategy createStrategy() {
		ADatabaseAsTableSetDbStockStrategy dbStrategy = new ADatabaseAsTableSetDbStockStrategy(
				getPropertyReader(),
				new AConnectionBehavior(),
				new ADatabaseCreate(m_system,getAdminSchema(),getPropertyReader().getProperties()),
				new ADatabaseDelete(getAdminSchema()),
				new ADatabaseRename(getAdminSchema()),
				new AChangeDBMSPassword(getArisUser()),
				null){

			protected void addDbSchemaProperty(ADatabaseInfo di)	{
				di.addAdditionalProperty("db_schema", createSchemaPrefix(di, ""));
				di.addAdditionalProperty("db_schema_with_archive_prefix", createSchemaPrefix(di, DatabasePrefix.getArchiveTablePart()));
				di.addAdditionalProperty("db_schema_with_archive_view_prefix", createSchemaPrefix(di, DatabasePrefix.getArchiveHeadViewPart()));
			}

			// Joins the admin schema property, a dot, the prefix for the database's DBID and the
			// given suffix. With an empty suffix this gives the plain qualified prefix stored as
			// db_schema.
			private String createSchemaPrefix(ADatabaseInfo di, String prefix) {
				return m_propertyReader.getProperties().getProperty("arisadm_schema", "")
						+ '.'
						+ DatabasePrefix.getPrefix(di.getDBID())
						+ prefix;
			}
		};
		dbStrategy.setAutoSchemaManagement(false);
		dbStrategy.setDblistTableReader(getDblistTableReader());
        dbStrategy.setDatabaseMaintain(new ADatabaseMaintain(getAdminSchema()));
        dbStrategy.setContraintManagement(new AConstraintManagement(m_system,getAdminSchema(), getPropertyReader()));

        return dbStrategy;
    }

    private ADblistTableReader getDblistTableReader() {
        // The reader targets the dblist table qualified by the admin schema, so admin schema ADM
        // gives ADM.dblist.
        ADblistTableReader reader = new ADblistTableReader(getAdminSchema() + ".dblist");
        reader.setDblistRowReader(getDbListRowReader());
        return reader;
    }

    private IDblistRowReader getDbListRowReader() {
        return new IDblistRowReader() {
            private String m_arColumns[]={"dbid", "dbname", "vschemaname, dbtype"};

            public String[] getColumns() {
                return m_arColumns;
            }

            // Reads consecutive result positions starting at iFrom: DBID, name, schema name, then
            // a type flag. "A" in either case means ARCHIVED and any other value means BASIC,
            // matching the A/B values written by ADatabaseCreate.registerDatabaseToDblist.
            public void readColumns(ADatabaseInfo databaseInfo, ResultSet rs, int iFrom) throws SQLException {
                databaseInfo.setDBID(rs.getInt(iFrom));
                databaseInfo.setDbName(rs.getString(iFrom + 1));
                databaseInfo.setSchemaName(rs.getString(iFrom + 2));

                databaseInfo.setDatabaseType(rs.getString(iFrom + 3).equalsIgnoreCase("A") ? DatabaseType.ARCHIVED : DatabaseType.BASIC);
                databaseInfo.setSchemaVersion( getCurrentSchemaVersion(databaseInfo.getSchemaName()) );
            }
            private int getCurrentSchemaVersion(String schemaName) {
                try {
                    return ASchemaManager.theInstance().getCurrentVersion(schemaName);
                } catch (ASchemaNotFoundException e) {
                    // readColumns may only throw SQLException, so a missing schema is rethrown as
                    // an unchecked IllegalArgumentException that keeps the original as its cause.
                    throw (IllegalArgumentException) new IllegalArgumentException(e.getMessage()).initCause(e);
                }
            }
        };
    }

    private String getAdminSchema() {
        // Properties.getProperty without a default returns null when arisadm_schema is unset; the
        // result is concatenated into table names such as dblist and handed to each helper.
        return getPropertyReader().getProperties().getProperty("arisadm_schema");
    }

    private String getArisUser() {
        return getPropertyReader().getProperties().getProperty( "arisadm_user");
    }

    private ILockServicePropertyReader getPropertyReader() {
		return APropertiesHelper.getPropertyReader(m_sServerName);
	}
}
