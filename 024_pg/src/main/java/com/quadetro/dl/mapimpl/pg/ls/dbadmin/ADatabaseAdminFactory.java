package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.ADblistTableReader;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IChangeDBMSPassword;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADatabaseAsTableSetDbStockStrategy;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.pg.AConnectionBehavior;
import com.quadetro.dl.mapimpl.pg.DatabasePrefix;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Builds the database admin for one PostgreSQL server: every ARIS database is a set of tables with the
 * prefix DatabasePrefix.getPrefix(dbid) in the admin schema, taken from the db_stock table.
 */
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
        ADatabaseAsTableSetDbStockStrategy strategy = new ADatabaseAsTableSetDbStockStrategy(
                getPropertyReader(), new AConnectionBehavior(),
                new ADatabaseCreate(m_system, getAdminSchema()), new ADatabaseDelete(getAdminSchema()),
                new ADatabaseRename(getAdminSchema()), createChangeDBMSPassword(), null) {
                    protected void addDbSchemaProperty(ADatabaseInfo info) {
                        info.addAdditionalProperty("db_schema", createSchemaPrefix(info, ""));
                        info.addAdditionalProperty("db_schema_with_archive_prefix", createSchemaPrefix(info, DatabasePrefix.getArchiveTablePart()));
                        info.addAdditionalProperty("db_schema_with_archive_view_prefix", createSchemaPrefix(info, DatabasePrefix.getArchiveHeadViewPart()));
                    }

                    private String createSchemaPrefix(ADatabaseInfo info, String suffix) {
                        return m_propertyReader.getProperties().getProperty("arisadm_schema", "")
                            + '.' + DatabasePrefix.getPrefix(info.getDBID()) + suffix;
                    }
        };
        // Empty schemas are created on demand by ADatabaseCreate.
        strategy.setAutoSchemaManagement(false);
        strategy.setDblistTableReader(getDblistTableReader());
        strategy.setDatabaseMaintain(new ADatabaseMaintain(getAdminSchema()));
        strategy.setContraintManagement(new AConstraintManagement(m_system, getAdminSchema()));
        return strategy;
    }

    /**
     * The password of the application user is not changed here.
     */
    private IChangeDBMSPassword createChangeDBMSPassword() {
        return new IChangeDBMSPassword() {
            public void changeDBMSPassword(Connection connection, String oldPassword, String newPassword) throws DLException {
                throw new DLException(0, "change DBMS Password not supported");
            }
        };
    }

    private ADblistTableReader getDblistTableReader() {
        ADblistTableReader dblistTableReader = new ADblistTableReader(getAdminSchema() + ".dblist");
        dblistTableReader.setDblistRowReader(getDbListRowReader());
        return dblistTableReader;
    }

    private IDblistRowReader getDbListRowReader() {
        return new IDblistRowReader() {
            private String[] m_arColumns = { "dbid", "dbname", "vschemaname, dbtype" };

            public String[] getColumns() {
                return m_arColumns;
            }

            public void readColumns(ADatabaseInfo info, ResultSet rs, int iFirstColIndex) throws SQLException {
                info.setDBID(rs.getInt(iFirstColIndex));
                info.setDbName(rs.getString(iFirstColIndex + 1));
                info.setSchemaName(rs.getString(iFirstColIndex + 2));
                // "A" is written for ARCHIVED by ADatabaseCreate.registerDatabaseToDblist
                info.setDatabaseType(rs.getString(iFirstColIndex + 3).equalsIgnoreCase("A") ? DatabaseType.ARCHIVED : DatabaseType.BASIC);
                try {
                    info.setSchemaVersion(ASchemaManager.theInstance().getCurrentVersion(info.getSchemaName()));
                } catch (ASchemaNotFoundException e) {
                    throw (IllegalArgumentException) new IllegalArgumentException(e.getMessage()).initCause(e);
                }
            }
        };
    }

    private String getAdminSchema() {
        return getPropertyReader().getProperties().getProperty("arisadm_schema");
    }

    private ILockServicePropertyReader getPropertyReader() {
        return APropertiesHelper.getPropertyReader(m_sServerName);
    }
}
