/*
 * Holds the components of an opened database: the constructor builds them once through the given
 * opener, and the getters only return the stored fields. The constructor first attaches to the
 * database through the manager's database admin. It then creates the transaction factory from the
 * lock service session and this database's connection pool, followed by the OID factory, the
 * schema-dependent engines and factories, and the archive. setSchema refreshes the
 * schema-dependent parts. close closes the connection pool and then switches the database back to
 * its closed state.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchive;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IOIDFactory;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITAFactory;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.logic.ARecordFactory;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateEngine;
import com.quadetro.dl.logic.ta.ATransactionFactory;
import com.quadetro.dl.vschema.ISchema;

/**
 * the state of a database after it has been opened.
 */
public class ADatabaseStateOpen implements IDatabaseState
{
    protected ADatabase m_db;

    private IIteratorFactory m_IteratorFactory;
    private ARecordFactory m_RecordFactory;
    private IOIDFactory m_OIDFactory;
    private AUpdateEngine m_UpdateEngine;
    private AQueryPlanEngine m_QueryPlanEngine;
    private ATransactionFactory m_TAFactory;
    private IArchive m_archive;

    /**
     * The steps run in a fixed order: attach, then create components. If any step throws
     * DLException, the constructor fails and no open state object comes into being.
     */
    public ADatabaseStateOpen(ADatabase db, IDatabaseStateOpener databaseStateOpener)
            throws DLException
    {
        m_db = db;

        // attach to database
        ((ADatabaseManager) m_db.getInternalServer()).getDbAdmin().attachToDatabase(m_db.getDBID());

        // create the objects we need
        m_TAFactory = databaseStateOpener.createTransactionFactory(m_db.getInternalServer().getLockServiceSession(), m_db, m_db.getInternalServer().getCxnPoolManager().getCxnPool(m_db.getDatabaseInfo()));
        m_OIDFactory = databaseStateOpener.createOIDFactory();
        // These four components take the database's schema as it is when the database is opened;
        // setSchema is what brings them up to date later.
        m_RecordFactory = databaseStateOpener.createRecordFactory(m_db, m_db.getSchema());
        m_QueryPlanEngine = databaseStateOpener.createQueryPlanEngine(m_db, m_db.getSchema());
        m_UpdateEngine = databaseStateOpener.createUpdateEngine(m_db, m_db.getSchema());
        m_IteratorFactory = databaseStateOpener.createIteratorFactory(m_db, m_db.getSchema());
        m_archive = databaseStateOpener.getArchive(m_db);
    }

    /**
     * returns the result iterator factory.
     */
    public IIteratorFactory getIteratorFactory() throws DLException
    {
        return m_IteratorFactory;
    }

    /**
     * returns the OID factory.
     */
    public IOIDFactory getOIDFactory() throws DLException
    {
        return m_OIDFactory;
    }

    /**
     * returns the query plan engine.
     */
    public IQueryPlanEngine getQueryPlanEngine() throws DLException
    {
        return m_QueryPlanEngine;
    }

    /**
     * returns an instance of IRecordFactory.
     */
    public IRecordFactory getRecordFactory() throws DLException
    {
        return m_RecordFactory;
    }

    /**
     * returns a transaction factory.
     */
    public ITAFactory getTransactionFactory() throws DLException
    {
        return m_TAFactory;
    }

    /**
     * returns an instance of the IUpdateEngine interface.
     */
    public IUpdateEngine getUpdateEngine() throws DLException
    {
        return m_UpdateEngine;
    }

    /**
     * returns an instance of IArchive.
     */
    public IArchive getArchive() throws DLException
    {
        return m_archive;
    }

    /**
     * sets a new schema.
     */
    public void setSchema(ISchema schema) throws DLException
    {
        // The record factory is given the database's current schema, not the parameter. The query
        // plan engine is given a schema map built from the passed schema for the DL manager's
        // system.
        m_RecordFactory.setSchema(m_db.getSchema());
        m_QueryPlanEngine.setSchema(m_db.getSchemaMapProvider().getSchemaMap(m_db.getInternalServer().getDLManager().getSystem(), schema));
        // The update engine and iterator factory are replaced by new instances rather than updated
        // in place, so callers that already hold the old ones keep using them.
        m_UpdateEngine = m_db.getDatabaseStateOpener().createUpdateEngine(m_db, m_db.getSchema());
        m_IteratorFactory = m_db.getDatabaseStateOpener().createIteratorFactory(m_db, m_db.getSchema());
    }

    /**
     * closes the database. The corresponding database state object is some sort of "Closed" object.
     */
    public void close() throws DLException
    {
        closeDatabase();
    }

    private void closeDatabase() throws DLException
    {
        // The pool is closed before the state is switched, so the closed state is set only if
        // closing the pool did not throw.
        m_db.getInternalServer().getCxnPoolManager().closeCxnPool(m_db.getDatabaseInfo());
        m_db.setStateClosed();
    }
}
