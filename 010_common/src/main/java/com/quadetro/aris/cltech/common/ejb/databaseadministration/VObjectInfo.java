package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VObjectInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 8201301196389295519L;
    public byte[] m_GroupPath;
    public byte[] m_Name;
    
    public VObjectInfo () {
    }
    
    public VObjectInfo (byte[] m_GroupPath, byte[] m_Name) {
        this.m_GroupPath = m_GroupPath;
        this.m_Name = m_Name;
    }
}
