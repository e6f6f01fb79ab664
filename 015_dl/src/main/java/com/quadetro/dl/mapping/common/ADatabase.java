/*
 * Represents one database in the catalog. A nested info object holds its id, name, schema, type,
 * status, operation state and extra properties. Factory, engine and archive access is forwarded to
 * a swappable state object, which starts as a closed state built with the state opener. Named
 * string variables are read and written in a properties table through JDBC, using transactions
 * taken from the current state's transaction factory. Locking is delegated to the server using a
 * symbol made from the database id and the token type.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ALockTokenType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IArchive;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.IDatabaseHistory;
import com.quadetro.dl.IDatabaseHistoryEntry;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IOIDFactory;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITAFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

final class ADatabase implements IInternalDatabase
{

    // internal classes

    private static class ADatabaseInfo implements ILSDatabaseInfo
    {

        /**
         * Never null after construction: a null argument is replaced by an empty Properties, so
         * the property lookups in the outer class can call getProperty without a null check.
         */
        private Properties m_additionalProps;
        private int m_nDBID;
        private String m_sDbName;
        private int m_nDbStatus;
        /**
         * Written directly by the outer class's setOperationState, because this class has no
         * setter for it.
         */
        private int m_nDbOpState;
        private DatabaseType m_databaseType;
        /**
         * Also replaced directly by the outer class's setSchema. getSchemaName and
         * getSchemaVersion read from this object, so after a replacement they report the new
         * schema, not the name and version given at construction.
         */
        private ISchema m_schema;

        ADatabaseInfo(int dbid, String dbname, String schema,
            int version, DatabaseType dbType, int status, int opState,
            Properties additionalProperties)
        {
            m_nDBID = dbid;
            m_sDbName = dbname;
            m_databaseType = dbType;
            m_nDbStatus = status;
            m_nDbOpState = opState;
            m_additionalProps = additionalProperties;
            if (m_additionalProps == null)
                m_additionalProps = new Properties();

            // An unknown schema does not make construction fail. The stack trace is printed and an
            // AUnsupportedSchema carrying the requested name and version is used instead.
            try
            {
                m_schema = ASchemaManager.theInstance().getSchema(schema, version);
            }
            catch (ASchemaNotFoundException e)
            {
                e.printStackTrace();
                m_schema = new AUnsupportedSchema(schema, version);
            }
        }

        /**
         * Builds a separate info object from the given object's getters, so a later setDbName
         * changes only this copy. The schema is looked up again by name and version.
         */
        ADatabaseInfo(ILSDatabaseInfo dbInfo)
        {
            this(
                dbInfo.getDBID(),
                dbInfo.getDbName(),
                dbInfo.getSchemaName(),
                dbInfo.getSchemaVersion(),
                dbInfo.getDatabaseType(),
                dbInfo.getDatabaseStatus(),
                dbInfo.getDatabaseOperationState(),
                dbInfo.getAdditionalProperties());
        }


        public Properties getAdditionalProperties()
        {
            return m_additionalProps;
        }

        public int getDatabaseOperationState()
        {
            return m_nDbOpState;
        }

        public int getDatabaseStatus()
        {
            return m_nDbStatus;
        }

        public int getDBID()
        {
            return m_nDBID;
        }

        public String getDbName()
        {
            return m_sDbName;
        }

        public void setDbName(String dbname)
        {
            m_sDbName = dbname;
        }

        public String getSchemaName()
        {
            return m_schema.getName();
        }

        public int getSchemaVersion()
        {
            return m_schema.getVersion();
        }

        public ISchema getSchema()
        {
            return m_schema;
        }

        public DatabaseType getDatabaseType()
        {
            return m_databaseType;
        }

    }

    private IDLDatabaseAdminInternal m_server;
    private ADatabaseInfo m_dbInfo;
    private IDatabaseState m_databaseState;
    private IDatabaseStateOpener m_databaseStateOpener;
    private ISchemaMapProvider m_schemaMapProvider;

    /**
     * The state field is set to null before setStateClosed, so setState skips the same-class check
     * on the first assignment, which would otherwise dereference null.
     */
    public ADatabase(IDLDatabaseAdminInternal server, ILSDatabaseInfo dbInfo,
        IDatabaseStateOpener databaseStateOpener,
        ISchemaMapProvider schemaMapProvider)
    {
        m_server = server;
        m_dbInfo = new ADatabaseInfo(dbInfo);
        m_databaseStateOpener = databaseStateOpener;
        m_schemaMapProvider = schemaMapProvider;
        m_databaseState = null;
        setStateClosed();
    }

    public int getDBID()
    {
        return m_dbInfo.getDBID();
    }

    public String getName()
    {
        return m_dbInfo.getDbName();
    }

    public void setName(String name)
    {
        m_dbInfo.setDbName(name);
    }
    
    public ISchema getSchema()
    {
        return m_dbInfo.getSchema();
    }
    
    public void setSchema(ISchema newSchema) throws DLException
    {
        if (newSchema == null)
        {
            throw new IllegalArgumentException("schema must not be null");
        }

        // The field is always replaced, but the current state is told only when the new schema is
        // not equal to the old one.
        boolean schemaChanged = !m_dbInfo.m_schema.equals(newSchema);
        m_dbInfo.m_schema = newSchema;
        if (schemaChanged)
        {
            m_databaseState.setSchema(m_dbInfo.m_schema);
        }
    }

    /**
     * The server object serves as the catalog; equals compares databases through this value.
     */
    public IDLDatabaseCatalog getDatabaseCatalog()
    {
        return m_server;
    }

    /**
     * Runs in its own standard transaction from the current state's factory, committed after the
     * query and always destroyed. It returns null when no row has the key or when the stored value
     * is SQL NULL.
     */
    public String getVariable(String key) throws DLException
    {
        ATransaction transaction = (ATransaction) getTransactionFactory()
            .createTransaction(ATransactionType.STANDARD, "DL INTERNAL (getVariable)");
        String sql = new StringBuffer(60).append("SELECT val FROM ").append(
            getSchemaQualifiedTableName("ArisProperties")).append(" WHERE name = ?")
            .toString();
        String val = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            pstmt = transaction.getConnection().prepareStatement(sql);
            pstmt.setString(1, key);
            rs = pstmt.executeQuery();
            // If several rows share the key, the value of the last row read wins.
            while (rs.next())
            {
                val = rs.getString(1);
            }
            transaction.commit();
        }
        catch (SQLException e)
        {
            // Every SQL failure is rethrown as a DLException with code 0 and the original as
            // cause.
            throw new DLException(0, e.getMessage(), e);
        }
        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException s)
                {
                }
            }
            if (pstmt != null)
            {
                try
                {
                    pstmt.close();
                }
                catch (SQLException s)
                {
                }
            }
            // The transaction is destroyed on both success and failure. Errors from destroy and
            // from closing the statement or result set are swallowed so they cannot replace the
            // original exception.
            try
            {
                transaction.destroy();
            }
            catch (DLException dl)
            {
            }
        }
        return val;
    }

    /**
     * Reads every row of the properties table into a new map, keyed by name. An empty table yields
     * an empty map, and a duplicate name keeps the later row's value.
     */
    public Map<String, String> getAllVariables() throws DLException
    {
        ATransaction transaction = (ATransaction) getTransactionFactory()
            .createTransaction(ATransactionType.STANDARD, "DL INTERNAL (getAllVariables)");
        String sql = new StringBuffer(60)
            .append("SELECT name, val FROM ")
            .append(getSchemaQualifiedTableName("ArisProperties"))
            .toString();
        Map<String, String> variablen = new HashMap<String, String>();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            pstmt = transaction.getConnection().prepareStatement(sql);
            rs = pstmt.executeQuery();
            while (rs.next())
            {
                variablen.put(rs.getString(1), rs.getString(2));
            }
            transaction.commit();
        }
        catch (SQLException e)
        {
            throw new DLException(0, e.getMessage(), e);
        }
        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException s)
                {
                }
            }
            if (pstmt != null)
            {
                try
                {
                    pstmt.close();
                }
                catch (SQLException s)
                {
                }
            }
            try
            {
                transaction.destroy();
            }
            catch (DLException dl)
            {
            }
        }
        return variablen;
    }

    /**
     * Wraps the three-argument overload in its own transaction and commits only if it succeeds.
     * Failures are rewrapped with code 0.
     */
    public void setVariable(String key, String val) throws DLException
    {
        ATransaction transaction = (ATransaction) getTransactionFactory()
            .createTransaction(ATransactionType.STANDARD, "DL INTERNAL (setVariable)");
        try
        {
            setVariable(key, val, transaction);
            transaction.commit();
        }
        catch (DLException e)
        {
            throw new DLException(0, e.getMessage(), e);
        }
        finally
        {
            try
            {
                transaction.destroy();
            }
            catch (DLException dl)
            {
            }
        }
    }

    /**
     * Uses the caller's transaction and does not commit, so the caller controls when the change is
     * committed. The transaction must be an ATransaction, because the connection is taken through
     * a cast.
     */
    public void setVariable(String key, String val, ITransaction viewTransaction) throws DLException
    {
        Connection con = ((ATransaction) viewTransaction).getConnection();
        // update an existing entry, insert a new one only if none was updated
        if (setVariableUpdate(key, val, con))
        {
            return;
        }
        setVariableInsert(key, val, con);
    }

    private void setVariableInsert(String key, String val, Connection con)
        throws DLException
    {
        String insertStatement = new StringBuffer(60).append("INSERT INTO ").append(
            getSchemaQualifiedTableName("ArisProperties")).append("(name,val)").append(
            " VALUES (?,?)").toString();
        PreparedStatement pstmt = null;
        try
        {
            pstmt = con.prepareStatement(insertStatement);
            pstmt.setString(1, key);
            // Null and the empty string are both stored as SQL NULL, so a variable set to "" later
            // reads back as null.
            if (val != null && val.length() != 0)
            {
                pstmt.setString(2, val);
            }
            else
            {
                pstmt.setNull(2, Types.VARCHAR);
            }
            pstmt.executeUpdate();
        }
        catch (SQLException e)
        {
            throw new DLException(0, e.getMessage(), e);
        }
        finally
        {
            if (pstmt != null)
            {
                try
                {
                    pstmt.close();
                }
                catch (SQLException s)
                {
                }
            }
        }
    }

    /**
     * Returns true when at least one row with this name was changed. Zero rows means the key does
     * not exist yet, and the caller then inserts it.
     */
    private boolean setVariableUpdate(String key, String value, Connection con) throws DLException
    {
        String updateStatement = new StringBuffer(60).append("UPDATE ").append(
            getSchemaQualifiedTableName("ArisProperties")).append(" SET val = ? ")
            .append("WHERE name = ?").toString();
        PreparedStatement pstmt = null;
        try
        {
            pstmt = con.prepareStatement(updateStatement);
            // Same null and empty-string rule as the insert, so both write paths store identical
            // values.
            if (value != null && value.length() != 0)
            {
            	pstmt.setString(1, value);
            }
            else
            {
                pstmt.setNull(1, Types.VARCHAR);
            }
            pstmt.setString(2, key);
            int nUpd = pstmt.executeUpdate();
            return nUpd > 0;
        }
        catch (SQLException e)
        {
            throw new DLException(0, e.getMessage(), e);
        }
        finally
        {
            if (pstmt != null)
            {
                try
                {
                    pstmt.close();
                }
                catch (SQLException s)
                {
                }
            }
        }
    }

    public IDLDatabaseAccess getDatabaseAccess() throws DLException
    {
        return this;
    }

	public IDLDatabaseAdminInternal getInternalServer()
    {
        return m_server;
    }

	/**
	 * Two databases are equal when they share the database id and their catalogs are equal.
	 * hashCode uses only the id, which stays consistent because equal objects always have the same
	 * id.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof IInternalDatabase))
		{
			return false;
		}
		IInternalDatabase db = (IInternalDatabase)obj;
		return m_dbInfo.getDBID() == db.getDBID() && getDatabaseCatalog().equals(db.getDatabaseCatalog());  
	}
	
	public int hashCode()
	{
		return m_dbInfo.getDBID();
	}

	public ILSDatabaseInfo getDatabaseInfo()
    {
        return m_dbInfo;
    }

    /**
     * Synchronized with close. A new state of the same class as the current one is ignored, so the
     * existing instance is kept. For example, calling setStateClosed while already closed keeps
     * the old closed object.
     */
    synchronized void setState(IDatabaseState databaseState)
    {
        if (m_databaseState != null)
        {
            if (isSameState(databaseState))
            {
                return;
            }
        }
        m_databaseState = databaseState;
    }

    private boolean isSameState(IDatabaseState databaseState)
    {
        // Uses isInstance, so a new state whose class is a subclass of the current state's class
        // also counts as the same state.
        return m_databaseState.getClass().isInstance(databaseState);
    }

    void setStateClosed()
    {
        setState(new ADatabaseStateClosed(this, m_databaseStateOpener));
    }

    /**
     * Synchronized on this object, like setState, so closing cannot interleave with a state
     * change.
     */
    public synchronized void close() throws DLException
    {
        m_databaseState.close();
    }

    /**
     * This getter and the ones after it delegate to whatever state is current at the moment of the
     * call.
     */
    public IRecordFactory getRecordFactory() throws DLException
    {
        return m_databaseState.getRecordFactory();
    }

    public ITAFactory getTransactionFactory() throws DLException
    {
        return m_databaseState.getTransactionFactory();
    }

    public IUpdateEngine getUpdateEngine() throws DLException
    {
        return m_databaseState.getUpdateEngine();
    }

    public IQueryPlanEngine getQueryPlanEngine() throws DLException
    {
        return m_databaseState.getQueryPlanEngine();
    }

    public IOIDFactory getOIDFactory() throws DLException
    {
        return m_databaseState.getOIDFactory();
    }

    public IIteratorFactory getIteratorFactory() throws DLException
    {
        return m_databaseState.getIteratorFactory();
    }

    public String getDBMSSchemaName()
    {
        // An absent property yields an empty schema name.
        return m_dbInfo.getAdditionalProperties().getProperty("db_schema", "");
    }

    public String getDBMSSchemaNameWithArchivePrefix()
    {
        // Defaults to "AR_" when the property is absent.
        return m_dbInfo.getAdditionalProperties().getProperty(
            "db_schema_with_archive_prefix",
            "AR_");
    }

    public String getDBMSSchemaNameWithArchiveViewPrefix()
    {
        // Defaults to "H_" when the property is absent.
        return m_dbInfo.getAdditionalProperties().getProperty(
            "db_schema_with_archive_view_prefix",
            "H_");
    }

    ISchemaMapProvider getSchemaMapProvider()
    {
        return m_schemaMapProvider;
    }

    IDatabaseStateOpener getDatabaseStateOpener()
    {
        return m_databaseStateOpener;
    }

    public void lockSymbol(ALockTokenType type) throws DLException
    {
        m_server.lockSymbol(getSymbolString(type));
    }
    
    public void unlockSymbol(ALockTokenType type) throws DLException
    {
        m_server.unlockSymbol(getSymbolString(type));
    }

    /**
     * Builds the lock symbol as the database id, an at sign, then the token type's string. For
     * database id 7 the symbol starts with "7@", so the same token type locks each database
     * separately.
     */
    private String getSymbolString(ALockTokenType type)
    {
        StringBuffer b = new StringBuffer(20);
        b.append(getDBID()).append('@').append(type.toString());
        return b.toString();
    }

    public IDatabaseHistory getHistory() throws DLException
    {
        // History is obtained through the state opener. Restoring history entries instead uses a
        // fresh ADatabaseHistory bound to this database and the caller's transaction.
        return getDatabaseStateOpener().getDatabaseHistory(this);
    }

    public void restoreHistoryEntries(
        IDatabaseHistoryEntry[] historyEntries,
        ITransaction transaction)
        throws DLException
    {
        new ADatabaseHistory(this).restoreHistoryEntries(
            historyEntries,
            transaction);
    }

    /**
     * Qualifies the table name using the db_schema property, which is empty when absent, via
     * ATableNameCompletion. All variable SQL goes through this method.
     */
    private String getSchemaQualifiedTableName(String tableName)
    {
        String dbSchema = m_dbInfo.getAdditionalProperties().getProperty("db_schema", ""); 
        return new ATableNameCompletion(dbSchema).getQualifiedTableName(tableName);
    }

    void setOperationState(int operationState)
    {
        m_dbInfo.m_nDbOpState = operationState;
    }

    public DatabaseType getDatabaseType()
    {
        return m_dbInfo.getDatabaseType();
    }

    public IArchive getArchive() throws DLException
    {
        // The type check runs before the state is consulted, so a database that is not archived
        // fails with code 0 whatever its state.
        if(getDatabaseType() != DatabaseType.ARCHIVED)
        {
            throw new DLException(0, "wrong database type: " + getDatabaseType());
        }
        return m_databaseState.getArchive();
    }

    public Object getAdapter(Class<?> adapterType)
    {
        // A request for IInternalDatabase returns this object itself. Any other type is resolved
        // through the shared adapter manager.
        if(adapterType.equals(IInternalDatabase.class))
        {
            return this;
        }
        
        return ADLAdapterManager.theAdapterManager().getAdapter(this, adapterType);
    }
}
