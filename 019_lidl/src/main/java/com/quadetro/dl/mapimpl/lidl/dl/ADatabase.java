/*
 * Presents one LIDL database through the DL database interfaces. Its id and name are read from the
 * wrapped ILIDLDatabase, and the object returns itself as its own IDLDatabaseAccess. Every factory
 * and engine getter builds a new object on each call around the same LIDL database. The record and
 * query-plan engines are tied to the schema named "aris", looked up in the shared ASchemaManager.
 * History and archive requests throw DLException.
 */
package com.quadetro.dl.mapimpl.lidl.dl;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ALockTokenType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IArchive;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.IDatabaseHistory;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IOIDFactory;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITAFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.lidl.ILIDLDatabase;
import com.quadetro.dl.logic.ARecordFactory;
import com.quadetro.dl.logic.IDLExceptionFactory;
import com.quadetro.dl.logic.lidlbased.AOIDGenerator;
import com.quadetro.dl.logic.lidlbased.qpleng.ALIDLQueryPlanEngine;
import com.quadetro.dl.logic.lidlbased.qpleng.ILIDLStaticQueryContext;
import com.quadetro.dl.logic.lidlbased.ta.ALIDLTransactionFactory;
import com.quadetro.dl.logic.lidlbased.updeng.AUpdateEngine;
import com.quadetro.dl.mapping.common.AOIDFactory;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.util.Map;

public class ADatabase implements IDLDatabase, IDLDatabaseAccess
{
    /**
     * Catalog that created this wrapper; assigned only in the constructor and returned as-is by
     * getDatabaseCatalog.
     */
    private IDLDatabaseCatalog m_server;
    /**
     * Wrapped LIDL database; every id, name, record, transaction, update and query call is routed
     * to it.
     */
    private ILIDLDatabase m_lidlDatabase;
    
    public ADatabase(IDLDatabaseCatalog server, ILIDLDatabase database)
    {
        m_server = server;
        m_lidlDatabase = database;
    }
    
    public int getDBID()
    {
        return m_lidlDatabase.getDBID();
    }

    public String getName()
    {
        return m_lidlDatabase.getName();
    }
    
    public IDLDatabaseCatalog getDatabaseCatalog()
    {
        return m_server;
    }
    
    /**
     * Looks up the "aris" schema on each call; a missing schema is printed to the error stream and
     * yields null instead of an exception, unlike getQueryPlanEngine, which turns the same failure
     * into DLException code 10.
     */
    public ISchema getSchema()
    {
        try
        {
            return ASchemaManager.theInstance().getSchema("aris");
        }
        catch (ASchemaNotFoundException e)
        {
            e.printStackTrace();
        }
        
        return null;
    }

    public String getVariable(String name) throws DLException
    {
        return null;
    }

    public Map<String, String> getAllVariables() throws DLException
    {
        return null;
    }

    public void setVariable(String name, String value) throws DLException
    {
    }

    public void setVariable(String name, String value, ITransaction ta) throws DLException
    {
    }

    public IDLDatabaseAccess getDatabaseAccess() throws DLException
    {
        return this;
    }

    public void lockSymbol(ALockTokenType lockToken) throws DLException
    {
    }

    public void unlockSymbol(ALockTokenType lockToken) throws DLException
    {
    }
    
    public IRecordFactory getRecordFactory() throws DLException
    {
        // Pairs the current schema with an OID generator over the LIDL database; because getSchema
        // can return null, the factory may receive a null schema.
        return new ARecordFactory(getSchema(), new AOIDGenerator(m_lidlDatabase));
    }

    public ITAFactory getTransactionFactory() throws DLException
    {
        // Hands the factory both this wrapper and the raw LIDL database it wraps.
        return new ALIDLTransactionFactory(this, m_lidlDatabase);
    }

    public IUpdateEngine getUpdateEngine() throws DLException
    {
        return new AUpdateEngine(m_lidlDatabase);
    }

    public IQueryPlanEngine getQueryPlanEngine() throws DLException
    {
        try
        {
            // Fetches the schema directly rather than through getSchema, so a missing schema
            // surfaces as a checked DLException with code 10 and the original cause instead of a
            // null.
            return new ALIDLQueryPlanEngine(
                    ASchemaManager.theInstance().getSchema("aris"),
                    m_lidlDatabase,
                    getStaticQueryContext());
        }
        catch (ASchemaNotFoundException e)
        {
            throw new DLException(10, "schema not found", e);
        }
    }

    public IOIDFactory getOIDFactory() throws DLException
    {
        return new AOIDFactory();
    }

    public IIteratorFactory getIteratorFactory() throws DLException
    {
        return null;
    }

    private ILIDLStaticQueryContext getStaticQueryContext()
    {
        // A new context is created for each query plan engine; it holds no state.
        return new ALIDLStaticQueryContext();
    }

    private static class ALIDLStaticQueryContext implements ILIDLStaticQueryContext
    {

        public IDLExceptionFactory getDLExceptionFactory()
        {
            return null;
        }
        
    }

    public IDatabaseHistory getHistory() throws DLException
    {
        throw new DLException("history not supported");
    }

    public IArchive getArchive() throws DLException
    {
        throw new DLException("archiving not supported");
    }

    public DatabaseType getDatabaseType()
    {
        return DatabaseType.ARCHIVED;
    }
    
    public Object getAdapter(Class<?> adapter)
    {
        // Delegates to the process-wide adapter manager, passing this database as the object to
        // adapt.
        return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
    }

}
