/*
 * Converts VBPProfileData between this package's struct and the core businesspublisher class of
 * the same name, in both directions, for single values, arrays and two-dimensional arrays. The
 * single-value overloads copy all thirteen fields one to one, with no renaming, rescaling or
 * checking. Array overloads turn a null array into an empty one, keep the length and convert each
 * slot through the overload one dimension lower. As a result a null element stays null, while a
 * null row becomes an empty row.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
	This class contains several methods to convert different business objects.
	
 */
public class VBPProfileDataConvertor
{

    /**
     * Returns null for null; otherwise fills a new object field by field. A field added to either
     * class needs a matching line here and in the reverse overload.
     */
    public static VBPProfileData convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData objCorba)
    {
        if (objCorba == null)
        {
            return null;
        }
        
        VBPProfileData objImpl = new VBPProfileData();
        objImpl.m_sProfileName = objCorba.m_sProfileName;
        objImpl.m_sProfileDescription = objCorba.m_sProfileDescription;
        objImpl.m_bUsePrintScale = objCorba.m_bUsePrintScale;
        objImpl.m_nInitialScale = objCorba.m_nInitialScale;
        // The int array is shared by reference, not copied, so the source and the result point to
        // the same array and a change through one shows in the other.
        objImpl.m_ScaleValues = objCorba.m_ScaleValues;
        objImpl.m_bBlackWhite = objCorba.m_bBlackWhite;
        objImpl.m_bTransparent = objCorba.m_bTransparent;
        objImpl.m_nModelSort = objCorba.m_nModelSort;
        objImpl.m_nObjectSort = objCorba.m_nObjectSort;
        objImpl.m_nAttributeSort = objCorba.m_nAttributeSort;
        // This array is shared by reference in the same way as m_ScaleValues above.
        objImpl.m_LinkList = objCorba.m_LinkList;
        objImpl.m_bCopyDocuments = objCorba.m_bCopyDocuments;
        objImpl.m_bTempFNames = objCorba.m_bTempFNames;
        return objImpl;
    }
    
    /**
     * Mirrors the method above, with the same field order and the same shared arrays.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData convert (
        VBPProfileData objImpl)
    {
        if (objImpl == null)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData objCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData();
        objCorba.m_sProfileName = objImpl.m_sProfileName;
        objCorba.m_sProfileDescription = objImpl.m_sProfileDescription;
        objCorba.m_bUsePrintScale = objImpl.m_bUsePrintScale;
        objCorba.m_nInitialScale = objImpl.m_nInitialScale;
        objCorba.m_ScaleValues = objImpl.m_ScaleValues;
        objCorba.m_bBlackWhite = objImpl.m_bBlackWhite;
        objCorba.m_bTransparent = objImpl.m_bTransparent;
        objCorba.m_nModelSort = objImpl.m_nModelSort;
        objCorba.m_nObjectSort = objImpl.m_nObjectSort;
        objCorba.m_nAttributeSort = objImpl.m_nAttributeSort;
        objCorba.m_LinkList = objImpl.m_LinkList;
        objCorba.m_bCopyDocuments = objImpl.m_bCopyDocuments;
        objCorba.m_bTempFNames = objImpl.m_bTempFNames;
        return objCorba;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[] convert (
        VBPProfileData listImpl[])
    {

        if (listImpl == null)
        {
            // NULL -> empty
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[0];
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[] listCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[listImpl.length];
        
        for (int i = 0; i < listImpl.length; i++)
        {
            // A null element converts to null, so the result can contain null slots.
            listCorba[i] = convert(listImpl[i]);
        }
        return listCorba;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[][] convert (
        VBPProfileData listImpl[][])
    {

        if (listImpl == null)
        {
            // NULL -> empty
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[0][];
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[][] listCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData[listImpl.length][];
        
        for (int i = 0; i < listImpl.length; i++)
        {
            // A null row comes back from the array overload as an empty array; for example {null,
            // {p}} becomes {{}, {p'}}.
            listCorba[i] = convert(listImpl[i]);
        }
        return listCorba;
    }
    
    public static VBPProfileData[] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData listCorba[])
    {

        if (listCorba == null)
        {
            // NULL -> empty
            return new VBPProfileData[0];
        }
        
        VBPProfileData[] listImpl = new VBPProfileData[listCorba.length];
        
        for (int i = 0; i < listCorba.length; i++)
        {
            // Null elements stay null here as well.
            listImpl[i] = convert(listCorba[i]);
        }
        return listImpl;
    }

    public static VBPProfileData[][] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData listCorba[][])
    {

        if (listCorba == null)
        {
            // NULL -> empty
            return new VBPProfileData[0][];
        }
        
        VBPProfileData[][] listImpl = new VBPProfileData[listCorba.length][];
        
        for (int i = 0; i < listCorba.length; i++)
        {
            // Null rows become empty rows, as in the other two-dimensional overload.
            listImpl[i] = convert(listCorba[i]);
        }
        return listImpl;
    }

}
