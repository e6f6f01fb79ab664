package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAttrMatch implements Serializable, ITLObject {
    static final long serialVersionUID = 2493455761701288659L;
    public SAttributeDefinition m_Attr;
    public AttrValueMatchOp m_ValueMatchOp;
    public STextMatchOptions m_TextMatchOptions;
    
    public SAttrMatch () {
    }
    
    public SAttrMatch (SAttributeDefinition m_Attr, AttrValueMatchOp m_ValueMatchOp, STextMatchOptions m_TextMatchOptions) {
        this.m_Attr = m_Attr;
        this.m_ValueMatchOp = m_ValueMatchOp;
        this.m_TextMatchOptions = m_TextMatchOptions;
    }
}
