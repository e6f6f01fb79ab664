/*
 * Base for a relation held by one DB object: keeps that owner, the relation ID and an
 * ARelationChildren collection of the related objects. Subclasses such as AOneToManyRelation wrap
 * addToCollection and removeObjectFromCollection with foreign-key updates on the child.
 */
package com.quadetro.aris.server.ol.logic;

import com.quadetro.aris.server.ol.OLException;

public abstract class ARelation implements IRelation {
	protected ARelationChildren m_relChildren;
	protected IDBObjectInternal m_DBObject;
	protected int m_nRID;
	
	public ARelation(IDBObjectInternal dbObject, int rid) {
		m_DBObject = dbObject;
		m_nRID = rid;
		
		m_relChildren = new ARelationChildren();
	}
	
	public int getRID() {
		return m_nRID;
	}

	public boolean containsDBObject(IDBObjectInternal aDBObject) throws OLException {
		// The constructor always creates the collection, so null arises only if a subclass clears
		// the protected field; it is then treated as empty.
		if (m_relChildren == null) {
			return false;
		}
		else {
			return (m_relChildren.contains(aDBObject));
		}
	}

	public IDBObjectInternal[] getDBObjects() throws OLException {
		// Unlike containsDBObject, a null collection is recreated here, so the relation is usable
		// again afterwards.
		if (m_relChildren == null) {
			m_relChildren = new ARelationChildren();
			return m_relChildren.getChildDBObjects();
		}
		else {
			return m_relChildren.getChildDBObjects();
		}            
	}

	/**
	 * Does nothing in this class.
	 */
	public void delete() throws OLException {
	}

	public void addToCollection(IDBObjectInternal dbObject) throws OLException {
		m_relChildren.add(dbObject);
	}

	/**
	 * removes an dbObject from collection
	 * 
	 * @param dbObject
	 * @return true if object exists, else false
	 */
	
	protected boolean removeObjectFromCollection(IDBObjectInternal dbObject) {
		boolean object_exists;
		// Presence is checked first so that the result can tell the caller whether anything was
		// removed; removeFromCollection turns false into error 20013.
		object_exists = m_relChildren.contains(dbObject);
		
		if (object_exists) {
			m_relChildren.remove(dbObject);
		}
		return object_exists;
	}
    
    /**
     * removes the dbObject from the collection, throws Exception if element 
     * does not exist 
     * 
     * @param dbObject
     * @throws OLException
     */
    public void removeFromCollection(IDBObjectInternal dbObject) throws OLException {
    	if (!removeObjectFromCollection(dbObject)) {
    		throw new OLException(20013, 
                    "Object not present in Relation");
    	}
    }
    
    protected static IDBObjectInternal[] g_arEmptyChildDBObject = new IDBObjectInternal[0];
}
