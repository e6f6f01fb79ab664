package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class STypeOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -3917589723621971262L;
    public int[] m_ModelTypeNums;
    public int[] m_ObjectTypeNums;
    public int[] m_CxnTypeNums;
    
    public STypeOptions () {
    }
    
    public STypeOptions (int[] m_ModelTypeNums, int[] m_ObjectTypeNums, int[] m_CxnTypeNums) {
        this.m_ModelTypeNums = m_ModelTypeNums;
        this.m_ObjectTypeNums = m_ObjectTypeNums;
        this.m_CxnTypeNums = m_CxnTypeNums;
    }
}
