package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAttrPort implements Serializable, ICLObject {
    final static long serialVersionUID = -7925713089407701228L;

    public int m_lOrderNum;             // Ordinal number of the attribute
    public int m_lAttrType;             // Attribute type
    public short m_lPort;               // Ordinal number of the port to be assigned to the attribute

    public VConfAttrPort() {
    }

    /**
     * m_lPort is a short, so a caller holding an int must cast, which wraps silently: (short)
     * 40000 becomes -25536.
     */
    public VConfAttrPort(int m_lOrderNum, int m_lAttrType, short m_lPort) {
        this.m_lOrderNum = m_lOrderNum;
        this.m_lAttrType = m_lAttrType;
        this.m_lPort = m_lPort;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfAttrPort:1.0";
    }
}
