package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBPProfileData implements Serializable, ITLObject {
    static final long serialVersionUID = -5584491858362032956L;
    public String m_sProfileName;
    public String m_sProfileDescription;
    public boolean m_bUsePrintScale;
    public int m_nInitialScale;
    public int[] m_ScaleValues;
    public boolean m_bBlackWhite;
    public boolean m_bTransparent;
    public short m_nModelSort;
    public short m_nObjectSort;
    public short m_nAttributeSort;
    public int[] m_LinkList;
    public boolean m_bCopyDocuments;
    public boolean m_bTempFNames;
    
    public VBPProfileData () {
    }
    
    public VBPProfileData (String m_sProfileName, String m_sProfileDescription, boolean m_bUsePrintScale, int m_nInitialScale, int[] m_ScaleValues, boolean m_bBlackWhite, boolean m_bTransparent, short m_nModelSort, short m_nObjectSort, short m_nAttributeSort, int[] m_LinkList, boolean m_bCopyDocuments, boolean m_bTempFNames) {
        this.m_sProfileName = m_sProfileName;
        this.m_sProfileDescription = m_sProfileDescription;
        this.m_bUsePrintScale = m_bUsePrintScale;
        this.m_nInitialScale = m_nInitialScale;
        this.m_ScaleValues = m_ScaleValues;
        this.m_bBlackWhite = m_bBlackWhite;
        this.m_bTransparent = m_bTransparent;
        this.m_nModelSort = m_nModelSort;
        this.m_nObjectSort = m_nObjectSort;
        this.m_nAttributeSort = m_nAttributeSort;
        this.m_LinkList = m_LinkList;
        this.m_bCopyDocuments = m_bCopyDocuments;
        this.m_bTempFNames = m_bTempFNames;
    }
}
