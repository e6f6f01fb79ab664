package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ARelationMetadataNotFoundException;
import com.quadetro.dl.vschema.ICompoundRelationMetadata;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IManyToManyRelationMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.IOneToManyRelationMetadata;
import com.quadetro.dl.vschema.IRelationMetadata;
import com.quadetro.dl.vschema.IToOneRelationMetadata;

import java.util.Arrays;
import java.util.Collection;

/**
 * Implementation for the interface IDBObject.
 */
public class ADBObject implements IDBObjectInternal {

    /**
     * This strategy is used for relations with delete cascade (see createOneToManRelation). The
     * child's foreign key is set on attach and left as it is on detach.
     */
    private static IForeignKeyFieldHandling g_existentialForeignKeyHandling = new IForeignKeyFieldHandling() {

        public void setChildForeignKeyFieldToParentKey(int fieldIndex, IDBObjectInternal pDBObjectChild, IDBObjectInternal pDBObjectParent)
                throws OLException {
            pDBObjectChild.setOID(fieldIndex, pDBObjectParent.getOID());
        }

        public void setChildForeignKeyFieldToNull(int fieldIndex, IDBObjectInternal pDBObjectChild) throws OLException {

            // For an existential relation the child cannot exist without its parent, so the foreign key field
            // is left untouched here.

        }
    };

    /**
     * This strategy is used for one-to-many relations without delete cascade. Detaching a child
     * clears its foreign key.
     */
    private static IForeignKeyFieldHandling g_nonExistentialForeignKeyHandling = new IForeignKeyFieldHandling() {

        public void setChildForeignKeyFieldToParentKey(int fieldIndex, IDBObjectInternal pDBObjectChild, IDBObjectInternal pDBObjectParent)
                throws OLException {
            pDBObjectChild.setOID(fieldIndex, pDBObjectParent.getOID());
        }

        public void setChildForeignKeyFieldToNull(int fieldIndex, IDBObjectInternal pDBObjectChild) throws OLException {
            // setOID marks the child modified only if the field held a non-null ID before.
            pDBObjectChild.setOID(fieldIndex, null);
        }

    };

    /**
     * Reference to the object net we belong to.
     */
    private IObjectNetInternal m_ObjectNet;

    /**
     * The record managed by us.
     */
    private IRecord m_IRecord;

    /**
     * Metadata for this object.
     */
    private IObjectMetadata m_objectMetadata;

    /**
     * The relationships of this object.
     */
    private IRelation[] m_arRelations;

    /**
     * Call {@link #delete()} ? - We will delete only once.
     */
    private boolean m_deleted;

    /**
     * Constructor.
     */
    ADBObject(IObjectNetInternal in_ObjectNet, IRecord in_IRecord, IObjectMetadata objectMetadata) throws OLException {
        m_ObjectNet = in_ObjectNet;
        m_IRecord = in_IRecord;
        m_objectMetadata = objectMetadata;
        // No relation exists until first use. Every lookup treats null as "none built yet".
        m_arRelations = null;
        m_deleted = false;
    }



