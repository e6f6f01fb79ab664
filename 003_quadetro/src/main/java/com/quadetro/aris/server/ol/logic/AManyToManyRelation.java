/*
 * Many-to-many relation built from glue objects of one type. Each glue object holds two OID
 * fields: one points at this relation's owner and one at the other end. Each glue object sits in
 * this relation's children and in the other end's reverse relation. Adding creates and attaches a
 * glue object. Removing finds it by both OIDs, detaches it from both sides, deletes it and
 * registers it with the object net as modified. Lookups of far ends that fail with 20015 are
 * skipped, not rethrown.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.OLException;

import java.util.HashSet;
import java.util.Set;

class AManyToManyRelation extends ARelation {

    private int m_nFieldIDToThisDBObject;
    private int m_nFieldIDToOtherDBObject;
    private int m_nGlueObjectType;
    private int m_nReverseRID;
    /**
     * Field id that decides the owner of a new glue object: 0 means none, the field id toward this
     * object means this relation's owner, and any other value means the added object.
     */
    private int m_nAbstractOwnerField;

    public AManyToManyRelation(
        IDBObjectInternal dbObject,
        int relationID,
        int glueObjectKind,
        int nFieldIDToThisDBObject,
        int nFieldIDToOtherDBObject,
        int reverseRID,
        int abstractOwnerField)
    {
        super(dbObject, relationID);

        m_nGlueObjectType = glueObjectKind;
        m_nFieldIDToThisDBObject = nFieldIDToThisDBObject;
        m_nFieldIDToOtherDBObject = nFieldIDToOtherDBObject;
        m_nReverseRID = reverseRID;
        m_nAbstractOwnerField = abstractOwnerField;
    }

    public IDBObjectInternal[] getDBObjects() throws OLException {

        // An unloaded child list yields the shared empty array instead of a lookup.
        if (m_relChildren == null) {
            return g_arEmptyChildDBObject;
        }
        // A set merges far ends reached through more than one glue object into a single entry.
        Set result = new HashSet();

        IDBObjectInternal[] cxnObjects = m_relChildren.getChildDBObjects();
        // aus den CxnObjekten alle Objekte vom anderen Ende holen:
        for (int i = 0; i < cxnObjects.length; i++) {
            IOID oid = cxnObjects[i].getOID(m_nFieldIDToOtherDBObject);
            try {
                result.add(m_DBObject.getObjectNet().getDBObject(oid));
            } catch (OLException olex) {
                // Error 20015 from the net lookup is ignored so the far end is left out; every
                // other code is rethrown.
                if (olex.getErrorCode() != 20015L) {
                    throw olex;
                }
            }
        }
        return (IDBObjectInternal[]) result.toArray(g_arEmptyChildDBObject);
    }

    public void addDBObject(IDBObjectInternal dbObject) throws OLException {

        try {
            // Create CxnObject and set properties
            IDBObjectInternal cxnObject =
                (IDBObjectInternal) dbObject
                    .getObjectNet()
                    .createDBObject(m_nGlueObjectType, getOwnerOID(dbObject), dbObject.getOID().getSwcv());
            // The glue object is created in the added object's net, with the added object's swcv
            // and the owner chosen by getOwnerOID, then linked to both ends by OID.
            cxnObject.setOID(m_nFieldIDToThisDBObject, m_DBObject.getOID());
            cxnObject.setOID(m_nFieldIDToOtherDBObject, dbObject.getOID());

            // Attach cxnObject to two ends
            addToCollection(cxnObject);
            // The same glue object is also put into the added object's reverse relation, so both
            // ends see the link.
            dbObject.addToCollection(m_nReverseRID, cxnObject);

        } catch (Exception e) {
            // Every failure prints its stack trace and is rethrown through the factory, which
            // keeps OLExceptions as they are.
            e.printStackTrace();
            throw AOLExceptionFactory.createOLException(e);
        }
    }

    /**
     * liefert die abstrakte Behalter-OID, null wenn kein Behalterfeld gesetzt ist
     */
    private IOID getOwnerOID(IDBObjectInternal dbObject) throws OLException {
        // For example, owner field 7 with field 7 toward this object gives this object's OID;
        // owner field 8 gives the added object's OID; owner field 0 gives null.
        if (m_nAbstractOwnerField != 0) {
            if (m_nAbstractOwnerField == m_nFieldIDToThisDBObject) {
                return m_DBObject.getOID();
            } else {
                return dbObject.getOID();
            }
        } else {
            return null;
        }
    }

    public void removeDBObject(IDBObjectInternal dbObject) throws OLException {

        IDBObjectInternal cxnObject = findCxnObjectToOppsiteObject(dbObject);
        // Error 20013 means no glue object in this relation links the two objects.
        if (cxnObject == null) {
            throw AOLExceptionFactory.createOLException(
                20013,
                "In ManyToManyRelation: remove DBObject()");
        }
        this.removeObjectFromCollection(cxnObject);
        dbObject.removeFromCollection(m_nReverseRID, cxnObject);

        // The glue object is deleted only after both sides have let go of it, then registered as
        // modified so the net knows about the change.
        cxnObject.delete();
        ((IObjectNetInternal) m_DBObject.getObjectNet()).addToModifiedDBObjects(cxnObject);
    }

    // Durchläuft alle an der ManyToManyRelation hängenden CxnObjekte und
    // bestimmt anhand der Fremdschlüssel dasjenige, welches die Beziehung
    // zu dem gegebenen Objekt darstellt.
    private IDBObjectInternal findCxnObjectToOppsiteObject(IDBObjectInternal dbObject)
        throws OLException
    {
        IDBObjectInternal[] cxnObjects = m_relChildren.getChildDBObjects();
        for (int i = 0; i < cxnObjects.length; i++) {
            // A glue object matches only when both its OID fields agree: this object on one side
            // and the given object on the other.
            if (m_DBObject.getOID().equals(cxnObjects[i].getOID(m_nFieldIDToThisDBObject))
                && dbObject.getOID().equals(cxnObjects[i].getOID(m_nFieldIDToOtherDBObject)))
            {
                return cxnObjects[i];
            }
        }
        return null;

    }

    public void delete() throws OLException {

        // As in getDBObjects, a far end that the net did not load (20015) is left out: it holds
        // no collection to update, and its glue object is deleted all the same.
        IDBObjectInternal[] cxnObjects = m_relChildren.getChildDBObjects();
        IDBObjectInternal cxnObject, oppositeObject;
        for (int i = 0; i < cxnObjects.length; i++) {
            cxnObject = cxnObjects[i];
            // Zuerst Referenz vom Ziel loeschen
            try {
                oppositeObject =
                    (IDBObjectInternal) m_DBObject.getObjectNet().getDBObject(
                        cxnObject.getOID(m_nFieldIDToOtherDBObject));
                // The glue object leaves the far end's reverse relation before being deleted.
                oppositeObject.removeFromCollection(m_nReverseRID, cxnObject);
            } catch (OLException olex) {
                if (olex.getErrorCode() != 20015L) {
                    throw olex;
                }
            }
            // The glue object is deleted and registered as modified whether or not its far end was
            // found.
            cxnObject.delete();
            ((IObjectNetInternal) m_DBObject.getObjectNet()).addToModifiedDBObjects(cxnObject);
        }

        // After the loop the relation holds no glue objects.
        m_relChildren = null;
    }
}
