package com.quadetro.dl.vschema;

/**
 * Interface for the schema information presentation.
 * <br/>
 * Is used for the management and definition of the current schema in the database.
 * Only contains the main feature of the schema. The allows fast access to these
 * features.
 * <br/>
 * Using {@link ISchemaManager#listSchema()} a list of the schema internal
 * information is available for all schema which are managed by the schema manager.
 */
public interface ISchemaInfo {

    /**
     * Returns the unique schema name.
     *
     * @return schema name.
     */
    String getName();

    /**
     * Returns the version number of the schema.
     *
     * @return version number of the schema.
     */
    int getVersion();
}
