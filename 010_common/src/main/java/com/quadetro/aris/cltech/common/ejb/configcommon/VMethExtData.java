package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMethExtData implements Serializable, ITLObject {
    static final long serialVersionUID = -5533026279404475503L;
    public VConfUserSymbol[] m_lstUserSymbol;
    public VConfUserModel[] m_lstUserModel;
    public VConfNameStruct[] m_lstName;
    public VConfUserAttr[] m_lstUserAttr;
    public VConfUserDefAttr[] m_lstUserDefAttr;
    public VConfIconAttrStruct[] m_lstIconAttrs;
    
    public VMethExtData () {
    }
    
    public VMethExtData (VConfUserSymbol[] m_lstUserSymbol, VConfUserModel[] m_lstUserModel, VConfNameStruct[] m_lstName, VConfUserAttr[] m_lstUserAttr, VConfUserDefAttr[] m_lstUserDefAttr, VConfIconAttrStruct[] m_lstIconAttrs) {
        this.m_lstUserSymbol = m_lstUserSymbol;
        this.m_lstUserModel = m_lstUserModel;
        this.m_lstName = m_lstName;
        this.m_lstUserAttr = m_lstUserAttr;
        this.m_lstUserDefAttr = m_lstUserDefAttr;
        this.m_lstIconAttrs = m_lstIconAttrs;
    }
}
