/*
 * Builds an attribute action object that carries both a text value and an int value under item
 * kind 20011. The full constructor fills every field in one step, and createCopy hands back a
 * clone or null when cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrTextAndLongDefActionObjectImpl extends VAttrTextAndLongDefActionObject implements Cloneable {

    public VAttrTextAndLongDefActionObjectImpl() {
    }

    /**
     * The language id comes before the parent id here, the reverse of the text-only attribute
     * constructor, so check the argument order when switching between the two.
     */
    public VAttrTextAndLongDefActionObjectImpl(VActionObjectId m_ID, VNodeId m_LangId, VActionObjectId m_ParentID,
                                               String m_sTextValue, int m_iAttrType, int m_iLongValue) {
        this.m_ID = m_ID;
        this.m_iItemKind = 20011;
        this.m_iAttrType = m_iAttrType;
        this.m_ParentID = m_ParentID;
        this.m_LangId = m_LangId;
        this.m_sTextValue = m_sTextValue;
        this.m_iLongValue = m_iLongValue;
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
