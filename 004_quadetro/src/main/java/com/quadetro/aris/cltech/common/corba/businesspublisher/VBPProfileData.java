/*
 * Plain CORBA struct with thirteen public fields: two strings, six booleans, one int, three shorts
 * and two int arrays. The no-argument constructor leaves every field at its Java default, and the
 * full constructor copies each argument into the field of the same name. VBPProfileDataHelper
 * marshals the fields in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.portable.IDLEntity;

public final class VBPProfileData implements IDLEntity {
    /**
     * Holds the same repository id string that VBPProfileDataHelper.id() returns.
     */
    private final static String _ob_id = "IDL:businesspublisher/VBPProfileData:1.0";
    public String m_sProfileName;
    public String m_sProfileDescription;
    public boolean m_bUsePrintScale;
    public int m_nInitialScale;
    /**
     * The constructor stores the caller's array reference, not a copy, so later changes to that
     * array show up here; m_LinkList behaves the same way.
     */
    public int m_ScaleValues[];
    public boolean m_bBlackWhite;
    public boolean m_bTransparent;
    public short m_nModelSort;
    public short m_nObjectSort;
    public short m_nAttributeSort;
    public int m_LinkList[];
    public boolean m_bCopyDocuments;
    public boolean m_bTempFNames;
    /**
     * Leaves strings and arrays null and numbers and flags at zero or false.
     * VBPProfileDataHelper.read creates instances this way and then sets every field.
     */
    public VBPProfileData () {
    }
    
    public VBPProfileData (String initial_m_sProfileName, String initial_m_sProfileDescription, boolean initial_m_bUsePrintScale, int initial_m_nInitialScale, int []initial_m_ScaleValues, boolean initial_m_bBlackWhite, boolean initial_m_bTransparent, short initial_m_nModelSort, short initial_m_nObjectSort, short initial_m_nAttributeSort, int []initial_m_LinkList, boolean initial_m_bCopyDocuments, boolean initial_m_bTempFNames) {
        m_sProfileName = initial_m_sProfileName;
        m_sProfileDescription = initial_m_sProfileDescription;
        m_bUsePrintScale = initial_m_bUsePrintScale;
        m_nInitialScale = initial_m_nInitialScale;
        m_ScaleValues = initial_m_ScaleValues;
        m_bBlackWhite = initial_m_bBlackWhite;
        m_bTransparent = initial_m_bTransparent;
        m_nModelSort = initial_m_nModelSort;
        m_nObjectSort = initial_m_nObjectSort;
        m_nAttributeSort = initial_m_nAttributeSort;
        m_LinkList = initial_m_LinkList;
        m_bCopyDocuments = initial_m_bCopyDocuments;
        m_bTempFNames = initial_m_bTempFNames;
    }
    
}
