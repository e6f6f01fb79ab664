/*
 * Builds a time-valued attribute action object tagged with item kind 20008, whose VTime value
 * takes the place the text variants give to a string. createCopy returns a clone or null on
 * failure.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrTimeDefActionObjectImpl extends VAttrTimeDefActionObject implements Cloneable {

    /**
     * Assigns no fields itself; only the full constructor below sets item kind 20008 and the value
     * fields.
     */
    public VAttrTimeDefActionObjectImpl() {
    }

    public VAttrTimeDefActionObjectImpl(VActionObjectId m_ID, VNodeId m_LangId, VActionObjectId m_ParentID, int m_iAttrType, VTime m_timeValue) {
        this.m_ID = m_ID;
        this.m_iItemKind = 20008;
        this.m_iAttrType = m_iAttrType;
        this.m_ParentID = m_ParentID;
        this.m_LangId = m_LangId;
        this.m_timeValue = m_timeValue;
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
