package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchive;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IOIDFactory;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITAFactory;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.vschema.ISchema;

/**
 * the state of a database before it has been opened.
 */
public class ADatabaseStateClosed implements IDatabaseState
{
    protected ADatabase m_db;
    private IDatabaseStateOpener m_databaseStateOpener;
    private boolean m_opened;

    /**
     * The opener is kept only so it can be passed to the open state that the first getter creates.
     */
    public ADatabaseStateClosed(ADatabase db, IDatabaseStateOpener databaseStateOpener)
    {
        m_db = db;
        m_databaseStateOpener = databaseStateOpener;
    }

    /**
     * returns the record factory used by this database.
     */
    public IRecordFactory getRecordFactory()
            throws DLException
    {
        // Opening runs first so that m_db's state has already been replaced before m_db is asked
        // for the factory.
        openDatabase();

        return m_db.getRecordFactory();
    }

    /**
     * returns the OID factory used by this database.
     */
    public IOIDFactory getOIDFactory()
            throws DLException
    {
        openDatabase();

        return m_db.getOIDFactory();
    }

    /**
     * creates and returns a database update engine.
     */
    public IUpdateEngine getUpdateEngine()
            throws DLException
    {
        openDatabase();

        return m_db.getUpdateEngine();
    }

    /**
     * creates and returns a query plan engine.
     */
    public IQueryPlanEngine getQueryPlanEngine()
            throws DLException
    {
        openDatabase();

        return m_db.getQueryPlanEngine();
    }

    /**
     * creates and returns a query result iterator factory.
     */
    public IIteratorFactory getIteratorFactory()
            throws DLException
    {
        openDatabase();

        return m_db.getIteratorFactory();
    }

    /**
     * creates and returns a transaction factory.
     */
    public ITAFactory getTransactionFactory()
            throws DLException
    {
        openDatabase();

        return m_db.getTransactionFactory();
    }

    /**
     * returns an IArchive instance.
     */
    public IArchive getArchive() throws DLException
    {
        openDatabase();

        return m_db.getArchive();
    }

    /**
     * sets a new schema. as the database is closed, nothing is done.
     */
    public void setSchema(ISchema schema)
    {
    }

    /**
     * closes the database (which is already closed).
     */
    public void close()
    {
    }

    /**
     * Replaces this closed state with a newly built open state. If the ADatabaseStateOpen
     * constructor throws, setState is never reached and the database stays in this closed state,
     * so the next getter tries to open it again.
     */
    private void openDatabase()
            throws DLException
    {
        synchronized (m_db)
        {
            if (!m_opened)
            {
                m_db.setState(new ADatabaseStateOpen(m_db, m_databaseStateOpener));
                m_opened = true;
            }
        }
    }
}
