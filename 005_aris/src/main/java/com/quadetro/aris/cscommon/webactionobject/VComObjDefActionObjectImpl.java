/*
 * Builds a ComObj definition action object tagged with item kind 10010 that holds two raw byte
 * arrays and a link string. createCopy returns a clone or null.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject;

public class VComObjDefActionObjectImpl extends VComObjDefActionObject  implements Cloneable {

    public VComObjDefActionObjectImpl() {
    }

    /**
     * Both byte arrays are stored as the very arrays passed in, and a null for either is kept as
     * null.
     */
    public VComObjDefActionObjectImpl(VActionObjectId m_ID, byte[] m_Data,
                                      String m_sLink, byte[] m_MetaFileData) {
        this.m_ID = m_ID;
        this.m_iItemKind = 10010;
        this.m_Data = m_Data;
        this.m_sLink = m_sLink;
        this.m_MetaFileData = m_MetaFileData;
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
