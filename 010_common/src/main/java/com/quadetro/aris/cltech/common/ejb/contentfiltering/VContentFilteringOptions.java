package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.xmlimport.VModelDefaults;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VContentFilteringOptions implements Serializable, ITLObject {
    static final long serialVersionUID = 8120770410200534855L;
    public boolean m_isDeleteAllowed;
    public int m_FilterAlgorithm;
    public VSOID[] m_Languages;
    public VSOID[] m_SelectedSourceItems;
    public VSOID[] m_SelectedTargetItems;
    public int m_DBLocaleId;
    public int m_GUILocaleId;
    public VSOID m_importGroupID;
    public VModelDefaults m_oModelDefaults;
    
    public VContentFilteringOptions () {
    }
    
    public VContentFilteringOptions (boolean m_isDeleteAllowed, int m_FilterAlgorithm, VSOID[] m_Languages, VSOID[] m_SelectedSourceItems, VSOID[] m_SelectedTargetItems, int m_DBLocaleId, int m_GUILocaleId, VSOID m_importGroupID, VModelDefaults m_oModelDefaults) {
        this.m_isDeleteAllowed = m_isDeleteAllowed;
        this.m_FilterAlgorithm = m_FilterAlgorithm;
        this.m_Languages = m_Languages;
        this.m_SelectedSourceItems = m_SelectedSourceItems;
        this.m_SelectedTargetItems = m_SelectedTargetItems;
        this.m_DBLocaleId = m_DBLocaleId;
        this.m_GUILocaleId = m_GUILocaleId;
        this.m_importGroupID = m_importGroupID;
        this.m_oModelDefaults = m_oModelDefaults;
    }
}
