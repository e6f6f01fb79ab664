/*
 * Builds a text-only attribute action object with item kind 20007, and offers createCopy to clone
 * it.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrTextDefActionObjectImpl extends VAttrTextDefActionObject implements Cloneable {

    public VAttrTextDefActionObjectImpl() {
    }

    /**
     * The parent id comes before the language id here, while the text-and-long variant takes them
     * the other way round.
     */
    public VAttrTextDefActionObjectImpl(VActionObjectId m_ID, VActionObjectId m_ParentID, VNodeId m_LangId,
                                        int m_iAttrType, String m_sTextValue) {
        this.m_ID = m_ID;
        this.m_iItemKind = 20007;
        this.m_iAttrType = m_iAttrType;
        this.m_ParentID = m_ParentID;
        this.m_LangId = m_LangId;
        this.m_sTextValue = m_sTextValue;
    }

    /**
     * Returns a clone, or null after printing the stack trace if clone throws
     * CloneNotSupportedException, so callers must be ready for a null copy.
     */
    public VActionObject createCopy() {
        try {
            return (VActionObject) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

}
