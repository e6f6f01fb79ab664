/*
 * Builds a connection definition action object under item kind 10008 that joins two object
 * definitions by id and records a type number and an access right. createCopy returns a clone or
 * null.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;

public class VCxnDefActionObjectImpl extends VCxnDefActionObject implements Cloneable {
    public VCxnDefActionObjectImpl() {
    }

    /**
     * Matches the external connection definition constructor field for field, so only the item
     * kind set here, 10008 against 10021, tells the two apart.
     */
    public VCxnDefActionObjectImpl(VActionObjectId m_ID, int m_iTypeNum, VActionObjectId m_FromObjDefID,
                                   VActionObjectId m_ToObjDefID, int m_iAccessRight) {
        this.m_ID = m_ID;
        this.m_iItemKind = 10008;
        this.m_iTypeNum = m_iTypeNum;
        this.m_FromObjDefID = m_FromObjDefID;
        this.m_ToObjDefID = m_ToObjDefID;
        this.m_iAccessRight = m_iAccessRight;
    }

    public VActionObject createCopy() {
        try {
            return (VActionObject) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

}
