/*
 * Provides the IMapping hooks for this LIDL mapping. Only createDatabaseManager constructs
 * anything: it returns an ALSDatabaseManager for the given system. The behavior getters and the
 * statement provider, admin and database start factories all return null, so callers get no object
 * from them.
 */
package com.quadetro.dl.mapimpl.lidl;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.IDatabaseAdmin;
import com.quadetro.dl.ls.core.logic.ADatabaseManager;
import com.quadetro.dl.ls.core.logic.IMapping;
import com.quadetro.dl.ls.core.logic.IOIDBehavior;
import com.quadetro.dl.ls.core.logic.IParamListFillerBehavior;
import com.quadetro.dl.ls.core.logic.IStatementProvider;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.mapimpl.lidl.ls.ALSDatabaseManager;
import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

public class AMapping implements IMapping
{
    /**
     * Builds a new ALSDatabaseManager on every call from the system alone; the instance name takes
     * no part in the result, so each call gets a separate manager built the same way.
     */
    public ADatabaseManager createDatabaseManager(IDLSystem dlsystem, String instance) throws AFatalInitException
    {
        return new ALSDatabaseManager(dlsystem);
    }
    
    public IParamListFillerBehavior getParamListFillerBehavior()
    {
        return null;
    }

    public IOIDBehavior getOIDBehavior()
    {
        return null;
    }

    public IStatementProvider createStatementProvider(IDLSystem dlsystem, String instance)
    {
        return null;
    }

    public IConnectionBehavior getConnectionBehavior()
    {
        return null;
    }

    public IDatabaseAdmin createDatabaseAdmin(IDLSystem dlsystem, String instance, Properties config) throws AFatalInitException
    {
        return null;
    }

    public IDatabaseEngineStopper startDatabase(String databaseName, Properties properties) throws AFatalInitException
    {
        return null;
    }

}
