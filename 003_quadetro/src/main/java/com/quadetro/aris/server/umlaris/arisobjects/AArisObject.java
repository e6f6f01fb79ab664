/*
 * Base wrapper that holds one ARIS layer object and the AArisEnvironment it was read through;
 * subclasses cast the held object to their own interface. Equality compares OIDs, hashCode uses
 * the wrapped object's hash, and compareTo orders by those hashes. Deletion is tracked both by the
 * wrapped object and by a local flag. The reachability and GC pool methods do nothing, and
 * subclasses supply the item type number and the GUID.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;

import java.util.Collection;

public abstract class AArisObject implements IArisItem {

    /** The ARIS object */
    private IArisObject m_ArisObject = null;

    private AArisEnvironment m_ArisEnvironment = null;

    /**
     * Set only after m_ArisObject.delete() returns without an AULException, so a failed delete
     * leaves it false.
     */
    private boolean m_bDeleted = false;

    /**
     * This constructor stores the given ARIS object in a member variable.
     * 
     * @param arisObject
     *            The ARIS object to store.
     */
    protected AArisObject(IArisObject arisObject, AArisEnvironment environment) {
        // A null object is reported through ADebug.Assert before it is stored.
        ADebug.Assert(arisObject != null);
        m_ArisObject = arisObject;
        m_ArisEnvironment = environment;
    }

    public void delete() {
        try {
            m_ArisObject.delete();
            m_bDeleted = true;
        } catch (AULException e) {
            e.printStackTrace();
        }
    }

    public int getItemKindNum() {
        try {
            return getArisObject().getItemKind();
        } catch (AULException e) {
            e.printStackTrace();
        }
        // -1 marks a failed read of the item kind.
        return -1;
    }

    public int getItemTypeNum() {
        return getArisItemTypeNum();
    }

    public boolean hasOID(IOID oid) {
        // Same test as equals: only the wrapped object's OID decides.
        return getArisOID().equals(oid);
    }

    public final boolean isDeleted() {
        // if m_bDeleted is true then we are deleted ourselves, OR
        // the object has been deleted elsewhere
        return m_ArisObject.isDeleted() || m_bDeleted;
    }

    public void undelete() {
        throw new UnsupportedOperationException("com.quadetro.aris.server.umlaris.arisobjects.AArisObject::undelete()");
    }

    public void collectReachableObjects(Collection reachableObjects) {
        return;
    }

    public Object getKeyForGCPool() {
        return null;
    }

    public void garbageCollected() {
        // No impl needed
    }

    public boolean isMarkedReachable() {
        return false;
    }

    public void setMarkedReachable(boolean newMarkedReachable) {
        // no impl needed
    }

    /**
     * This method returns the ARIS object.
     * 
     * @return The stored ARIS object.
     */
    public IArisObject getArisObject() {
        return m_ArisObject;
    }

    public AArisEnvironment getArisEnvironment() {
        return m_ArisEnvironment;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return getArisObject().hashCode();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        boolean bEqual = false;
        if (obj instanceof AArisObject) {
            // Instances of any two AArisObject subclasses are equal when their OIDs match; objects
            // of other types never are.
            bEqual = getArisOID().equals(((AArisObject) obj).getArisOID());
        }
        return bEqual;
    }

    /** This method returns the AOID of the underlying ARIS object. */
    public IOID getArisOID() {
        try {
            return m_ArisObject.getOID();
        } catch (AULException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int compareTo(IArisItem other) {
        if (this == other) {
            return 0;
        }
        if (other == null) {
            return -1;
        }
        // Orders by hashCode, that is by the wrapped object's hash. For example, hashes 5 and 9
        // give -1, and two different items with equal hashes give 0. A null other also gives -1.
        int hash1 = this.hashCode();
        int hash2 = other.hashCode();
        if (hash1 < hash2) {
            return -1;
        }
        if (hash1 == hash2) {
            return 0;
        }
        return 1;

    }

    public IArisEnvironment getIArisEnvironment() {
        return getArisEnvironment();
    }

    protected abstract int getArisItemTypeNum();

    public abstract IGUID getGUID();
}
