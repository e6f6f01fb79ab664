/*
 * Builds a group action object under item kind 10003 whose id is a VTempNodeId rather than a
 * VActionObjectId, and which holds a group path string. createCopy returns a clone or null on
 * failure.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;

public class VGroupActionObjectImpl extends VGroupActionObject implements Cloneable {

    public VGroupActionObjectImpl() {
    }

    /**
     * The path is stored as given, with no check for null or empty.
     */
    public VGroupActionObjectImpl(VTempNodeId m_ID, String m_GroupPath) {
        this.m_ID = m_ID;
        this.m_iItemKind = 10003;
        this.m_GroupPath = m_GroupPath;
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
