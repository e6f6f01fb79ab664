/*
 * Exposes a KPI definition as a named object with these stored columns: FID, default visible flag,
 * immutable flag, group type, type name and kind. It also holds links to KPI groups in relation
 * 89. Each accessor reads or writes one column and rewraps OLException as an AULException. The
 * group list is collected into a HashSet, so equal groups appear once and relation order is not
 * kept.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;

import java.util.HashSet;
import java.util.Set;

final class AKPIDef extends ANamedObj implements IKPIDef {

    public AKPIDef(IDBObject dbObj, ABOObjectNet objNet) {
        super(dbObj, objNet);
    }

    /**
     * @see IKPIDef#getFID()
     */
    public String getFID() throws AULException {
        try {
            return getDbObject().getString(4);
        } catch (OLException excp) {
            throw new AULException(32212L, excp);
        }
    }

    /**
     * @see IKPIDef#setFID(String)
     */
    public void setFID(String fid) throws AULException {
        try {
            getDbObject().setString(4, fid);
        } catch (OLException excp) {
            throw new AULException(32213L, excp);
        }
    }

    /**
     * @see IKPIDef#getDefaultVisibleFlag()
     */
    public boolean getDefaultVisibleFlag() throws AULException {
        try {
            return getDbObject().getBoolean(5);
        } catch (OLException excp) {
            throw new AULException(32214L, excp);
        }
    }

    /**
     * @see IKPIDef#setDefaultVisibleFlag(boolean)
     */
    public void setDefaultVisibleFlag(boolean visibleFlag) throws AULException {
        try {
            getDbObject().setBoolean(5, visibleFlag);
        } catch (OLException excp) {
            throw new AULException(32215L, excp);
        }
    }

    /**
     * @see IKPIDef#isImmutable()
     */
    public boolean isImmutable() throws AULException {
        // The immutable flag in column 6 is stored and returned as is. None of the setters in this
        // class consult it.
        try {
            return getDbObject().getBoolean(6);
        } catch (OLException excp) {
            throw new AULException(0L, excp);
        }
    }

    /**
     * @see IKPIDef#setImmutable(boolean)
     */
    public void setImmutable(boolean immutableFlag) throws AULException {
        try {
            getDbObject().setBoolean(6, immutableFlag);
        } catch (OLException excp) {
            throw new AULException(0L, excp);
        }
    }

    /**
     * @see IKPIDef#getGroupType()
     */
    public String getGroupType() throws AULException {
        try {
            return getDbObject().getString(7);
        } catch (OLException excp) {
            throw new AULException(32216L, excp);
        }
    }

    /**
     * @see IKPIDef#setGroupType(String)
     */
    public void setGroupType(String groupType) throws AULException {
        try {
            getDbObject().setString(7, groupType);
        } catch (OLException excp) {
            throw new AULException(32217L, excp);
        }
    }

    protected int getNameColID() {
        return 2;
    }

    /**
     * @see com.quadetro.aris.server.ul.bo.IKPIDef#setTypeName(String)
     */
    public void setTypeName(String typeFName) throws AULException {
        // The type name is written to column 3, separate from the name column 2 reported by
        // getNameColID, so the two values are kept independently.
        try {
            getDbObject().setString(3, typeFName);
        } catch (OLException excp) {
            throw new AULException(32224L, excp);
        }
    }

    /**
     * @see com.quadetro.aris.server.ul.bo.IKPIDef#getTypeName()
     */
    public String getTypeName() throws AULException {
        try {
            return getDbObject().getString(3);
        } catch (OLException excp) {
            throw new AULException(32223L, excp);
        }
    }

    /**
     * @see com.quadetro.aris.server.ul.bo.IKPIDef#getKPIKind()
     */
    public int getKPIKind() throws AULException {
        // The kind is a raw int in column 8, with no range check on read or write.
        try {
            return getDbObject().getInt(8);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }
    /**
     * @see com.quadetro.aris.server.ul.bo.IKPIDef#setKPIKind(int)
     */
    public void setKPIKind(int kpiKind) throws AULException {
        try {
                getDbObject().setInt(8,kpiKind);
        } catch (OLException e) {
            throw new AULException(0L, e);
        }
    }

    /**
     * @see IKPIDef#addKPIGroup(IKPIGroup)
     */
    public void addKPIGroup(IKPIGroup kpiGroup) throws AULException {
        try {
            // No duplicate check is made. Linking the same group twice passes its OID to
            // addToRelation twice, and getKPIGroups then hides the repeat through its set.
            getDbObject().addToRelation(89, kpiGroup.getOID());
        } catch (OLException e) {
            throw new AULException(32225L, e);
        }
    }

    /**
     * @see IKPIDef#getKPIGroups()
     */
    public IKPIGroup[] getKPIGroups() throws AULException {
        // A HashSet gathers the groups, so equal business objects appear once and the set's
        // iteration order decides the array order. Example: if the relation yields A, B and A2,
        // and A2 equals A, the result has two entries.
        Set kpiGroups = new HashSet();
        IDBObject[] dbObjects = getRelation(89);
        ABOObjectNet net = (ABOObjectNet) getNet();

        for (int i = 0; i < dbObjects.length; i++) {
            kpiGroups.add(ABOObjectFactory.createBOObject(dbObjects[i], net));
        }

        // toArray with a presized IKPIGroup array gives the runtime type IKPIGroup[], so the cast
        // succeeds. A factory result that is not an IKPIGroup would make toArray throw
        // ArrayStoreException.
        return (IKPIGroup[]) kpiGroups.toArray(new IKPIGroup[kpiGroups.size()]);
    }

    /**
     * @see IKPIDef#removeKPIGroup(IKPIGroup)
     */
    public void removeKPIGroup(IKPIGroup kpiGroup) throws AULException {
        try {
            // removeFromRelation is called once for each entry whose OID matches, using the stored
            // entry's own OID.
            for (IDBObject dbObject : getRelation(89)) {
                if (dbObject.getOID().equals(kpiGroup.getOID()))
                    getDbObject().removeFromRelation(89, dbObject.getOID());
            }
        } catch (OLException e) {
            throw new AULException(32226L, e);
        }
    }

}
