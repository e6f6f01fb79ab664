package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfQuery implements Serializable, ITLObject {
    static final long serialVersionUID = 2407404729669327846L;
    public ConfQueryType m_QueryType;
    public VGUID m_Guid;
    public VConfInfo[] m_lstInfo;
    public VGUID m_FirstQueryId;
    public VGUID m_SecondQueryId;
    public int m_SrcItemKind;
    public int m_DestItemKind;
    public int[] m_lstOutputTypeNums;
    public int[] m_lstAttrTypeNums;
    public int[] m_lstInputTypeNums;
    public ConfObjToModelTypes m_O2MConnectionType;
    public int[] m_lstCxnTypeNums;
    public ConfModelToObjTypes m_M2OConnectionType;
    
    public VConfQuery () {
    }
    
    public VConfQuery (ConfQueryType m_QueryType, VGUID m_Guid, VConfInfo[] m_lstInfo, VGUID m_FirstQueryId, VGUID m_SecondQueryId, int m_SrcItemKind, int m_DestItemKind, int[] m_lstOutputTypeNums, int[] m_lstAttrTypeNums, int[] m_lstInputTypeNums, ConfObjToModelTypes m_O2MConnectionType, int[] m_lstCxnTypeNums, ConfModelToObjTypes m_M2OConnectionType) {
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
}
