package com.quadetro.dl.vschema;

/**
 * A schema holds object types that are unique by OID and by name only within that schema, so
 * lookups across schemas need the schema name and version.
 */
public interface ISchema {

    /**
    * Returns the unique schema name.
    *
    * @return Scheme name
    */
    String getName() ;

    /**
     * Returns the version number of the current schema object.
     *
     * @return Version number of the schema
     */
    int getVersion();

    /**
     * Returns an indicator for the current version of the schema object.
     *
     * @return <code>true</code>: The current schema object is the current release version in the schema management<br>
     *         <code>false</code>: There is a newer version of the schema in the schema management available!
     */
    boolean isCurrentVersion() ;

    /**
     * Returns a (not sorted) array with all in the schema definied objects.
     *
     * @return array with all object types of this schema
     */
    IObjectMetadata[] getObjectMetadata();
    /**
     * Returns a specific object type by the object ID (OID). Only inside the
     * context of a schema unique.
     *
     * @param oid objects ID
     * @return the object definition with this object ID
     * @exception AObjectMetadataNotFoundException no object with the specified {@code oid} exists
     */
    IObjectMetadata getObjectMetadata(int oid)
            throws AObjectMetadataNotFoundException ;

    /**
     * Returns an object type by the name of th object. Only within the
     * context of a schema unique.
     *
     * @param sName Name des Objektes
     * @return the object definition with the given name
     * @exception AObjectMetadataNotFoundException No object with this name exists.
     */
    IObjectMetadata getObjectMetadata(String sName)
            throws AObjectMetadataNotFoundException ;

    /**
     * Compares two object types of the schema in a topological sorted order.
     *
     * @param objectType1 first object type
     * @param objectType2 second object type
     * @return -1 wenn {@code type1<type2}<br>
     *          0 wenn {@code type1==type2}<br>
     *          1 wenn {@code type1>type2}<br>
     */
    int compareObjectTypes(
       IObjectMetadata objectType1,
       IObjectMetadata objectType2);

    /**
     * Takes a Class object checked against this schema; the check itself and how a mismatch is
     * reported are left to the implementing class.
     */
    void verifyConstantDefintionClass(Class<?> constantDefinitionClass);

    /**
     * Package name used for the record implementation classes of this schema; its value is
     * whatever the implementation holds or was given through the setter.
     */
    String getRecordImplementationsPackage();

    /**
     * Changes the package name that getRecordImplementationsPackage reports.
     */
    void setRecordImplementationsPackage(String name);

}
