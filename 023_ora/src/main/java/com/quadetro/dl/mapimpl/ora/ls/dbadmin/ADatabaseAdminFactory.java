/*
 * Builds the database admin for one server around a table-set db stock strategy, wiring in the
 * Oracle create, delete, rename, password, maintenance and constraint handlers, each pointed at
 * the admin schema. The strategy is built first and then asked for the dblist catalog version and
 * whether dblist has a catalog_version column. Those answers choose the create handler's insert
 * statement and the dblist row reader. Properties are fetched again through the server's property
 * reader on each lookup, with fallback names when a key is missing.
 */
package com.quadetro.dl.mapimpl.ora.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.ADblistTableReader;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.IDblistRowReader;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADatabaseAsTableSetDbStockStrategy;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.mapimpl.ora.AConnectionBehavior;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class ADatabaseAdminFactory
{
    public ADatabaseAdminFactory(String i_sServerName)
    {
        m_sServerName = i_sServerName;
    }

    /**
     * Each call builds a new strategy and admin; nothing is cached.
     */
    public ADatabaseAdmin createDatabaseAdmin()
    {
        return new ADatabaseAdmin(m_sServerName, createStrategy());
    }

    private IDatabaseAdminStrategy createStrategy()
    {
        ADatabaseCreate createDB = new ADatabaseCreate(getAdminSchema());
        ADatabaseDelete deleteDB = new ADatabaseDelete(getAdminSchema());
        ADatabaseRename renameDB = new ADatabaseRename(getAdminSchema());
        
        ADatabaseAsTableSetDbStockStrategy strategy = new ADatabaseAsTableSetDbStockStrategy(getPropertyReader(),
                                                                                             new AConnectionBehavior(),
                                                                                             createDB,
                                                                                             deleteDB,
                                                                                             renameDB,
                                                                                             new AChangeDBMSPassword(getArisUser()),
                                                                                             null);
        strategy.setAutoSchemaManagement(false);
        // The create handler was already passed to the strategy, so setting its version afterwards
        // changes the same object the strategy uses; a failed query yields 0, which selects the
        // insert without catalog_version.
        createDB.setCatalogVersion(getDbListCatalogVersion(strategy));
        // When the column check fails or answers false, the four-column reader is used.
        strategy.setDblistTableReader(getDblistTableReader(supportsDbListCatalogVersionColumn(strategy)));
        strategy.setDatabaseMaintain(new ADatabaseMaintain(getAdminSchema()));
        strategy.setContraintManagement(new AConstraintManagement(getAdminSchema(), getPropertyReader()));
        return strategy;
    }

    private boolean supportsDbListCatalogVersionColumn(ADatabaseAsTableSetDbStockStrategy strategy)
    {
        try
        {
            return strategy.supportsDbListCatalogVersionColumn();
        }
        catch (DLException e)
        {
            // A failure is logged as a warning and treated as no column support, so building the
            // strategy continues.
            Logger.getLogger("com.quadetro.dl.Output").warning(
                    "! cannot check catalog_version property.");
           return false;
        }
    }

    private int getDbListCatalogVersion(ADatabaseAsTableSetDbStockStrategy strategy)
    {
        try
        {
            return strategy.getDbListCatalogVersion();
        }
        catch (DLException e)
        {
            // A failed query is logged and reported as version 0.
            Logger.getLogger("com.quadetro.dl.Output").warning(
                    "! cannot check catalog_version property.");
           return 0;
        }
    }

    private ADblistTableReader getDblistTableReader(boolean i_bSupportCatalogVersion)
    {
        ADblistTableReader ret = new ADblistTableReader(getAdminSchema() + ".dblist");
        ret.setDblistRowReader(getDbListRowReader(i_bSupportCatalogVersion));
        return ret;
    }

    private IDblistRowReader getDbListRowReader(boolean i_bSupportCatalogVersion)
    {
        if (!i_bSupportCatalogVersion)
        {
            return new OldDbListRowReader();
        }
        return new DbListRowReader();
    }

    /**
     * Defaults to aris70adm when arisadm_schema is absent; this schema names the dblist table and
     * is handed to every handler built above.
     */
    private String getAdminSchema()
    {
        return getPropertyReader().getProperties().getProperty("arisadm_schema", "aris70adm");
    }

    private String getArisUser()
    {
        // Defaults to aris70; this is the user whose password the password handler changes.
        return getPropertyReader().getProperties().getProperty("arisadm_user", "aris70");
    }
    
    private ILockServicePropertyReader getPropertyReader()
    {
        return APropertiesHelper.getPropertyReader(m_sServerName);
    }

    private String m_sServerName;
    
    /**
     * Reader for dblist tables without a catalog_version column; it still stores catalog_version
     * as 0 so the property is always present.
     */
    private static class OldDbListRowReader implements IDblistRowReader
    {
        private String[] m_arColumns = new String[] { "dbid",
                                                      "dbname",
                                                      "vschemaname", 
                                                      "dbtype" };

        public String[] getColumns()
        {
            return m_arColumns;
        }

        /**
         * Columns are read from i_iStartIndex in the order of getColumns: with start 1, dbid is 1,
         * dbname 2, vschemaname 3 and dbtype 4. A dbtype of A in any case means archived, any
         * other value basic. The schema version is the schema manager's current version, not a
         * column of the row.
         */
        public void readColumns(ADatabaseInfo i_dbinfo,
                                ResultSet i_rs,
                                int i_iStartIndex) throws SQLException
        {
            i_dbinfo.setDBID(i_rs.getInt(i_iStartIndex));
            i_dbinfo.setDbName(i_rs.getString(i_iStartIndex + 1));
            i_dbinfo.setSchemaName(i_rs.getString(i_iStartIndex + 2));
            i_dbinfo.setDatabaseType(i_rs.getString(i_iStartIndex + 3).equalsIgnoreCase("A") ? DatabaseType.ARCHIVED : DatabaseType.BASIC);
            i_dbinfo.setSchemaVersion(getCurrentSchemaVersion(i_dbinfo.getSchemaName()));
            i_dbinfo.addAdditionalProperty("catalog_version", "0");
        }
        
        private int getCurrentSchemaVersion(String i_sSchemaName)
        {
            try
            {
                return ASchemaManager.theInstance().getCurrentVersion(i_sSchemaName);
            }
            catch (ASchemaNotFoundException e)
            {
                // An unknown schema is rethrown as an unchecked IllegalArgumentException with the
                // original as cause, since readColumns declares only SQLException.
                throw (IllegalArgumentException) new IllegalArgumentException(e.getMessage()).initCause(e);
            }
        }   
    }
    
    /**
     * Reader for dblist tables with catalog_version, read as the fifth column at start plus 4 and
     * stored as decimal text, so 12 becomes "12".
     */
    private static class DbListRowReader implements IDblistRowReader
    {
        private String[] m_arColumns = new String[] { "dbid",
                                                      "dbname",
                                                      "vschemaname", 
                                                      "dbtype",
                                                      "catalog_version" };

        public String[] getColumns()
        {
            return m_arColumns;
        }

        public void readColumns(ADatabaseInfo i_dbinfo,
                                ResultSet i_rs,
                                int i_iStartIndex) throws SQLException
        {
            i_dbinfo.setDBID(i_rs.getInt(i_iStartIndex));
            i_dbinfo.setDbName(i_rs.getString(i_iStartIndex + 1));
            i_dbinfo.setSchemaName(i_rs.getString(i_iStartIndex + 2));
            i_dbinfo.setDatabaseType(i_rs.getString(i_iStartIndex + 3).equalsIgnoreCase("A") ? DatabaseType.ARCHIVED : DatabaseType.BASIC);
            i_dbinfo.setSchemaVersion(getCurrentSchemaVersion(i_dbinfo.getSchemaName()));
            i_dbinfo.addAdditionalProperty("catalog_version", Integer.toString(i_rs.getInt(i_iStartIndex + 4)));
        }
        
        private int getCurrentSchemaVersion(String i_sSchemaName)
        {
            try
            {
                return ASchemaManager.theInstance().getCurrentVersion(i_sSchemaName);
            }
            catch (ASchemaNotFoundException e)
            {
                throw (IllegalArgumentException) new IllegalArgumentException(e.getMessage()).initCause(e);
            }
        }
    }
}
