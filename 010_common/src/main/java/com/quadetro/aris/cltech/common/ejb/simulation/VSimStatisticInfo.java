package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimStatisticInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 6343678878783430047L;
    public int m_Id;
    public String m_Name;
    public String[] m_Head;
    public int m_ColumnCount;
    public int m_OIDColumnPosition;
    public int m_ResourceCurrentlyNotInUseColumnPosition;
    
    public VSimStatisticInfo () {
    }
    
    public VSimStatisticInfo (int m_Id, String m_Name, String[] m_Head, int m_ColumnCount, int m_OIDColumnPosition, int m_ResourceCurrentlyNotInUseColumnPosition) {
        this.m_Id = m_Id;
        this.m_Name = m_Name;
        this.m_Head = m_Head;
        this.m_ColumnCount = m_ColumnCount;
        this.m_OIDColumnPosition = m_OIDColumnPosition;
        this.m_ResourceCurrentlyNotInUseColumnPosition = m_ResourceCurrentlyNotInUseColumnPosition;
    }
}
