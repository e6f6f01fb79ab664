package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SContentOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -7493258101832917310L;
    public boolean m_bGroups;
    public boolean m_bModels;
    public boolean m_bObjects;
    public boolean m_bCxns;
    public STypeOptions m_TypeOptions;
    
    public SContentOptions () {
    }
    
    public SContentOptions (boolean m_bGroups, boolean m_bModels, boolean m_bObjects, boolean m_bCxns, STypeOptions m_TypeOptions) {
        this.m_bGroups = m_bGroups;
        this.m_bModels = m_bModels;
        this.m_bObjects = m_bObjects;
        this.m_bCxns = m_bCxns;
        this.m_TypeOptions = m_TypeOptions;
    }
}
