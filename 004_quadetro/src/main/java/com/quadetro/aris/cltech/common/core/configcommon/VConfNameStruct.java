/*
 * Serializable record of a short, two ints and a String name, which reports a constant identifier
 * string through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfNameStruct implements Serializable, ICLObject {
    final static long serialVersionUID = 8825153025220301070L;

    /**
     * Typed short while the other number fields are int, so constructor callers holding an int
     * value must cast it.
     */
    public short m_lItemKind;
    public int m_lItemTypeNum;
    public int m_lLocaleID;
    public String m_sName;

    public VConfNameStruct() {
    }

    public VConfNameStruct(short m_lItemKind, int m_lItemTypeNum, int m_lLocaleID, String m_sName) {
        this.m_lItemKind = m_lItemKind;
        this.m_lItemTypeNum = m_lItemTypeNum;
        this.m_lLocaleID = m_lLocaleID;
        this.m_sName = m_sName;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfNameStruct:1.0";
    }
}
