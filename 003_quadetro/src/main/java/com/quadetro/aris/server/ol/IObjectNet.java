package com.quadetro.aris.server.ol;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;

/**
 * Objects loaded or created under one transaction of one object manager. getDBObject returns null
 * for an OID that is not in the net, so callers must check the result before using it.
 */
public interface IObjectNet {

    /**
     * Returns the ISDL-transaction-ID, which is related to the OL-transaction.
     * 
     * @return transaction id
     */
    long getTransactionID() throws OLException;

    /**
     * Returns the linked objectmanager.
     * 
     * @return object manager
     */
    IObjectManager getObjectManager() throws OLException;


    /**
     * This method saves the object net to persistent layer.
     * 
     * @throws OLException
     *             if an error occurs during the save process.
     * 
     */
    void save() throws OLException;


    /**
     * Access method for a specific ARIS object from the object net.
     * 
     * @param oid
     *            object id value (OID) of the object to be accessed.
     * @return the corresponding {@link IDBObject} or <code>null</code>
     */
    IDBObject getDBObject( IOID oid ) throws OLException;

    /**
     * Creates a new ARIS object using the given object type and OID.
     */
    IDBObject createDBObject( int obj_typ, IOID oid, short version ) throws OLException;

    /**
     * returns all objects of object type obj_typ.
     * 
     * @param obj_typ
     *            object type
     * @return collection of IDBObject
     */
    Collection getDBObjects( int obj_typ ) throws OLException;


}
