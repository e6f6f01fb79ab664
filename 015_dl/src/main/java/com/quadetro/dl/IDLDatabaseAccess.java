package com.quadetro.dl;

/**
 * Entry point to the services of one database. Every getter declares DLException, so even getting
 * a factory can fail and must be handled. getArchive is the only accessor whose availability
 * depends on the database type.
 */
public interface IDLDatabaseAccess {
    /**
     * Get interface to work with records.</br>
     * 
     * This interface provides accessing to OIDs and records.
     * 
     * @return Interface
     * @exception DLException
     *                General database access error.
     */
    IRecordFactory getRecordFactory() throws DLException;

    /**
     * Get interface to create transactions and get transactions from the database.
     * 
     * @return Interface
     * @exception DLException
     *                General database access error.
     */
    ITAFactory getTransactionFactory() throws DLException;

    /**
     * Get interface for updates on the database.
     * 
     * @return Interface
     * @exception DLException
     *                General database access error.
     */
    IUpdateEngine getUpdateEngine() throws DLException;

    /**
     * Get interface for queries on this database data.
     * 
     * @return Interface
     * @exception DLException
     *                General database access error.
     */
    IQueryPlanEngine getQueryPlanEngine() throws DLException;

    /**
     * Get interface that gives methods to create OIDs for this database.
     * 
     * @return Interface
     * @exception DLException
     *                General database access error.
     */
    IOIDFactory getOIDFactory() throws DLException;

    /**
     * Get interface to work with iterators on a read transaction.<br>
     * The assigned read transaction is created on that record.<br>
     * <br>
     * <b>Caution:</b><br>
     * Iterators must be closed via the close-method of IDLIterator. Otherwise a database lock is kept open that may
     * cause a deadlock situation and performance decrease!!!
     * 
     * @return Interface for iterators
     * @exception DLException
     *                General database access error.
     */
    IIteratorFactory getIteratorFactory() throws DLException;

    /**
     * Get interface that gives methods to work with the archive data part of this database.<br>
     * <p>
     * Only available on archived databases, otherwise a DLException is thrown.
     * 
     * @return Interface to the archive
     * @exception DLException
     *                General database access error.
     * @see IDLDatabase#getDatabaseType()
     */
    IArchive getArchive() throws DLException;
}
