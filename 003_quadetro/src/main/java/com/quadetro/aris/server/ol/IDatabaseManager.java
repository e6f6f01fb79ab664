package com.quadetro.aris.server.ol;

/**
 * A server without databases raises NO_ARISDATABASES_IN_SERVER instead of returning an empty
 * array.
 */
public interface IDatabaseManager {

    /**
     * Gets a list of databases managed by the specified server
     * @param serverName name of the server which hosts the ARIS databases
     * @return an array of the databases managed by the specified server
     * @throws OLException (OLException.NO_ARISDATABASES_IN_SERVER) if no databases are found which are managed by the specified server
     */
    IArisDB[] listArisDatabases(String serverName) throws OLException;

}
