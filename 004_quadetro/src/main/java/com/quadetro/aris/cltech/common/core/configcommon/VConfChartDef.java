/*
 * Serializable record combining a VGUID, a VConfInfo array, an int array, several numbers and a
 * String, and reporting a constant identifier from _getCLID. The arrays and the VGUID are stored
 * by reference, so later changes made by whoever built them stay visible here.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfChartDef implements Serializable, ICLObject {
    final static long serialVersionUID = -6571331633231798052L;

    public VGUID m_Guid;
    public VConfInfo[] m_lstInfo;
    public int[] m_lstAttrTypeNum;
    public int m_lObjTypeNum;
    public int m_lSortAttribut;
    /**
     * Typed short, unlike the neighbouring int fields, so constructor callers passing an int
     * variable need an explicit cast.
     */
    public short m_shSorting;
    public int m_lChartType;
    public String m_sChartTemplate;

    public VConfChartDef() {
    }

    public VConfChartDef(VGUID m_Guid, VConfInfo[] m_lstInfo, int[] m_lstAttrTypeNum, int m_lObjTypeNum, int m_lSortAttribut, short m_shSorting, int m_lChartType, String m_sChartTemplate) {
        this.m_Guid = m_Guid;
        this.m_lstInfo = m_lstInfo;
        this.m_lstAttrTypeNum = m_lstAttrTypeNum;
        this.m_lObjTypeNum = m_lObjTypeNum;
        this.m_lSortAttribut = m_lSortAttribut;
        this.m_shSorting = m_shSorting;
        this.m_lChartType = m_lChartType;
        this.m_sChartTemplate = m_sChartTemplate;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfChartDef:1.0";
    }
}
