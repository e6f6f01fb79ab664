package com.quadetro.dl.vschema;

import java.net.URL;

/**
 * An ISchemaManager may store read schmas for later access. This is useful for
 * the caching and for storing a Domain specific schema object model. This way,
 * only a single schema object model instance will be created per domain.
 */
public interface ISchemaManager {

    /**
     * A list of the schema internal informations for all schema which are
     * administrated by the schema manager.
     *
     * @return        list with the schema informations.
     */
    ISchemaInfo[] listSchema();

    /**
     * Returns a schema by name and version.
     *
     * @param sName the unique schema name
     * @param nVersion schemas version number
     * @return schema with the given name and version number
     * @exception ASchemaNotFoundException No schema with this name + version exists.
     */
    ISchema getSchema (
        String sName,
        int nVersion)
        throws ASchemaNotFoundException;

    /**
     * Returns a schema by name. Returns the current version.
     *
     * @param sName the unique schema name
     * @return schema with the given name and the current version.
     * @exception ASchemaNotFoundException No schema with this name exists.
     */
    ISchema getSchema (String sName)
            throws ASchemaNotFoundException;

    /**
     * Returns the version number of the last relevant database schema version.
     *
     * @param sName the unique schema name.
     * @return version number of the last relevant schema from the schema manager
     * @exception ASchemaNotFoundException No schema with this name exists.
     */
    int getCurrentVersion(String sName)
            throws ASchemaNotFoundException;

    /**
     * Returns an indicator of the current version of the schema object.
     *
     * @param sName the unique schema name.
     * @param nVersion version number of the schema
     * @return <code>true</code>: the requested schema object is the current release version of the schema management.<br/>
     *         <code>false</code>: the requested schema object is not the current release version.
     * @exception ASchemaNotFoundException no object with the given name and version number exists.
     */
    boolean isCurrentVersion(
        String sName,
        int nVersion)
        throws ASchemaNotFoundException;

    /**
     * Adds the given schema to the manager. Only the information of the schema
     * metadata is loaded out of the resource.
     *
     * @param aResource resource of a DBAS schema file
     * @exception ASchemaReaderException wenn der Quellcode des Schemas nicht 
     * 	geöffnet oder gelesen werden konnte
     *
     */
    void addSchemaInfo(URL aResource)
          throws ASchemaReaderException;
}
