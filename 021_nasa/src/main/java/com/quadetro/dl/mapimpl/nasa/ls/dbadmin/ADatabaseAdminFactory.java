/*
 * Builds the database-admin object for one server, identified by the server name given at
 * construction. createDatabaseAdmin wraps an ADatabaseAsDatabaseStrategy assembled from the
 * server's property reader, a files-management strategy backed by a utility connection lessor, a
 * URL provider, a password changer, an ADatabaseInitializer and constraint management. Each helper
 * looks the property reader up again through APropertiesHelper instead of storing it. The only
 * fields are the server name and the system, both fixed at construction.
 */
package com.quadetro.dl.mapimpl.nasa.ls.dbadmin;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.logic.dbadmin.ADatabaseAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseAdminStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.ADatabaseAsDatabaseStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.AUtilityConnectionLessor;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IDBMSFilesManagementStrategy;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IURLOfDatabaseProvider;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.shared.ILockServicePropertyReader;

public class ADatabaseAdminFactory
{
    public ADatabaseAdminFactory(IDLSystem system, String serverName)
    {
        m_system = system;
        m_sServerName = serverName;
    }

    public ADatabaseAdmin createDatabaseAdmin()
    {
        // A new strategy is built on every call, so properties are read when the admin is created
        // and not when the factory is.
        return new ADatabaseAdmin(m_sServerName, createStrategy());
    }

    private IDatabaseAdminStrategy createStrategy()
    {
        // The DBA user and password are looked up here and again for constraint management, and
        // each use gets its own URL provider instance.
        ADatabaseAsDatabaseStrategy strategy = new ADatabaseAsDatabaseStrategy(getPropertyReader(),
                createDBMSFilesManagementStrategy(), getURLOfDatabaseProvider(), new AChangeDBMSPassword(), new ADatabaseInitializer(
                                m_system, getPropertyReader()), getDBAUser(), getDBAPassword());
        // The template flag and constraint management are set after construction, so the strategy
        // is complete only once both setters have run.
        strategy.setUseTemplateDatabases(isUseTemplateDatabases());
        strategy.setContraintManagement(new AConstraintManagement(m_system, getURLOfDatabaseProvider(), getDBAUser(), getDBAPassword()));
        return strategy;
    }

    /**
     * The database administrator of the databases: property "dba_user", DBA without it.
     */
    private String getDBAUser()
    {
        return getPropertyReader().getProperties().getProperty("dba_user", "DBA");
    }

    /**
     * The password of the database administrator: property "dba_pwd", DBA_PASSWORD_PLACEHOLDER
     * without it.
     */
    private String getDBAPassword()
    {
        return getPropertyReader().getProperties().getProperty("dba_pwd", "DBA_PASSWORD_PLACEHOLDER");
    }

    private IDBMSFilesManagementStrategy createDBMSFilesManagementStrategy()
    {
        return new ADBMSFilesManagementStrategy(createUtilityConnectionLessor());
    }

    private AUtilityConnectionLessor createUtilityConnectionLessor()
    {
        return new AUtilityConnectionLessor(getPropertyReader());
    }

    private ILockServicePropertyReader getPropertyReader()
    {
        return APropertiesHelper.getPropertyReader(m_sServerName);
    }

    private IURLOfDatabaseProvider getURLOfDatabaseProvider()
    {
        return new IURLOfDatabaseProvider()
        {
            // The "url" property is re-read on every call, so a changed URL applies to the next
            // database name asked for.
            public String getURL(String dbName)
            {
                String url = getPropertyReader().getProperties().getProperty("url");
                // Example: url "jdbc:ianywhere:X" and dbName "foo" give
                // "jdbc:ianywhere:X;DatabaseName=A70_foo". Any other url gets
                // "?ServiceName=A70_foo" appended.
                if (url.startsWith("jdbc:ianywhere:"))
                {
                    return url + ";DatabaseName=A70_" + dbName;
                }
                else
                {
                    return url + "?ServiceName=A70_" + dbName;
                }
            }
        };
    }

    private boolean isUseTemplateDatabases()
    {
        String sValue = APropertiesHelper.getPropertyReader(m_sServerName).getProperties()
                .getProperty("usetemplatedatabases", "true");
        // A missing property falls back to "true" and yields true. "ON" or "True" also yield true,
        // while "yes" or "1" yield false.
        if (sValue.equalsIgnoreCase("true") || sValue.equalsIgnoreCase("on"))
        {
            return true;
        }
        return false;
    }

    private final String m_sServerName;
    private final IDLSystem m_system;
}
