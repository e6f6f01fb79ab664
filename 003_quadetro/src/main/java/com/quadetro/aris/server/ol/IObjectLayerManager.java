package com.quadetro.aris.server.ol;

/**
 * Schema-specific manager that AObjectLayerManagerFactory builds reflectively through a public
 * (IDLManager, ISchema) constructor. Each object manager it creates runs in its own transaction,
 * which the caller must end.
 */
public interface IObjectLayerManager {

    /**
     * <!-- schlieÃŸt die Verbindung zur Datenbank -->
     */
    void destroy() throws OLException;

    /**
     * <!-- erzeugt einen Datenbank-Manager mit dem Zugriff auf die verschiedenen Datenbanken zugeordnet werden -->
     */
    IDatabaseManager createDatabaseManager() throws OLException;

    /**
     * Creates an transaction oriented object manager for the specified schema and database. The object manager gives access to
     * the specified database using Object Layer object nets, all activities within the returned object manager will be in the
     * scope of a newly created ISDL-transaction. <br>
     * To end the ISDL-transaction either <code>close()</code> or <code>commit()</code> or <code>rollback()</code> have to be
     * called on the IObjectManager.
     * 
     * @param arisDb
     *            Database which should be connected to.
     * @return cannot return null.
     */
    IObjectManager createObjectManager( IArisDB arisDb ) throws OLException;
}
