package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfFilter implements Serializable, ITLObject {
    static final long serialVersionUID = 8362900328292377034L;
    public VGUID m_Guid;
    public VConfInfo[] m_lstInfo;
    public boolean m_bIsFullMethod;
    public short m_shGroupId;
    public int[] m_lstModelTypes;
    public int[] m_lstObjTypes;
    public VConfAssignment[] m_lstAssignments;
    public VConfAssignModelToSymbol[] m_lstModelSymbols;
    public VConfCxn[] m_lstCxns;
    public VConfAttr[] m_lstAttrs;
    public VConfAttr[] m_lstNotConfAttr;
    public String m_sKey;
    public int[] m_lstCxnDefs;
    
    public VConfFilter () {
    }
    
    public VConfFilter (VGUID m_Guid, VConfInfo[] m_lstInfo, boolean m_bIsFullMethod, short m_shGroupId, int[] m_lstModelTypes, int[] m_lstObjTypes, VConfAssignment[] m_lstAssignments, VConfAssignModelToSymbol[] m_lstModelSymbols, VConfCxn[] m_lstCxns, VConfAttr[] m_lstAttrs, VConfAttr[] m_lstNotConfAttr, String m_sKey, int[] m_lstCxnDefs) {
        this.m_Guid = m_Guid;
        this.m_lstInfo = m_lstInfo;
        this.m_bIsFullMethod = m_bIsFullMethod;
        this.m_shGroupId = m_shGroupId;
        this.m_lstModelTypes = m_lstModelTypes;
        this.m_lstObjTypes = m_lstObjTypes;
        this.m_lstAssignments = m_lstAssignments;
        this.m_lstModelSymbols = m_lstModelSymbols;
        this.m_lstCxns = m_lstCxns;
        this.m_lstAttrs = m_lstAttrs;
        this.m_lstNotConfAttr = m_lstNotConfAttr;
        this.m_sKey = m_sKey;
        this.m_lstCxnDefs = m_lstCxnDefs;
    }
}