    /********************************************************************
     * 
     * @return the OID
     ********************************************************************/
    public IOID getOID() throws OLException {
        try {
            // The object's own ID comes from the extended record. Any failure is passed through
            // createOLException.
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getID();
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * get the OID from a certain OID field
     * 
     * @return the OID
     ********************************************************************/
    public IOID getOID(int indexDBField) throws OLException {
        try {
            // This reads an ID stored in a field, such as a foreign key, rather than the object's
            // own ID. It may be null, as changeParent checks.
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getID(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * 
     * @return the object type ID
     ********************************************************************/
    public int getObjectType() throws OLException {
        try {
            return m_IRecord.getTableID();
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * 
     * @return our state
     ********************************************************************/
    public int getState() throws OLException {
        try {
            return m_IRecord.getState();
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }

    }

    /**
     * Change the parent of this object.
     * 
     * @param foreignKeyFieldID the ID of the foreign key field that points to the old parent
     * @param newParentObjectID the ID of the new parent.
     * @throws OLException
     */
    public void changeParent(int foreignKeyFieldID, IOID newParentObjectID) throws OLException {
        // fail if anybody tries to set us to NULL. We don't know how to handle
        // that safely.
        IOID oldParentObjectID = getOID(foreignKeyFieldID);
        // A null old parent means there is no collection to remove us from, so a parent cannot be
        // changed from null.
        if (oldParentObjectID == null) {
            throw new OLException(20008, "old parent IOID value in ADBObject.changeParent() is null");
        }

        int parentObjectTypeID = oldParentObjectID.getTableID();

        // we don't support moving objects for the moment
        if (parentObjectTypeID != newParentObjectID.getTableID()) {
            throw new OLException(20005, "attempt to change the parent of an object to another object of a different object type");
        }

        // set the new parent to our own parent relationship
        int rid = getRIDFromParent(parentObjectTypeID, foreignKeyFieldID);
        IDBObjectInternal parent = (IDBObjectInternal)m_ObjectNet.getDBObject(oldParentObjectID);
        // The order matters. The old parent drops us before the foreign key changes, and the new
        // parent takes us only after the field holds its ID. If removeFromCollection throws (20013
        // when the old parent never built that relation), the field is left unchanged.
        parent.removeFromCollection(rid, this);
        setOID(foreignKeyFieldID, newParentObjectID);
        parent = (IDBObjectInternal)m_ObjectNet.getDBObject(newParentObjectID);
        // The new parent builds the relation if it does not have it yet (see addToCollection).
        parent.addToCollection(rid, this);

        // This registers us even when the new parent ID equals the old one. In that case setOID
        // does not register us, because it only does so on a real change.
        m_ObjectNet.addToModifiedDBObjects(this);
    }

    /*******************************************************************
     * Marks this object as deleted, deletes its relations and its record.
     * 
     * @throws OLException
     */
    public final void delete() throws OLException {
        // Both delete methods run at most once. A second call, or delete after
        // deleteWithoutRecord, does nothing.
        if (m_deleted) {
            return;
        }

        // Relations are cut before the record is deleted. m_deleted is set last, so if a step
        // throws, the next call runs the whole sequence again.
        deleteRelations();

        m_IRecord.delete();
        // This object is registered as modified so that its record deletion is picked up with the
        // object net's other changes.
        m_ObjectNet.addToModifiedDBObjects(this);
        // This is set only after every earlier step succeeded.
        m_deleted = true;
    }

    /**
     * Is this object deleted?
     * 
     * @return true if this object is deleted, false otherwise
     */
    public final boolean isDeleted() {
        return m_deleted;
    }

    /**
     * Delete all incoming or outgoing relations of this object.
     * 
     * <p>
     * This method does not cause the objects that we find in the relation to be deleted. It only deletes the connection to those objects. You should therefore call this
     * method only if you intend to delete the whole object net, otherwise there might still be references to us from other objects that 'remember' this (dead, but still
     * existing) object.
     * </p>
     * 
     * @throws OLException
     */
    private void deleteRelations() throws OLException {
        /*
         * Note: We might run more efficiently by only deleting the parent and child relations, but, since we essentially don't know anything about the structure of the
         * model we are working on, we take the safe route here and delete everything. The relations that do not exist yet are not created.
         */

        if (m_arRelations == null) {
            // When no relation was ever built there is nothing to cut, and none is created only to
            // be deleted.
            return;
        }

        for (int i = 0; i < m_arRelations.length; i++) {
            m_arRelations[i].delete();
        }
    }

    /**
     * Marks this object as deleted, but do not delete the underlying record.
     * 
     * @throws OLException
     */
    public final void deleteWithoutRecord() throws OLException {
        if (m_deleted) {
            return;
        }

        // The record is left as it is and this object is not registered as modified. Only the
        // in-memory relations are cut.
        deleteRelations();

        // Only the flag changes here, with no registration.
        m_deleted = true;
    }

    /********************************************************************
     * @return our ObjectNet
     ********************************************************************/
    public final IObjectNet getObjectNet() throws OLException {
        try {
            return m_ObjectNet;
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return our IRecord
     ********************************************************************/
    public IRecord getIRecord() throws OLException {
        try {
            return m_IRecord;
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * add an object to a relation.
     * 
     * @param relationID the ID of the defined relation to which we want to add the object
     * @param dbObjectID the object to add to the relationship (i.e. ID in the metamodel)
     ********************************************************************/
    public final void addToRelation(int relationID, IOID dbObjectID) throws OLException {

        // exit if we do not find a record to add
        IDBObjectInternal pDBObject = (IDBObjectInternal)getObjectNet().getDBObject(dbObjectID);
        if (pDBObject == null) {
            throw AOLExceptionFactory.createOLException(20015, "In DBObject:addToRelation  :");
        }

        /*
         * Get the relation that we want to work on. If it does not yet exist, create it. We will then add pDBObject to it.
         */
        IRelation pRelation = findRelation(relationID);
        if (pRelation == null) {
            pRelation = createRelation(relationID);
            insertRelation(pRelation);
        }

        // The relation itself decides how the member is linked, for example by setting a foreign
        // key through its strategy.
        pRelation.addDBObject(pDBObject);

        // The added object is registered as modified here, not this object.
        m_ObjectNet.addToModifiedDBObjects(pDBObject);
    }

    /**
     * Add a child object to the relation <code>relationID</code>.
     * 
     * @param relationID ID of the relation
     * @param pDBObject object to add
     * @throws OLException
     */
    public void addToCollection(int relationID, IDBObjectInternal pDBObject) throws OLException {

        IRelation pRelation = findRelation(relationID);
        if (pRelation == null) {
            // This builds the relation on demand like addToRelation does. It registers no object
            // as modified.
            pRelation = createRelation(relationID);
            insertRelation(pRelation);
        }
        // The object is only added to the collection, with no check that it exists in the net.
        pRelation.addToCollection(pDBObject);
    }

    /**
     * Remove an object from a relation.
     * 
     * @param relationID ID of the given relation
     * @param pDBObject the object to remove
     */
    public void removeFromCollection(int relationID, IDBObjectInternal pDBObject) throws OLException {
        IRelation pRelation = findRelation(relationID);
        if (pRelation == null) {
            // Removing needs a relation that was already built. An unbuilt one counts as an error
            // (20013) rather than as empty.
            throw AOLExceptionFactory.createOLException(20013, "Object Not exist in Relation");

        }
        // What happens when the object is not in the relation is left to the relation.
        pRelation.removeFromCollection(pDBObject);
    }

    /**
     * Find the IRelation that is associated with a relationship ID
     * 
     * @param relationID the ID of the relationship
     * @return the IRelation associated with the relationship
     */
    private IRelation findRelation(int relationID) {
        // This is a linear search over the relations built so far. Each relation ID appears at
        // most once.
        if (m_arRelations == null) {
            return null;
        }

        for (int i = 0; i < m_arRelations.length; i++) {
            if (m_arRelations[i].getRID() == relationID) {
                return m_arRelations[i];
            }
        }

        return null;
    }

    /**
     * add a given IRelation to the array of all IRelations
     * 
     * @param pRelation IRelation to add
     */
    private void insertRelation(IRelation pRelation) {
        // The array grows by exactly one slot per insert and keeps insertion order. For example,
        // three inserts go from length 1 to 2 to 3. toString lists relations in this order.
        if (m_arRelations == null) {
            m_arRelations = new IRelation[1];
        } else {
            IRelation[] arNewRelations = new IRelation[m_arRelations.length + 1];
            // Existing relations keep their positions.
            System.arraycopy(m_arRelations, 0, arNewRelations, 0, m_arRelations.length);
            m_arRelations = arNewRelations;
        }

        // The new relation is always placed in the last slot.
        m_arRelations[m_arRelations.length - 1] = pRelation;
    }

    /********************************************************************
     * constructs a new relation depending on the table structure
     * 
     * @param relationID the ID of the desired relation
     ********************************************************************/
    private final IRelation createRelation(int relationID) throws OLException {
        IRelationMetadata rel = null;
        try {
            rel = m_objectMetadata.getRelationMetadata(relationID);
        } catch (ARelationMetadataNotFoundException ex) {
            // Error 20006 means the relation ID is not defined for this object type in the
            // metadata.
            throw new OLException(20006, "object type " + getObjectType() + " has no relationship " + relationID, ex);
        }

        // relation types: 1 = one-to-many, 2 = many-to-many, 3 = compound
        switch (rel.getRelationType()) {
            case 1:
                return createOneToManRelation(relationID, (IOneToManyRelationMetadata)rel);

            case 2:
                return createManyToManRelation(relationID, (IManyToManyRelationMetadata)rel);

            case 3:
                return createCompoundRelation(relationID, (ICompoundRelationMetadata)rel);

            default:
                throw AOLExceptionFactory.createOLException(20007, "For RelationshipId " + relationID);
        }
    }

    private final IRelation createOneToManRelation(int relationID, IOneToManyRelationMetadata rel) {

        // Here we need to know, whether the children of the parents are
        // just children or whether they are existential children.
        // At creation of this object we don't know that for sure, because
        // that's a one-to-many side. We now check what type of
        // dependent object we are (that is only dependent on the table
        // structure and not the instances).

        IFieldMetadata pForeignKeyField = ((IToOneRelationMetadata)rel.getInverseRelation()).getForeignkKeyField();

        // Cascade on delete decides both the relation class and the key strategy. This depends
        // only on the schema, so every instance of a type makes the same choice for a given
        // relation ID.
        if (rel.isOnDeleteCascade()) {
            // The foreign key field comes from the inverse to-one relation, which is the field on
            // the child that points back to us.
            return new AExistentialRelation(this, relationID, pForeignKeyField.getFieldID(), g_existentialForeignKeyHandling);
        } else {
            return new ANonExistentialRelation(this, relationID, pForeignKeyField.getFieldID(), g_nonExistentialForeignKeyHandling);
        }
    }

    private final IRelation createManyToManRelation(int relationID, IManyToManyRelationMetadata rel) throws OLException {
        // The relation is set up from the glue object type's metadata: its type ID, the two
        // foreign key fields, and the relation ID of the reverse direction.
        int gotid = rel.getGlueObjectMetadata().getOTID();
        int fromFKFID = rel.getFromForeignKeyField().getFieldID();
        int toFKFID = rel.getToForeignKeyField().getFieldID();
        int fromRID = rel.getReverseManyToManyRelationMetadata().getRID();
        // 0 marks that the glue type has no owner foreign key field.
        int objectforeignKeyFieldID = 0;

        try {
            IObjectMetadata objectDef = m_ObjectNet.getSchema().getObjectMetadata(gotid);
            IFieldMetadata abstractOwnerObjectForeignKeyField = objectDef.getAbstractOwnerForeignKeyField();
            // A glue type without an abstract owner foreign key keeps 0 for that field ID.
            if (null != abstractOwnerObjectForeignKeyField) {
                objectforeignKeyFieldID = abstractOwnerObjectForeignKeyField.getFieldID();
            }

        } catch (AObjectMetadataNotFoundException e) {
        	// Unlike the other failures here, this one uses error code 0.
        	throw new OLException(0, "object metadata not found:"+gotid, e);
		}

        // whenever a parendID is not relevant, zero is used for it.
        return new AManyToManyRelation(this, relationID, gotid, fromFKFID, toFKFID, fromRID, objectforeignKeyFieldID);
    }

    private final IRelation createCompoundRelation(int relationID, ICompoundRelationMetadata rel) {
        // Compound relations take all their settings from the metadata.
        return new ACompoundRelation(this, relationID, rel);
    }

    /********************************************************************
     * Remove the connection to the object dbObjectID from REL of Type:relID
     * 
     ********************************************************************/
    public final void removeFromRelation(int relID, IOID dbObjectID) throws OLException {

        // Every exception in this block goes through createOLException, including the 20006 thrown
        // below.
        try {
            IDBObjectInternal pDBObject = (IDBObjectInternal)getObjectNet().getDBObject(dbObjectID);

            // The relation is looked up but never created, so removing from a relation that was
            // never built fails.
            IRelation pRelation = findRelation(relID);
            if (pRelation == null) {
                throw AOLExceptionFactory.createOLException(20006, "Invalid RelationshipId " + relID + "For ItemKind"
                        + dbObjectID.getTableID());
            }

            // does the real work
            pRelation.removeDBObject(pDBObject);

            // As in addToRelation, the object taken out of the relation is registered, not this
            // one.
            m_ObjectNet.addToModifiedDBObjects(pDBObject);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as int
     ********************************************************************/
    public final int getInt(int indexDBField) throws OLException {
        try {
            return m_IRecord.getInt(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the content of the specified field as int
     ********************************************************************/
    public final void setInt(int indexDBField, int value) throws OLException {
        try {
            // check, if value has to be changed
            if (getInt(indexDBField) != value) {
                m_IRecord.setInt(indexDBField, value);

                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as short
     ********************************************************************/
    public final short getShort(int indexDBField) throws OLException {
        try {
            return m_IRecord.getShort(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as short
     ********************************************************************/
    public final void setShort(int indexDBField, short value) throws OLException {
        try {
            // check, if value has to be changed
            if (getShort(indexDBField) != value) {
                m_IRecord.setShort(indexDBField, value);

                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as double
     ********************************************************************/
    public final double getDouble(int indexDBField) throws OLException {

        try {
            return m_IRecord.getDouble(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as double
     ********************************************************************/
    public final void setDouble(int indexDBField, double value) throws OLException {

        try {
            // check, if value has to be changed
            if (getDouble(indexDBField) != value) {

                m_IRecord.setDouble(indexDBField, value);

                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as boolean
     ********************************************************************/
    public final boolean getBoolean(int indexDBField) throws OLException {

        try {
            return m_IRecord.getBoolean(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as boolean
     ********************************************************************/
    public final void setBoolean(int indexDBField, boolean value) throws OLException {

        try {
            // check, if value has to be changed
            if (getBoolean(indexDBField) != value) {
                m_IRecord.setBoolean(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as String
     ********************************************************************/
    public final String getString(int indexDBField) throws OLException {

        try {
            return m_IRecord.getString(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as String
     ********************************************************************/
    public final void setString(int indexDBField, String value) throws OLException {

        try {
            // check, if value has to be changed
            String szValue = getString(indexDBField);

            // Strings are compared with equals, so null and "" count as different values.
            if (isValueChanged(szValue, value)) {
                m_IRecord.setString(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /** {@inheritDoc} */
    public AStyledDocument getStyledDocument(int indexDBField) throws OLException {
        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getStyledDocument(indexDBField);
        } catch (Exception e) {
            throw AOLExceptionFactory.createOLException(e);
        }

    }

    /** {@inheritDoc} */
    public void setStyledDocument(int indexDBField, AStyledDocument value) throws OLException {
        try {
            // check, if value has to be changed
            AStyledDocument oldValue = getStyledDocument(indexDBField);

            if (isValueChanged(oldValue, value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setStyledDocument(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e) {
            throw AOLExceptionFactory.createOLException(e);
        }

    }

    /********************************************************************
     * sets the ID into the specified field
     ********************************************************************/
    public final void setOID(int indexDBField, IOID value) throws OLException {
        try {
            // compare
            if (isValueChanged(getOID(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setID(indexDBField, value);

                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as guid
     ********************************************************************/
    public final IGUID getGUID(int indexDBField) throws OLException {
        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getGUID(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as array of guid
     ********************************************************************/
    public final IGUID[] getGUIDArray(int indexDBField) throws OLException {
        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getGUIDArray(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as GUID
     ********************************************************************/
    public final void setGUID(int indexDBField, IGUID value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getGUID(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setGUID(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the array of GUIDs into the specified field
     ********************************************************************/
    public final void setGUIDArray(int indexDBField, IGUID[] value) throws OLException {

        try {
            // check, if the value has to be changed.
            if (compareObjectArray(getGUIDArray(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setGUIDArray(indexDBField, value);

                m_ObjectNet.addToModifiedDBObjects(this);
            }

        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as ALogfont
     ********************************************************************/
    public final ALogfont getLogfont(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getLogfont(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as ALogfont
     ********************************************************************/
    public final void setLogfont(int indexDBField, ALogfont value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getLogfont(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setLogfont(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as APen
     ********************************************************************/
    public final APen getPen(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getPen(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as APen
     ********************************************************************/
    public final void setPen(int indexDBField, APen value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getPen(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setPen(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as ABrush
     ********************************************************************/
    public final ABrush getBrush(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getBrush(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as ABrush
     ********************************************************************/
    public final void setBrush(int indexDBField, ABrush value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getBrush(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setBrush(indexDBField, value);

                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as APosition
     ********************************************************************/
    public final APosition getPosition(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getPosition(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as APosition
     ********************************************************************/
    public final void setPosition(int indexDBField, APosition value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getPosition(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setPosition(indexDBField, value);

                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }

    }

    /********************************************************************
     * @return the content of the specified field as array of APosition
     ********************************************************************/
    public final APosition[] getPositionArray(int indexDBField) throws OLException {
        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getPositionArray(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the array of APositions into the specified field
     ********************************************************************/
    public final void setPositionArray(int indexDBField, APosition[] value) throws OLException {
        try {
            // check, if value/array has to be changed
            if (compareObjectArray(getPositionArray(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setPositionArray(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as ADate
     ********************************************************************/
    public final ADate getDate(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getDate(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as ADate
     ********************************************************************/
    public final void setDate(int indexDBField, ADate value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getDate(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setDate(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as ATime
     ********************************************************************/
    public final ATime getTime(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getTime(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as ATime
     ********************************************************************/
    public final void setTime(int indexDBField, ATime value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getTime(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setTime(indexDBField, value);

                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as ATimeStamp
     ********************************************************************/
    public final ATimeStamp getTimeStamp(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getTimeStamp(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as TimeStamp
     ********************************************************************/
    public final void setTimeStamp(int indexDBField, ATimeStamp value) throws OLException {

        try {
            // check, if value differs from current value
            if (isValueChanged(getTimeStamp(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setTimeStamp(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as APeriod
     ********************************************************************/
    public final APeriod getPeriod(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getPeriod(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as APeriod
     ********************************************************************/
    public final void setPeriod(int indexDBField, APeriod value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getPeriod(indexDBField), value)) {
                AArisDatatypeExtension.getArisRecord(m_IRecord).setPeriod(indexDBField, value);

                // set ourselves to modified
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * @return the content of the specified field as ABLOB
     ********************************************************************/
    public final ABLOB getBLOB(int indexDBField) throws OLException {

        try {
            return AArisDatatypeExtension.getArisRecord(m_IRecord).getBLOB(indexDBField);
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }
    }

    /********************************************************************
     * sets the value into the specified field as ABlob
     ********************************************************************/
    public final void setBLOB(int indexDBField, ABLOB value) throws OLException {

        try {
            // check, if value has to be changed
            if (isValueChanged(getBLOB(indexDBField), value)) {

                AArisDatatypeExtension.getArisRecord(m_IRecord).setBLOB(indexDBField, value);
                m_ObjectNet.addToModifiedDBObjects(this);
            }
        } catch (Exception e1) {
            throw AOLExceptionFactory.createOLException(e1);
        }

    }

    /********************************************************************
     * returns the objects of the given relation. A relation that does not exist yet is created but not stored.
     * 
     * @params Id of the relation
     * @return the objects in the relation
     ********************************************************************/
    public Collection getRelation(int relationid) throws OLException {
        // An existing relation is reused, so its current members are returned.
        IRelation pRelation = findRelation(relationid);
        if (pRelation == null) {
            // A relation missing from m_arRelations is built here but not inserted. A later call
            // builds a new one each time, and nothing added to it is kept on this object.
            pRelation = createRelation(relationid);
        }
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove through it.
        return Arrays.asList(pRelation.getDBObjects());
    }

    /********************************************************************
     * @return true if OID is found in relation
     ********************************************************************/
    public boolean findInRelation(int relationid, IOID oidToFind) throws OLException {
        // exit if we do not find a record to add
        IDBObjectInternal pDBObject = (IDBObjectInternal)getObjectNet().getDBObject(oidToFind);
        // The target must exist in the object net, even though the answer would be false when the
        // relation was never built. Otherwise this throws 20015.
        if (pDBObject == null) {
            throw AOLExceptionFactory.createOLException(20015, "In DBObject:addToRelation  :");
        }

        IRelation pRelation = findRelation(relationid);
        if (pRelation == null) {
            // A relation that was never built is treated as empty, and it is not created here.
            return false;
        }

        // Membership is decided by the relation itself.
        return pRelation.containsDBObject(pDBObject);
    }

    /**
     * Get the corresponding RID from a parent when knowing the child ID and the field ID
     * 
     * @param parentObjectTypeID
     * @param foreignKeyFieldID
     * @return the RID of the inverse relation in the parent
     * @throws OLException
     */
    private final int getRIDFromParent(int parentObjectTypeID, int foreignKeyFieldID) throws OLException {
        // This gives the relation ID seen from the parent's side, which is the collection that
        // holds us.
        return getToOneRelation(parentObjectTypeID, foreignKeyFieldID).getInverseRelation().getRID();
    }

    /**
     * Find the to-one relationship from us to the object type <code>parentObjectTypeID<code> that
     * is defined by the foreign key field <code>foreignKeyFieldID</code>.
     * 
     * @param parentObjectTypeID the object ID that we point to
     * @param foreignKeyFieldID the field that is responsible for pointing to the given object
     * @return The relation that represents this to-one relation
     * @throws OLException
     */
    private final IToOneRelationMetadata getToOneRelation(int parentObjectTypeID, int foreignKeyFieldID) throws OLException {
        // Every relation of this object type is checked, whatever its kind.
        IRelationMetadata[] relationships = m_objectMetadata.getRelationMetadata();
        for (int i = 0; i < relationships.length; i++) {
            IRelationMetadata rel = relationships[i];
            // relation type 0 = to-one
            if (rel.getRelationType() == 0) {
                // The cast is valid because type 0 has already been checked.
                IToOneRelationMetadata oneRel = (IToOneRelationMetadata)rel;
                // The match is made on the foreign key field ID alone.
                if (oneRel.getForeignkKeyField().getFieldID() == foreignKeyFieldID) {
                    return oneRel;
                }
            }
        }

        // Error 20005 means no to-one relation of this type uses the given field.
        throw AOLExceptionFactory.createOLException(20005, "cannot find the to-one relationship from " + m_IRecord.getTableID() + " to "
                + parentObjectTypeID + " using field ID " + foreignKeyFieldID);
    }

    /**
     * convert it to a string <code>-->OID:relation:relation:<--</code>
     * 
     * @return as a string
     */
    public final String toString() {
        try {
            // The same applies to this buffer.
            StringBuffer buf = new StringBuffer(100);
            // The format is OID, then each built relation's member OIDs joined by commas, each
            // followed by a colon. For example, one relation holding two objects gives
            // "-->X:A,B:<--".
            buf.append("-->").append(getOID().toString()).append(':');

            if (m_arRelations != null) {
                for (int i = 0; i < m_arRelations.length; i++) {
                    // Each relation's members are listed by OID, in the relation's own order.
                    buf.append(relationToString(m_arRelations[i]));
                    buf.append(':');
                }
            }

            // This closes the text even when no relation was built, for example "-->X:<--".
            buf.append("<--");

            return buf.toString();

        } catch (OLException e1) {
			e1.printStackTrace();
        }
        // Any OLException while building the text yields an empty string.
        return "";
    }

    /**
     * Build a string representation of a relationship
     * 
     * @param relation
     * @return the OIDs of the related objects, separated by commas
     * @throws OLException
     */
    private String relationToString(IRelation relation) throws OLException {
        // The capacity of 100 is only an initial size. The buffer grows as needed.
        StringBuffer buf = new StringBuffer(100);
        IDBObjectInternal[] dbObjects = relation.getDBObjects();
        for (int i = 0; i < dbObjects.length; i++) {
            // The comma goes before every element except the first, so there is no trailing
            // separator.
            if (i > 0) {
                buf.append(',');
            }
            // The related objects' OIDs are read one by one. Any failure ends the whole toString
            // with an empty string.
            buf.append(dbObjects[i].getOID().toString());
        }
        return buf.toString();

    }

    /**
     * Equality for Objects. Any two (IDBObject) objects are equal if they belong to the same object net and their IDs are equal.
     * 
     * @param other the object to compare ourselves with
     * @return true if the given object is equal to ourselves, false otherwise
     */
    public boolean equals(Object other) {
        // The same instance is equal to itself without reading its OID.
        if(this == other){
            return true;
        }
        
        // equals never matches null.
        if (null == other) {
            return false;
        }

        // Comparison is against the interface, so other IDBObject implementations can be equal to
        // this one.
        if (!(other instanceof IDBObject)) {
            return false;
        }
        IDBObject o = (IDBObject)other;
        try {
            // we cannot compare two DB object that are from different object nets
            if (o.getObjectNet() != this.getObjectNet()) {
                return false;
            }
            // Any IDBObject with the same net and OID counts as equal, not only an ADBObject.
            return o.getOID().equals(this.getOID());
        } catch (OLException e1) {
			// A failure while reading the OID or net yields false instead of propagating.
			e1.printStackTrace();
        }
        return false;
    }

    /**
     * Return a hashCode that is consistent with <code>equals()</code>.
     * 
     * @return this object ID's hash code.
     */
    public int hashCode() {
        try {
            // The hash uses the OID alone, which equal objects share. That keeps it consistent
            // with equals.
            return this.getOID().hashCode();
        } catch (OLException e1) {
			e1.printStackTrace();
        }
        // 0 is returned only when reading the OID failed.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isFake() throws OLException {
        // An object without a record is never fake.
        if (m_IRecord == null) {
            return false;
        }
        // Otherwise the extended record decides whether the object is fake.
        return AArisDatatypeExtension.getArisRecord(m_IRecord).isFake();
    }

    /**
     * Compare data values, to determine if something changed or not
     * 
     * @param oldValue the previous value
     * @param newValue the current value
     * @return <code>true</code> if the values are different, <code>false</code> otherwise
     */
    private boolean isValueChanged(Object oldValue, Object newValue) {

        // Two nulls are unchanged, and a null on only one side is a change. Otherwise the old
        // value's equals decides.
        if ((oldValue == null) && (newValue == null)) {
            return false;
        }

        if ((oldValue == null) && (newValue != null)) {
            return true;
        }

        if ((oldValue != null) && (newValue == null)) {
            return true;
        }

        // Here oldValue is non-null, so equals can be called on it.
        if (!oldValue.equals(newValue)) {
            return true;
        }

        return false;
    }

    /**
     * Compare two arrays of objects
     * 
     * @param value the previous array
     * @param array2 the new array
     * @return <code>true</code> if the arrays differ, <code>false</code> otherwise
     * @throws OLException
     */
    private boolean compareObjectArray(Object[] value, Object[] array2) throws OLException {

        // Two null arrays count as unchanged. If only one is null, that counts as a change.
        if ((value == null) && (array2 == null)) {
            return false;
        }

        // if one of them is empty then the array has changed
        boolean bSetValue = false;

        // Both arrays being null was handled above, so this catches exactly one null side.
        bSetValue = ((value == null) && (array2 != null)) || ((value != null) && (array2 == null));
        if (bSetValue) {
            return true;
        }

        // if they don't have the same length std arrays are definitely not equal.
        if (value.length != array2.length) {
            bSetValue = true;
        } else {
            // arrays have the same length -> compare every array element var
            // to
            // var.
            for (int index = value.length - 1; index >= 0; --index) {
                // The loop does not stop at the first mismatch. The result is the same, since the
                // flag is only ever set to true.
                if (!value[index].equals(array2[index])) {
                    bSetValue = true;
                }
            }
        }
        // True means the arrays differ and the field has to be written.
        return bSetValue;
    }
}
