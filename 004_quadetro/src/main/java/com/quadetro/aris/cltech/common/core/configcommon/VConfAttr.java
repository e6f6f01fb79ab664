/*
 * Serializable record of four int numbers, copied as given by the full constructor with no range
 * checks, that reports a constant identifier string through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAttr implements Serializable, ICLObject {
    final static long serialVersionUID = -451622451769446255L;

    public int m_lItemKind;
    public int m_lItemTypeNum;
    public int m_lAttrTypeNum;
    public int m_lOrdernum;

    /**
     * Leaves all four numbers at zero.
     */
    public VConfAttr() {
    }

    /**
     * Arguments go into the fields in the same order the fields are declared.
     */
    public VConfAttr(int m_lItemKind, int m_lItemTypeNum, int m_lAttrTypeNum, int m_lOrdernum) {
        this.m_lItemKind = m_lItemKind;
        this.m_lItemTypeNum = m_lItemTypeNum;
        this.m_lAttrTypeNum = m_lAttrTypeNum;
        this.m_lOrdernum = m_lOrdernum;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfAttr:1.0";
    }
}
