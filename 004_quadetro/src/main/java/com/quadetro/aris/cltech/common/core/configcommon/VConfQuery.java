/*
 * Serializable record joining a ConfQueryType, three VGUID references, a VConfInfo array, two
 * ints, four int arrays and two further values typed ConfObjToModelTypes and ConfModelToObjTypes,
 * and reporting a constant identifier through _getCLID. The full constructor assigns all thirteen
 * arguments without checks and keeps every array and object by reference.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfQuery implements Serializable, ICLObject {
    final static long serialVersionUID = 8741621834541840790L;

    public ConfQueryType m_QueryType;
    public VGUID m_Guid;
    public VConfInfo[] m_lstInfo;
    /**
     * m_FirstQueryId and m_SecondQueryId share the type VGUID with m_Guid, so swapping any of
     * these three constructor arguments compiles without error.
     */
    public VGUID m_FirstQueryId;
    public VGUID m_SecondQueryId;
    public int m_SrcItemKind;
    public int m_DestItemKind;
    /**
     * First of four int[] fields; mixing up their constructor positions compiles without any
     * error.
     */
    public int[] m_lstOutputTypeNums;
    public int[] m_lstAttrTypeNums;
    public int[] m_lstInputTypeNums;
    public ConfObjToModelTypes m_O2MConnectionType;
    public int[] m_lstCxnTypeNums;
    public ConfModelToObjTypes m_M2OConnectionType;

    /**
     * Leaves every reference field null and both int item kinds at zero.
     */
    public VConfQuery() {
    }

    public VConfQuery(ConfQueryType m_QueryType, VGUID m_Guid, VConfInfo[] m_lstInfo, VGUID m_FirstQueryId, VGUID m_SecondQueryId, int m_SrcItemKind, int m_DestItemKind, int[] m_lstOutputTypeNums, int[] m_lstAttrTypeNums, int[] m_lstInputTypeNums, ConfObjToModelTypes m_O2MConnectionType, int[] m_lstCxnTypeNums, ConfModelToObjTypes m_M2OConnectionType) {
        this.m_QueryType = m_QueryType;
        this.m_Guid = m_Guid;
        this.m_lstInfo = m_lstInfo;
        this.m_FirstQueryId = m_FirstQueryId;
        this.m_SecondQueryId = m_SecondQueryId;
        this.m_SrcItemKind = m_SrcItemKind;
        this.m_DestItemKind = m_DestItemKind;
        this.m_lstOutputTypeNums = m_lstOutputTypeNums;
        this.m_lstAttrTypeNums = m_lstAttrTypeNums;
        this.m_lstInputTypeNums = m_lstInputTypeNums;
        this.m_O2MConnectionType = m_O2MConnectionType;
        this.m_lstCxnTypeNums = m_lstCxnTypeNums;
        this.m_M2OConnectionType = m_M2OConnectionType;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfQuery:1.0";
    }
}
