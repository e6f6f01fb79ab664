package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ADialogStateData implements Serializable, ITLObject {
    static final long serialVersionUID = 8692254617801295083L;
    public AControlValue[] m_controlData;
    public int m_nPage;
    public boolean m_bDestroyDialog;
    public String m_sDialogTitle;
    public boolean m_bDialogTitleChanged;
    
    public ADialogStateData () {
    }
    
    public ADialogStateData (AControlValue[] m_controlData, int m_nPage, boolean m_bDestroyDialog, String m_sDialogTitle, boolean m_bDialogTitleChanged) {
        this.m_controlData = m_controlData;
        this.m_nPage = m_nPage;
        this.m_bDestroyDialog = m_bDestroyDialog;
        this.m_sDialogTitle = m_sDialogTitle;
        this.m_bDialogTitleChanged = m_bDialogTitleChanged;
    }
}
