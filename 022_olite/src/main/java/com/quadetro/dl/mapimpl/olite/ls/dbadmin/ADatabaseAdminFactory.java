/*
 * Builds the database-administration object for one server. createDatabaseAdmin wraps a table-set
 * db-stock strategy whose create, delete, rename, password, maintenance and constraint parts are
 * all wired with the admin schema read from that server's properties. The strategy's anonymous
 * subclass adds schema-qualified prefixes to each database info. The dblist reader maps dblist
 * rows into ADatabaseInfo, including the current schema version looked up in ASchemaManager. The
 * factory keeps no copy of the properties; each helper fetches the property reader again by server
 * name.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.ADblistTableReader;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADatabaseAsTableSetDbStockStrategy;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.olite.AConnectionBehavior;
import com.quadetro.dl.mapimpl.olite.DatabasePrefix;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ADatabaseAdminFactory  {

    private final IDLSystem m_system;
    private String m_sServerName;
    
    public ADatabaseAdminFactory(IDLSystem system, String sServerName) {
        m_system = system;
        m_sServerName = sServerName;
    }

    public ADatabaseAdmin createDatabaseAdmin() {
        return new ADatabaseAdmin(m_sServerName, createStrategy());
    }

    private IDatabaseAdminStrategy createStrategy() {
        // The parts passed to the constructor are fixed at creation, while automatic schema
        // management, the dblist reader, maintenance and constraint management are set afterwards
        // through setters before the strategy is returned.
        ADatabaseAsTableSetDbStockStrategy strategy = new ADatabaseAsTableSetDbStockStrategy(
                getPropertyReader(), new AConnectionBehavior(),
                new ADatabaseCreate(m_system, getAdminSchema()), new ADatabaseDelete(getAdminSchema()),
                new ADatabaseRename(getAdminSchema()),
                new AChangeDBMSPassword(getArisUser()), null) {
                    // Adds three properties per database that differ only in suffix. For example,
                    // with arisadm_schema "ADM", db_schema is "ADM." followed by
                    // DatabasePrefix.getPrefix(dbid). The two archive variants append the archive
                    // table part or the archive head view part to that value.
                    protected void addDbSchemaProperty(ADatabaseInfo info) {
                        info.addAdditionalProperty("db_schema", createSchemaPrefix(info,""));
                        info.addAdditionalProperty("db_schema_with_archive_prefix", createSchemaPrefix(info,DatabasePrefix.getArchiveTablePart()));
                        info.addAdditionalProperty("db_schema_with_archive_view_prefix", createSchemaPrefix(info,DatabasePrefix.getArchiveHeadViewPart()));
                    }

                    private String createSchemaPrefix(ADatabaseInfo info, String suffix) {
                        // Reads through the strategy's own property reader with an empty default,
                        // so a missing arisadm_schema yields a value that starts with '.' rather
                        // than failing.
                        return m_propertyReader.getProperties().getProperty("arisadm_schema", "") 
                            + '.' + DatabasePrefix.getPrefix(info.getDBID()) + suffix;
                    }
        };
        strategy.setAutoSchemaManagement(false);
        strategy.setDblistTableReader(getDblistTableReader());
        strategy.setDatabaseMaintain(new ADatabaseMaintain(getAdminSchema()));
        strategy.setContraintManagement(new AConstraintManagement(m_system, getAdminSchema(), getPropertyReader()));
        return strategy;
    }

    private ADblistTableReader getDblistTableReader() {
        // The table name is qualified with the admin schema, e.g. "ADM.dblist".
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

            // Reads four consecutive columns starting at iFirstColIndex: id, name, schema name and
            // type. A type of "A" in any case becomes ARCHIVED and anything else BASIC; a null
            // type value throws NullPointerException. The schema version is then resolved from the
            // schema name just read.
            public void readColumns(ADatabaseInfo info, ResultSet rs, int iFirstColIndex) throws SQLException {
                info.setDBID(rs.getInt(iFirstColIndex));
                info.setDbName(rs.getString(iFirstColIndex + 1));
                info.setSchemaName(rs.getString(iFirstColIndex + 2));                
                info.setDatabaseType(rs.getString(iFirstColIndex + 3).equalsIgnoreCase("A") ? DatabaseType.ARCHIVED : DatabaseType.BASIC);
                info.setSchemaVersion(getCurrentSchemaVersion(info.getSchemaName()));
            }

            private int getCurrentSchemaVersion(String schemaName) {
                try {
                    return ASchemaManager.theInstance().getCurrentVersion(schemaName);
                } catch (ASchemaNotFoundException e) {
                    // readColumns may only throw SQLException, so a missing schema is rethrown
                    // unchecked with the original exception kept as its cause.
                    throw (IllegalArgumentException) new IllegalArgumentException(e.getMessage()).initCause(e);
                }
            }
        };
    }

    private String getAdminSchema() {
        // Unlike createSchemaPrefix, no default is given here, so a missing property is passed on
        // as returned.
        return getPropertyReader().getProperties().getProperty("arisadm_schema");
    }

    private String getArisUser() {
        return getPropertyReader().getProperties().getProperty("arisadm_user");
    }

    private ILockServicePropertyReader getPropertyReader() {
        // Looked up by server name on every call, so all parts built by one strategy share
        // whatever the helper returns for that server.
        return APropertiesHelper.getPropertyReader(m_sServerName);
    }
    
}
