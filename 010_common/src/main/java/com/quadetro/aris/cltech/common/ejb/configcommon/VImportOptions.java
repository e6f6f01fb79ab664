package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VImportOptions implements Serializable, ITLObject {
    static final long serialVersionUID = 3743986746900135865L;
    public boolean m_bPreviewOnly;
    public boolean m_bOverwrite;
    public boolean m_bOverwriteFonts;
    public boolean m_bOverwriteSymbols;
    public boolean m_bOverwriteModels;
    public boolean m_bOverwriteAttributes;
    public boolean m_bImportMethodExt;
    public boolean m_bOverwriteRenames;
    public boolean m_bOverwriteReassigns;
    public int m_GUILocaleId;
    
    public VImportOptions () {
    }
    
    public VImportOptions (boolean m_bPreviewOnly, boolean m_bOverwrite, boolean m_bOverwriteFonts, boolean m_bOverwriteSymbols, boolean m_bOverwriteModels, boolean m_bOverwriteAttributes, boolean m_bImportMethodExt, boolean m_bOverwriteRenames, boolean m_bOverwriteReassigns, int m_GUILocaleId) {
        this.m_bPreviewOnly = m_bPreviewOnly;
        this.m_bOverwrite = m_bOverwrite;
        this.m_bOverwriteFonts = m_bOverwriteFonts;
        this.m_bOverwriteSymbols = m_bOverwriteSymbols;
        this.m_bOverwriteModels = m_bOverwriteModels;
        this.m_bOverwriteAttributes = m_bOverwriteAttributes;
        this.m_bImportMethodExt = m_bImportMethodExt;
        this.m_bOverwriteRenames = m_bOverwriteRenames;
        this.m_bOverwriteReassigns = m_bOverwriteReassigns;
        this.m_GUILocaleId = m_GUILocaleId;
    }
}
