/*
 * Gives graph objects such as AHEdge a shared model stored on the wrapped database object: a
 * business type number, a user type reference, predecessor and successor links, and membership in
 * set instances. Scalar accessors map to fixed column indexes, and user type access goes through
 * the OID in PROP_USERTYPE_OID_INDEX. The link lists are rebuilt from relations through
 * ABOObjectFactory on every call. The add methods first ask the matching has-method and return
 * false instead of linking a duplicate, and the remove methods return whether a link was found.
 * Each OLException is rewrapped as an AULException with a method-specific error code.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.bo.IGraphObject;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.IUserType;

import java.util.Iterator;

abstract class AGraphObject extends ABOObject implements IGraphObject {

    AGraphObject(IDBObject dbObj, ABOObjectNet objNet) {
        super(dbObj, objNet);
    }

    /**
     * @see IGraphObject#getBoTypeNum()
     */
    public int getBoTypeNum() throws AULException {
        try {
            return getDbObject().getInt(3);
        } catch (OLException e) {
            throw new AULException(32150L, e);
        }
    }

    /**
     * @see IGraphObject#setBOTypeNum(int)
     */
    public void setBOTypeNum(int typeNum) throws AULException {
        try {
            getDbObject().setInt(3, typeNum);
        } catch (OLException e) {
            throw new AULException(32151L, e);
        }
    }

    /**
     * @see IGraphObject#getUserTypeNum()
     */
    public int getUserTypeNum() throws AULException {
        // Delegates to getUserType, so the number comes from the referenced user type object
        // rather than from a column of this object.
        return getUserType().getTypeNum();
    }

    /**
     * @see IGraphObject#setUserTypeNum(int)
     */
    public void setUserTypeNum(int typeNum) throws AULException {
        // The number is resolved to a user type object first. An unknown number therefore fails in
        // findUserType and leaves the stored reference unchanged.
        setUserType(findUserType(typeNum));
    }

    /**
     * Returns the user type with the given type number
     *
     * @param typeNum type number
     * @return user type
     * @throws AULException for technical or object reference errors
     */
    private IUserType findUserType(int typeNum) throws AULException {
        try {
            // Scans every database object the net returns for 19 and compares each one's column 3
            // with typeNum. The first match wins, so if two user types share a number, whichever
            // the iterator yields first is used.
            Iterator iterator = getObjectNet().getDBObjects(19).iterator();
            while (iterator.hasNext()) {
                IDBObject userTypeDBObject = (IDBObject) iterator.next();
                if (userTypeDBObject.getInt(3) == typeNum)
                    return (IUserType) getNet().getBOObject(userTypeDBObject.getOID());
            }
            // Reached only when no user type carries typeNum, including when the net holds none at
            // all.
            throw new AULObjectNotInNetException(0L, null);
        } catch (OLException olException) {
            throw new AULException(32153L, olException);
        }
    }

    /**
     * @see IGraphObject#getUserType()
     */
    public IUserType getUserType() throws AULException {
        try {
            IOID id = getDbObject().getOID(PROP_USERTYPE_OID_INDEX);

            // A missing reference yields null rather than an exception, so callers of getUserType
            // must handle null.
            if (id == null) return null;

            return (IUserType) getNet().getBOObject(id);
        } catch (OLException e) {
            throw new AULException(32152L, e);
        }
    }

    /**
     * @see IGraphObject#setUserType(IUserType)
     */
    public void setUserType(IUserType type) throws AULException {
        try {
            // Only the OID is stored. The type argument must be non-null, since getOID is called
            // on it directly.
            getDbObject().setOID(PROP_USERTYPE_OID_INDEX, type.getOID());
        } catch (OLException e) {
            throw new AULException(32153L, e);
        }
    }

    /**
     * @see IGraphObject#getPredecessors()
     */
    public IGraphObject[] getPredecessors() throws AULException {

        // The array is never cached, so links added through addPredecessor appear on the next
        // call.
        IDBObject[] dbObjects = getRelation(PREDECESSORS_RELATION_ID);
        IGraphObject[] graphObjects = new IGraphObject[dbObjects.length];
        ABOObjectNet net = (ABOObjectNet) getNet();

        for (int i = 0; i < dbObjects.length; i++) {
            graphObjects[i] = (IGraphObject) ABOObjectFactory.createBOObject(dbObjects[i], net);
        }
        return graphObjects;
    }

    /**
     * @see IGraphObject#addPredecessor(IGraphObject)
     */
    public boolean addPredecessor(IGraphObject graphObj) throws AULException {
        try {
            // The duplicate check runs before linking. Adding the same object twice returns true
            // and then false, and leaves a single link.
            if (hasPredecessor(graphObj)) return false;

            getDbObject().addToRelation(PREDECESSORS_RELATION_ID, graphObj.getOID());
            return true;
        } catch (OLException e) {
            throw new AULException(32156L, e);
        }
    }

    /**
     * @see IGraphObject#removePredecessor(IGraphObject)
     */
    public boolean removePredecessor(IGraphObject graphObj) throws AULException {
        try {
            // Only the first match is handled. The matching database object is unlinked from
            // this object. False means the object was not a predecessor.
            for (IDBObject graphObjDBObject : getRelation(PREDECESSORS_RELATION_ID)) {
                if (graphObjDBObject.getOID().equals(graphObj.getOID())) {
                    getDbObject().removeFromRelation(PREDECESSORS_RELATION_ID, graphObj.getOID());
                    return true;
                }
            }
            return false;
        } catch (OLException e) {
            throw new AULException(32157L, e);
        }
    }

    /**
     * @see com.quadetro.aris.server.ul.bo.IGraphObject#hasPredecessor(IGraphObject)
     */
    public boolean hasPredecessor(IGraphObject graphObj) throws AULException {
        // Membership is tested by relation id through findInRelation, without building business
        // objects.
        return findInRelation(PREDECESSORS_RELATION_ID, graphObj);
    }

    /**
     * @see IGraphObject#getSuccessors()
     */

    public IGraphObject[] getSuccessors() throws AULException {

        IDBObject[] dbObjects = getRelation(SUCCESSORS_RELATION_ID);
        IGraphObject[] graphObjects = new IGraphObject[dbObjects.length];
        ABOObjectNet net = (ABOObjectNet) getNet();

        for (int i = 0; i < dbObjects.length; i++) {
            graphObjects[i] = (IGraphObject) ABOObjectFactory.createBOObject(dbObjects[i], net);
        }
        return graphObjects;
    }

    /**
     * @see IGraphObject#addSuccessor(IGraphObject)
     */
    public boolean addSuccessor(IGraphObject graphObj) throws AULException {
        try {
            // Same guard as addPredecessor, applied to the successor relation, with its own error
            // code.
            if (hasSuccessor(graphObj)) return false;

            getDbObject().addToRelation(SUCCESSORS_RELATION_ID, graphObj.getOID());
            return true;
        } catch (OLException e) {
            throw new AULException(32158L, e);
        }
    }

    /**
     * @see IGraphObject#removeSuccessor(IGraphObject)
     */
    public boolean removeSuccessor(IGraphObject graphObj) throws AULException {
        try {
            // Like removePredecessor, the matched database object is unlinked from this object,
            // and only the first match counts.
            for (IDBObject graphObjDBObject : getRelation(SUCCESSORS_RELATION_ID)) {
                if (graphObjDBObject.getOID().equals(graphObj.getOID())) {
                    getDbObject().removeFromRelation(SUCCESSORS_RELATION_ID, graphObj.getOID());
                    return true;
                }
            }
            return false;
        } catch (OLException e) {
            throw new AULException(32159L, e);
        }
    }

    /**
     * @see com.quadetro.aris.server.ul.bo.IGraphObject#hasSuccessor(IGraphObject)
     */
    public boolean hasSuccessor(IGraphObject graphObj) throws AULException {
        // Uses the same relation-id lookup as hasPredecessor, against the successor relation.
        return findInRelation(SUCCESSORS_RELATION_ID, graphObj);
    }

    /**
     * @see IGraphObject#getSetInstances()
     */
    public ISetInstance[] getSetInstances() throws AULException {

        // Set instances are kept in relation 7, separate from the predecessor and successor
        // relations.
        IDBObject[] dbObjects = getRelation(7);
        ISetInstance[] instances = new ISetInstance[dbObjects.length];
        ABOObjectNet net = (ABOObjectNet) getNet();

        for (int i = 0; i < dbObjects.length; i++) {
            instances[i] = (ISetInstance) ABOObjectFactory.createBOObject(dbObjects[i], net);
        }
        return instances;
    }

    /**
     * @see IGraphObject#addSetInstance(ISetInstance)
     */
    public boolean addSetInstance(ISetInstance setInstance) throws AULException {
        try {
            if (hasSetInstance(setInstance)) return false;

            getDbObject().addToRelation(7, setInstance.getOID());
            return true;
        } catch (OLException e) {
            throw new AULException(32160L, e);
        }
    }

    /**
     * @see IGraphObject#removeInstance(ISetInstance)
     */
    public boolean removeInstance(ISetInstance setInstance) throws AULException {
        try {
            // Matches by OID, unlinks the first match from this object, then returns true.
            for (IDBObject setInstanceDBObject : getRelation(7)) {
                if (setInstanceDBObject.getOID().equals(setInstance.getOID())) {
                    getDbObject().removeFromRelation(7, setInstance.getOID());
                    return true;
                }
            }
            return false;
        } catch (OLException e) {
            throw new AULException(32161L, e);
        }
    }

    /**
     * @see com.quadetro.aris.server.ul.bo.IGraphObject#hasSetInstance(ISetInstance)
     */
    public boolean hasSetInstance(ISetInstance setInstance) throws AULException {
        // Unlike the other has-methods, this one builds every linked set instance and compares
        // them with equals. The result therefore depends on how those objects define equality, and
        // each call costs one factory call per linked instance.
        for (ISetInstance instance : getSetInstances()) {
            if (instance.equals(setInstance))
                return true;
        }
        return false;
    }

    /**
     * The two link directions use relation ids 1 and 2. PROP_USERTYPE_OID_INDEX is
     * package-visible, so other classes in this package can address the same column.
     */
    private static final int PREDECESSORS_RELATION_ID = 1;
    private static final int SUCCESSORS_RELATION_ID = 2;
    static final int PROP_USERTYPE_OID_INDEX = 2;
}
