package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;

/**
 * represents a 1:n Relation of an DBObject with the Parent Side and the Child Side
 */
public abstract class AOneToManyRelation extends ARelation {

    /**
     * The foreign key column lives in the child's table and points back to m_DBObject.
     */
    private int m_nOppsiteFieldID; // FieldID of foreignKey which is a column in the table of the object in the collection
    
    private IForeignKeyFieldHandling m_foreignKeyFieldHandling;

    /**
     * constructor 
     * @param dbObject
     * @param rid
     * @param oppositeFieldID
     * @param strategy
     */
    public AOneToManyRelation(IDBObjectInternal dbObject, int rid, int oppositeFieldID, IForeignKeyFieldHandling strategy) {
        super(dbObject, rid);
        m_nOppsiteFieldID = oppositeFieldID;
        
        m_foreignKeyFieldHandling = strategy;
    }

    /**
     * sets the child's foreign key to this parent, marks the child as modified
     * and adds it to the collection
     */
    public void addDBObject(IDBObjectInternal childObject)
        throws OLException {

        // The key is set and the child marked modified before it joins the collection, so the save
        // writes the new link.
        m_foreignKeyFieldHandling.setChildForeignKeyFieldToParentKey(m_nOppsiteFieldID, childObject, m_DBObject);

        ((IObjectNetInternal) m_DBObject.getObjectNet()).
            addToModifiedDBObjects(childObject);
        addToCollection(childObject);
    }

    /**
     * resets the child's foreign key, marks the child as modified
     * and removes it from the collection
     */
    public void removeDBObject(IDBObjectInternal childDBObject)
        throws OLException {

        // A child not in the collection is still unlinked and marked modified, with no error.
        m_foreignKeyFieldHandling.setChildForeignKeyFieldToNull(m_nOppsiteFieldID, childDBObject);

        ((IObjectNetInternal) m_DBObject.getObjectNet())
            .addToModifiedDBObjects(childDBObject);
        removeObjectFromCollection(childDBObject);
    }

    /**
     * when a List element is removed, all foreignKeys of its children must be reseted
     * and the children must be notified as modified
     */
    protected void setAllChildForeignKeyFieldsToNull() throws OLException {
        
        // Only the keys are cleared; the children stay in the collection.
        IDBObjectInternal[] childRel = m_relChildren.getChildDBObjects();
        for(int i = 0; i < childRel.length; i++ ) {
            m_foreignKeyFieldHandling.setChildForeignKeyFieldToNull(m_nOppsiteFieldID, childRel[i]);
            
            ((IObjectNetInternal) m_DBObject.getObjectNet())
                .addToModifiedDBObjects(childRel[i]);
        }
    }
}
