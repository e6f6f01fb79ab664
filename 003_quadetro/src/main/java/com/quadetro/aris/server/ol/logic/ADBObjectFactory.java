package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AARISFieldDatatypes;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.IRelationMetadata;
import com.quadetro.dl.vschema.ISchema;
import com.quadetro.dl.vschema.IToOneRelationMetadata;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Diese Klasse hat die Aufgabe, alle zu einem DBObjectNet
 * gehörigen IDBObject-Strukturen herzustellen und mit Daten (IRecord)
 * zu füllen.
 */
class ADBObjectFactory {

    private ISchema m_schema;

    public ADBObjectFactory(ISchema schema) {
        m_schema = schema;
    }

    /**
     * Baut ein IObjectNet mit Hilfe von IRecord-Instanzen auf.
     * Der ObjectNet Parameter ist die Zielstruktur, die Records die
     * Quellinformation.
     * <p>
     * Anschließend wird für alle DBObjects all ihre Relationen mit Inhalt gefüllt.
     *
     */
    void createAlreadyPersistentDBObject(
        AObjectNet objectNet,
        Map recordMap)
        throws OLException
    {
        // All objects are created before any relation is filled, so a foreign key finds its target
        // whatever order the kinds come in. The map is presized with the total record count, since
        // every record yields one entry.
        Map dbObjectsMap = new HashMap(getSizeOfRecordMap(recordMap));

        // Alle Objekt "Kinds" durchlaufen
        for (Iterator it = recordMap.entrySet().iterator(); it.hasNext();) {
            Entry nextEntry = (Entry) it.next();
            // Map keys are not used. Each value is a collection of IRecord, and empty collections
            // are skipped.
            Collection records = (Collection)nextEntry.getValue();
            // Nur wenn es Objekte vom Kind gibt, muss auch was getan werden.
            if (null != records && records.size() > 0)
                createAlreadyPersistentDBObject(objectNet, records, dbObjectsMap);
        }

        // Alle DBObject durchlaufen und Relationen füllen
        fillRelationsForAllDBObjects(objectNet.getCopyOfAllDBObjects(), (HashMap) dbObjectsMap);
    }

    /**
     * Baut alle DBObjekte zu den übergebenen Records auf und trägt sie
     * mit der ID ihres Records in die übergebene Map ein.
     */
    void createAlreadyPersistentDBObject(
        AObjectNet objectNet,
        Collection records,
        Map dbObjects)
        throws OLException
    {
        try {
            IRecord nextRecord;
            for (Iterator it = records.iterator(); it.hasNext(); ) {
                nextRecord = (IRecord)it.next();

                // Keyed by the record's ID from its ARIS record view. Foreign key values are later
                // looked up in this map, and a duplicate ID keeps only the last object.
                dbObjects.put(
                    AArisDatatypeExtension.getArisRecord(nextRecord).getID(),
                    objectNet.createAlreadyPersistentDBObject(
                        nextRecord,
                        m_schema.getObjectMetadata(nextRecord.getTableID())));
            }
        } catch (AObjectMetadataNotFoundException e) {
            // 20005: a record's table ID has no object metadata in the schema.
            throw new OLException(20005, e);
        }
    }

    /**
     * Total records over all collections, e.g. collections of 3 and 5 records give 8. Used only as
     * the initial map capacity.
     */
    private int getSizeOfRecordMap(Map recordMap) {
        Collection records;
        int size = 0;
        for (Iterator it = recordMap.values().iterator(); it.hasNext(); ) {
            records = (Collection)it.next();
            if (null != records)
                size += records.size();
        }
        return size;
    }

    /**
     * Durchläuft alle Dbobjects des Objectnets und trägt sie in die
     * inversen Relationen ihrer Bezugsobjekte ein.
     * @param allDBObjects In der Structure sind alle DBObject-Objekte enthalten.
     *  Dabei stellen die EntryKeys die ObjectKindIDs dar. Bei den EntryValues
     * handelt es sich um Maps mit Schlüssel: OID und Wert: IDBObject.
     * @param DBObjects Struktur, die für jedes Objekt (identifiziert über OID)
     *  das assoziierte IDBObject-Objekt enthält.
     */
    private void fillRelationsForAllDBObjects(
        Map allDBObjects,
        final HashMap DBObjects)
        throws OLException
    {
        IObjectMetadata objectMetadata;
        try {
            int objectKindID;
            for (Iterator it = allDBObjects.entrySet().iterator(); it.hasNext();) {
                Entry nextObject = (Entry)it.next();
                objectKindID = ((Integer)nextObject.getKey()).intValue();
                
                // Every kind present in the net must have metadata in the schema, else 20005.
                objectMetadata = m_schema.getObjectMetadata(objectKindID);
                Map objects = (Map)nextObject.getValue();
                buildRelationsForObjectType(objects.values(), objectMetadata, DBObjects);
            }

        } catch (AObjectMetadataNotFoundException e) {
            throw new OLException(20005, e);
        }
    }

    /**
     * Füllt alle Relationen für die zu einem bestimmten Objectkind
     * gehörigen IDBObject-Objekte.
     */
    private final void buildRelationsForObjectType(
        Collection dbObjects,
        IObjectMetadata objectMetadata,
        final Map DBObjects)
        throws OLException
    {
        IDBObjectInternal newDBObject;

        int nRelationFieldID;
        IOID relatedOID;
        // Only to-one relations are read. For each one, the child's foreign key is resolved and
        // the child is added to the inverse collection of the object it points to.
        final IRelationMetadata[] relations = objectMetadata.getRelationMetadata();
        for (int i = 0; i < relations.length; i++) {
            IRelationMetadata relMetadata = relations[i];

            // 0 = TO_ONE-Relation
            if (relMetadata.getRelationType() == 0) {
                IToOneRelationMetadata toOneRelationMetadata =
                (IToOneRelationMetadata) relMetadata;
                IFieldMetadata foreignkKeyField = toOneRelationMetadata.getForeignkKeyField();
                nRelationFieldID = foreignkKeyField.getFieldID();
                int inverseRelationID = toOneRelationMetadata.getInverseRelation().getRID();

                // Only IOID keys are resolved and GUID keys are skipped. Any other datatype aborts
                // with 20014, and links made before that point stay in place.
                if (foreignkKeyField.getDatatype() == AFieldDatatype.IOID) {
                    for (Iterator it = dbObjects.iterator(); it.hasNext();) {
                        newDBObject = (IDBObjectInternal)it.next();
                        // A null key, or a key whose target was not loaded in this call, leaves
                        // the child unlinked without error.
                        relatedOID = newDBObject.getOID(nRelationFieldID);
                        if (relatedOID != null) {
                            IDBObjectInternal adbo = (IDBObjectInternal)DBObjects.get(relatedOID);
                            if (adbo != null)
                                adbo.addToCollection(inverseRelationID, newDBObject);
                        }
                    }
                } else if (foreignkKeyField.getDatatype() != AARISFieldDatatypes.GUID) {
                    // GUID-Fremdschlüssel werden hier nicht aufgelöst
                    throw new OLException(20014, "unsupported foreign key datatype: " + foreignkKeyField.getDatatype());
                }
            }
        }
    }

}
