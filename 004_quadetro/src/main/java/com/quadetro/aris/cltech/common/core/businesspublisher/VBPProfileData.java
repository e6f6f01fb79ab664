/*
 * Groups the presentation options of an export profile: name and description, scaling settings,
 * two colour flags, three short sort settings, an int link list and two further flags.
 * VBPExportData refers to one instance, and the public fields are set either directly or through
 * the full constructor, which performs no validation.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPProfileData
    implements Serializable, ICLObject
{

    static final long serialVersionUID = -1805347328913542920L;
    public String m_sProfileName;
    public String m_sProfileDescription;
    public boolean m_bUsePrintScale;
    public int m_nInitialScale;
    public int m_ScaleValues[];
    public boolean m_bBlackWhite;
    public boolean m_bTransparent;
    /**
     * The sort settings are shorts, so a caller holding int values must cast them, as in (short)
     * 1.
     */
    public short m_nModelSort;
    public short m_nObjectSort;
    public short m_nAttributeSort;
    public int m_LinkList[];
    public boolean m_bCopyDocuments;
    public boolean m_bTempFNames;

    public VBPProfileData()
    {
    }

    /**
     * Stores the arguments unchanged; the two int arrays are shared with the caller and may be
     * null.
     */
    public VBPProfileData(String sProfileName, String sProfileDescription, boolean bUsePrintScale, int nInitialScale,
            int scaleValues[], boolean bBlackWhite, boolean bTransparent, short nModelSort, short nObjectSort,
            short nAttributeSort, int linkList[], boolean bCopyDocuments, boolean bTempFNames)
    {
        m_sProfileName = sProfileName;
        m_sProfileDescription = sProfileDescription;
        m_bUsePrintScale = bUsePrintScale;
        m_nInitialScale = nInitialScale;
        m_ScaleValues = scaleValues;
        m_bBlackWhite = bBlackWhite;
        m_bTransparent = bTransparent;
        m_nModelSort = nModelSort;
        m_nObjectSort = nObjectSort;
        m_nAttributeSort = nAttributeSort;
        m_LinkList = linkList;
        m_bCopyDocuments = bCopyDocuments;
        m_bTempFNames = bTempFNames;
    }

    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPProfileData:1.0";
    }
}
