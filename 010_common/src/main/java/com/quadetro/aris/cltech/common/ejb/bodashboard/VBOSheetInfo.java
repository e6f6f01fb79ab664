package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSheetInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -3152273880417975080L;
    public String m_SheetId;
    public String m_Name;
    
    public VBOSheetInfo () {
    }
    
    public VBOSheetInfo (String m_SheetId, String m_Name) {
        this.m_SheetId = m_SheetId;
        this.m_Name = m_Name;
    }
}
