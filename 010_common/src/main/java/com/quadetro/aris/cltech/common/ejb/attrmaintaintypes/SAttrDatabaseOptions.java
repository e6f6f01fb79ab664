package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAttrDatabaseOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -4146975537572910977L;
    public boolean m_bUsers;
    public boolean m_bUserGroups;
    public boolean m_bFontStyleSheets;
    public SContentOptions m_ContentOptions;
    
    public SAttrDatabaseOptions () {
    }
    
    public SAttrDatabaseOptions (boolean m_bUsers, boolean m_bUserGroups, boolean m_bFontStyleSheets, SContentOptions m_ContentOptions) {
        this.m_bUsers = m_bUsers;
        this.m_bUserGroups = m_bUserGroups;
        this.m_bFontStyleSheets = m_bFontStyleSheets;
        this.m_ContentOptions = m_ContentOptions;
    }
}
