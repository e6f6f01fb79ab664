/*
 * Models a KPI group as a named object with a FID, an order number and a list of its KPI
 * definitions read from relation 76. Column accessors rewrap OLException as an AULException with
 * group-specific error codes. The definition list is deduplicated through a HashSet, the same way
 * AKPIDef.getKPIGroups deduplicates groups.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;

import java.util.HashSet;
import java.util.Set;

public class AKPIGroup extends ANamedObj implements IKPIGroup {

    public AKPIGroup(IDBObject dbObj, ABOObjectNet objNet) {
        super(dbObj, objNet);
    }

    /**
     * @see IKPIGroup#getFID()
     */
    public String getFID() throws AULException {
        try {
            return getDbObject().getString(2);
        } catch (OLException e) {
            throw new AULException(32450L, e);
        }
    }

    /**
     * @see IKPIGroup#setFID(java.lang.String)
     */
    public void setFID(String fid) throws AULException {
        try {
            getDbObject().setString(2, fid);
        } catch (OLException e) {
            throw new AULException(32451L, e);
        }
    }

    /**
     * @see IKPIGroup#getOrderNum()
     */
    public int getOrderNum() throws AULException {
        // The order number is read as an int from column 4, while setOrderNum writes a short to
        // the same column, so any value set through this class fits in a short.
        try {
            return getDbObject().getInt(4);
        } catch (OLException e) {
            throw new AULException(32452L, e);
        }
    }

    /**
     * @see IKPIGroup#setOrderNum(short)
     */
    public void setOrderNum(short orderNum) throws AULException {
        try {
            getDbObject().setShort(4, orderNum);
        } catch (OLException e) {
            throw new AULException(32453L,e);
        }
    }

    /**
     * Here the name is in column 3 and the FID in column 2, unlike AKPIDef, whose name is in
     * column 2.
     */
    protected int getNameColID() {
        return 3;
    }

    /**
     * @see IKPIGroup#getKPIDefs()
     */
    public IKPIDef[] getKPIDefs() throws AULException {
        // Equal definitions collapse to one entry, and the array order follows the HashSet rather
        // than the relation.
        Set kpiDefs = new HashSet();
        IDBObject[] dbObjects = getRelation(76);
        ABOObjectNet net = (ABOObjectNet) getNet();

        for (int i = 0; i < dbObjects.length; i++) {
            kpiDefs.add(ABOObjectFactory.createBOObject(dbObjects[i], net));
        }
        
        // The presized IKPIDef array makes the cast valid. A non-IKPIDef factory result would
        // raise ArrayStoreException inside toArray.
        return (IKPIDef[]) kpiDefs.toArray(new IKPIDef[kpiDefs.size()]);
    }

}
