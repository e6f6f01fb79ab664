package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfChartDef implements Serializable, ITLObject {
    static final long serialVersionUID = -4087110682364933996L;
    public VGUID m_Guid;
    public VConfInfo[] m_lstInfo;
    public int[] m_lstAttrTypeNum;
    public int m_lObjTypeNum;
    public int m_lSortAttribut;
    public short m_shSorting;
    public int m_lChartType;
    public String m_sChartTemplate;
    
    public VConfChartDef () {
    }
    
    public VConfChartDef (VGUID m_Guid, VConfInfo[] m_lstInfo, int[] m_lstAttrTypeNum, int m_lObjTypeNum, int m_lSortAttribut, short m_shSorting, int m_lChartType, String m_sChartTemplate) {
        this.m_Guid = m_Guid;
        this.m_lstInfo = m_lstInfo;
        this.m_lstAttrTypeNum = m_lstAttrTypeNum;
        this.m_lObjTypeNum = m_lObjTypeNum;
        this.m_lSortAttribut = m_lSortAttribut;
        this.m_shSorting = m_shSorting;
        this.m_lChartType = m_lChartType;
        this.m_sChartTemplate = m_sChartTemplate;
    }
}
