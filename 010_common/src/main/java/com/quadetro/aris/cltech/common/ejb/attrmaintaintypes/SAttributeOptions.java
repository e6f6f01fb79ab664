package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAttributeOptions implements Serializable, ITLObject {
    static final long serialVersionUID = 5377041239844309835L;
    public SAttributeDefinition[] m_listAttrInformations;
    public AttrHandling m_attrHandling;
    
    public SAttributeOptions () {
    }
    
    public SAttributeOptions (SAttributeDefinition[] m_listAttrInformations, AttrHandling m_attrHandling) {
        this.m_listAttrInformations = m_listAttrInformations;
        this.m_attrHandling = m_attrHandling;
    }
}
