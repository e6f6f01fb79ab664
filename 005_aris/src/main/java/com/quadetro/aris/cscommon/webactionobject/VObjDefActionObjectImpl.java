/*
 * Builds an object definition action object under item kind 10009 with a type number, an access
 * right and the id of its parent group. createCopy returns a clone or null when cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;

public class VObjDefActionObjectImpl extends VObjDefActionObject implements Cloneable  {

    public VObjDefActionObjectImpl() {
    }

    /**
     * Type number and access right are adjacent ints, so swapping them still compiles.
     */
    public VObjDefActionObjectImpl(VActionObjectId m_ID, int m_iTypeNum, int m_iAccessRight, VActionObjectId m_ParentGroupID) {
        this.m_ID = m_ID;
        this.m_iItemKind = 10009;
        this.m_iTypeNum = m_iTypeNum;
        this.m_iAccessRight = m_iAccessRight;
        this.m_ParentGroupID = m_ParentGroupID;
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
