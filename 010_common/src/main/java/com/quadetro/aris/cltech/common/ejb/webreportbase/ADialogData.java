package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ADialogData implements Serializable, ITLObject {
    static final long serialVersionUID = 5379403074342120227L;
    public ARectangle m_rect;
    public String m_sTitle;
    public String m_sHelpID;
    public boolean m_bHasDialogFunc;
    public ADialogElement[] m_lstElements;
    public ASpecialDialogData m_specialDialogData;
    
    public ADialogData () {
    }
    
    public ADialogData (ARectangle m_rect, String m_sTitle, String m_sHelpID, boolean m_bHasDialogFunc, ADialogElement[] m_lstElements, ASpecialDialogData m_specialDialogData) {
        this.m_rect = m_rect;
        this.m_sTitle = m_sTitle;
        this.m_sHelpID = m_sHelpID;
        this.m_bHasDialogFunc = m_bHasDialogFunc;
        this.m_lstElements = m_lstElements;
        this.m_specialDialogData = m_specialDialogData;
    }
}
