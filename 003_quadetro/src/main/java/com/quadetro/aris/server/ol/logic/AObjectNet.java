package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.IObjectManager;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.AUpdateRecordPartition;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IUpdateRecordPartition;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AObjectNet implements IObjectNetInternal {
    /**
     * Objects are grouped by table ID, then keyed by OID. A second object with the same OID in a
     * table replaces the first.
     */
    private HashMap<Integer/*TableID*/, Map<IOID, IDBObjectInternal>> m_AllDBObjects;
    private IObjectManagerInternal m_ObjectManager;
    private ISchema m_schema;
    private long m_lTransactionID;
    
    /**
     * records which are modified must be updated in the repository
     */
    private AModifiedRecords m_modifiedRecords;
    
    /**
     * objectNet is a wrapper for records and objects
     * 
     * @param transactionID
     * @param manager
     * @param schema
     * @param dlManager
     * @throws OLException
     */
    public AObjectNet(long transactionID, IObjectManagerInternal manager, ISchema schema,
            IDLManager dlManager) throws OLException {
        
        m_AllDBObjects = new HashMap<Integer, Map<IOID, IDBObjectInternal>>();
        
        m_lTransactionID = transactionID;
        m_ObjectManager = manager;
        m_schema = schema;
        // Only records collected here are written by save(). Objects loaded as already persistent
        // stay out until they are changed.
        m_modifiedRecords = new AModifiedRecords(dlManager.getSystem(), schema);
    }
    
    public ISchema getSchema() {
        return m_schema;
    }

    /**
     * Both the outer map and each per-table map are copied, so the caller can iterate while
     * objects are added. The DB objects themselves are shared. With two tables, three new maps are
     * built.
     */
    Map<Integer, Map<IOID, IDBObjectInternal>> getCopyOfAllDBObjects() {
        Map<Integer, Map<IOID, IDBObjectInternal>> copy = new HashMap<Integer, Map<IOID, IDBObjectInternal>>(m_AllDBObjects.size());
        for (Iterator i = m_AllDBObjects.entrySet().iterator(); i.hasNext();) {
            Map.Entry<Integer/*TableId*/, Map<IOID, IDBObjectInternal>> entry = (Map.Entry) i.next();
            Integer tableId = entry.getKey();
            Map<IOID, IDBObjectInternal> objects = entry.getValue();
            copy.put(tableId, new HashMap<IOID, IDBObjectInternal>(objects));
        }
        return copy;
    }
    
    /**
     * Save the modified Databaseobjects to database
     */
    public void save() throws OLException {
        save(m_lTransactionID);
    }
    
    void save(long transactionID)
        throws OLException {
        try {
            // Does nothing when no record is modified. The set is cleared only after saveDBObjects
            // returns, so a failed save keeps the records for the next attempt.
            if (m_modifiedRecords.size() > 0) {
                m_ObjectManager
                        .saveDBObjects(transactionID, m_modifiedRecords.getUpdateRecordPartition());
                
                m_modifiedRecords.clear();
            }
            
        } catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }
    
    /**
     * Get DB object by OID
     * 
     * @param oid The guid for the object
     */
    public IDBObject getDBObject(IOID oid) throws OLException {
        // A null OID, an unknown table and an unknown OID all throw 20015.
        if (oid == null) {
            // Object not exist in the DBObjectNet
            throw new OLException(20015,
                    "Object not exist in the Net");
        }
        
        Map<IOID, IDBObjectInternal> dbObjects = m_AllDBObjects
        .get(oid.getTableID());
        if (dbObjects == null) {
            // Object not exist in the DBObjectNet
            throw new OLException(20015,
                    "Object not exist in the Net:" + oid.toString());
        }
        
        IDBObjectInternal dbObject = dbObjects.get(oid);
        if (dbObject == null)
            // Object not exist in the DBObjectNet
            throw new OLException(20015,
                    "Object not exist in the Net:" + oid.toString());
        else
            return dbObject;
    }
    
    /**
     * Get all DBObject by specific table
     * 
     * @param tableID the id of the table whose object members we want
     * @return a collection of object members or empty if no such objects exist
     */
    public Collection getDBObjects(int tableID) throws OLException {
        
        // An unknown table gives a new empty set. A known table gives the live values() view of
        // its map, so later creations show up in it and removals from it remove the object from
        // the net.
        Collection dbObjects = new HashSet(); 
        
        try {
            Map<IOID, IDBObjectInternal> tmp = m_AllDBObjects.get(tableID);
            if (tmp != null) {
                dbObjects = tmp.values();
            }
        } 
        catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
        return dbObjects;
    }
    
    /**
     * Creates a new DBObject within this ObjectNet
     * 
     * @param tableID the table id
     * @param usedParent the parent of the new object (optional, can be null)
     *        required if the table has an abstract owner table, and then set within the new object
     * @param objectRecordTypID the id of the structure that should be used
     * @return the new created object
     */
    public IDBObject createDBObject(int tableID, IOID usedParent, short objectRecordTypID)
            throws OLException {
        // The record is created before the metadata lookup; a table unknown to the schema throws
        // with code 0.
        IRecord rec = createNewRecord(tableID, objectRecordTypID);
        
        IObjectMetadata objMd;
        IDBObjectInternal dbObject;

        try {
            objMd = m_schema.getObjectMetadata(tableID);
            dbObject = new ADBObject(this, rec, objMd);
        } catch (AObjectMetadataNotFoundException e) {
            throw new OLException(0,
                    "object metadata not found: " + tableID, e);
        }
        
        // fill hashtables !
        addDBObjectsToAllDbObjects(dbObject);
        
        // Store parent oid
        setParentOID(dbObject, usedParent);

        // add to modified records
        m_modifiedRecords.add(dbObject.getIRecord());
        
        return dbObject;
    }
    
    /**
     * Creates an DBObject which is already in the database
     * for fast building of the object database graph
     * 
     * @param record contains record data which is used for the initialization of the object
     * @param objMd structure design of the object
     * @return the already persistent DBObject
     */
    public ADBObject createAlreadyPersistentDBObject(IRecord record, IObjectMetadata objMd)
            throws OLException {
        // Registered but not marked modified, so save() does not write it unless it is changed
        // later.
        ADBObject dbObject = new ADBObject(this, record, objMd);
        addDBObjectsToAllDbObjects(dbObject);
        return dbObject;
    }
    
    private IRecord createNewRecord(int tableID, short objectRecordTypeID) throws OLException {
        IRecord rec;
        try {
            rec = m_ObjectManager.getArisDatabaseAccess().getRecordFactory().createNewRecord(tableID, objectRecordTypeID);
        } catch (DLException e) {
            throw new OLException(e);
        }
        return rec;
    }
    
    
    /**
     * called from createDBObject, sets the parent OID from usedParent
     * 
     * @param dbObject
     * @param usedParent the parent oid can be null if the table has no abstract owner table
     */
    private void setParentOID(IDBObjectInternal dbObject, IOID usedParent)
            throws OLException {
        IObjectMetadata objMd;
        
        try {
            objMd = m_schema.getObjectMetadata(dbObject.getObjectType()); 
        } catch (AObjectMetadataNotFoundException e) {
            throw new OLException(0,
                    "OL: object metatdata not found: " + dbObject.getObjectType(), e);
        }
        // Without an owner field, usedParent is ignored, even when it is not null.
        IFieldMetadata parentOIDFld = objMd.getAbstractOwnerForeignKeyField();
        // no owner field: nothing to fill
        if (parentOIDFld != null) {
            // setParent Key
            if (usedParent == null) {
                throw new OLException(
                        0,
                        "OL: createDBObject() called for table with abstract owner table,"
                                + " but no owner OID specified (TableID= " + dbObject.getObjectType() + ")");
            } else {
                dbObject.setOID(parentOIDFld.getFieldID(), usedParent);
            }
        }
    }
    
    
    /**
     * called from
     * - createDBObject
     * - createAlreadyPersistentDBObject
     * and creats an collection of
     * - objects by tableID
     * 
     * @param dbObject
     * @throws OLException
     */
    private void addDBObjectsToAllDbObjects(IDBObjectInternal dbObject)
            throws OLException {
        
        /**
         * fill up m_AllDBObjects hashtable with all objects of the
         * DBObjectNet sorted by tableID
         * if the collection for a table does not exist it is created
         */
        Integer tableID = dbObject.getObjectType();
        Map<IOID, IDBObjectInternal> dbObjects = m_AllDBObjects.get(tableID);
        if (dbObjects == null) {
            // Table not exist in Dictionary, create one
            dbObjects = new HashMap<IOID, IDBObjectInternal>();
            m_AllDBObjects.put(tableID, dbObjects);
        }

        // Keyed by the object's current OID, so its OID must already be set at this point.
        dbObjects.put(dbObject.getOID(), dbObject);
    }
    

    public long getTransactionID() {
        return m_lTransactionID;
    }
    
    /**
     * @return Returns the m_ObjectManager.
     */
    public final IObjectManager getObjectManager() {
        return m_ObjectManager;
    }
    
    /**
     * add, update and delete use idbobjectinternal
     * save takes all m_IRecords and is therefore not touched here
     * 
     * @param dbObject IRecord are added here and transmitted to update partition
     * @throws OLException if transmitting to update partition goes wrong
     */
    public void addToModifiedDBObjects(IDBObjectInternal dbObject) throws OLException {
        try {
            m_modifiedRecords.add(dbObject.getIRecord());
        } catch (Exception e) {
            // Exception encountered
            throw AOLExceptionFactory.createOLException(e);
        }
    }
    
    /**
     * Kept as a set, so a record marked modified several times is written once per save.
     */
    private static class AModifiedRecords {
        private final IDLSystem m_DLSystem;
        private Set<IRecord> m_modifiedRecs = new HashSet<IRecord>();
        private ISchema m_schema;

        public AModifiedRecords(IDLSystem dlSystem, ISchema schema) {
            m_DLSystem = dlSystem;
            m_schema = schema;
        }

        public void add(IRecord rec) {
            m_modifiedRecs.add(rec);
        }
        
        public int size() {
            return m_modifiedRecs.size();
        }
        
        public void clear() {
            // A new set replaces the old one; partitions already built are unaffected because
            // records are copied into them.
            m_modifiedRecs = new HashSet<IRecord>();
        }
        
        public IUpdateRecordPartition getUpdateRecordPartition() {
            // A fresh partition is built on each call from the records currently marked.
            AUpdateRecordPartition updateRecordPartition = new AUpdateRecordPartition(m_DLSystem, m_schema);
            
            for (IRecord rec: m_modifiedRecs) {
                updateRecordPartition.addRecord(rec);
            }
            
            return updateRecordPartition;
        }
    }
    
    @Override
    public String toString() {
        // Objects are appended without separators, in hash-map order.
        StringBuffer bufOutPut = new StringBuffer(1000);
        Iterator iTemp1 = m_AllDBObjects.values().iterator();
        while (iTemp1.hasNext())
        {
            Map<IOID, IDBObjectInternal> objTemp = (Map)iTemp1.next();
            Iterator iTemp2 = objTemp.values().iterator();
            while (iTemp2.hasNext()) {
            	IDBObjectInternal tmpa = (IDBObjectInternal)iTemp2.next();
                bufOutPut.append(tmpa); 
            }
        }
        return bufOutPut.toString();
    }
}
