package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCompleteConfDefAttribute implements Serializable, ITLObject {
    static final long serialVersionUID = 3429386968430552769L;
    public VConfUserDefAttr m_Attribute;
    public VConfNameStruct[] m_lstNames;
    
    public VCompleteConfDefAttribute () {
    }
    
    public VCompleteConfDefAttribute (VConfUserDefAttr m_Attribute, VConfNameStruct[] m_lstNames) {
        this.m_Attribute = m_Attribute;
        this.m_lstNames = m_lstNames;
    }
}
