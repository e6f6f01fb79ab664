/*
 * Builds an external connection definition action object under item kind 10021. It takes the same
 * arguments, in the same order, as the plain connection definition and differs only in that kind
 * and its base type. createCopy returns a clone or null.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;

public class VExtCxnDefActionObjectImpl extends VExtCxnDefActionObject implements Cloneable {

    public VExtCxnDefActionObjectImpl() {
    }

    /**
     * Neither end id is checked, so null from or to ids are stored as given.
     */
    public VExtCxnDefActionObjectImpl(VActionObjectId m_ID, int m_iTypeNum, VActionObjectId m_FromObjDefID,
                                      VActionObjectId m_ToObjDefID, int m_iAccessRight) {
        this.m_ID = m_ID;
        this.m_iItemKind = 10021;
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
