/*
 * Converts VBPMethodFilterList_tHolder instances between this package and the core
 * businesspublisher package, both ways, for single holders, arrays and two-dimensional arrays.
 * Array overloads turn a null array into an empty one, keep the input length and convert each slot
 * through the overload one dimension lower. The single-holder overloads pass the wrapped VGUID
 * array to VGUIDConvertor, so the element conversion rules live there.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

/**
	This class contains several methods to convert different business objects.
	
 */
public class VBPMethodFilterList_tHolderConvertor
{

    /**
     * Null in gives null out. Otherwise a new holder is created and only its value is converted,
     * so the result is a different holder object from the input.
     */
    public static VBPMethodFilterList_tHolder convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder objCorba)
    {
        if (objCorba == null)
        {
            return null;
        }
        
        VBPMethodFilterList_tHolder objImpl = new VBPMethodFilterList_tHolder();
        // The VGUID array goes to VGUIDConvertor as a whole, including when it is null.
        objImpl.value = VGUIDConvertor.convert(objCorba.value);
        return objImpl;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder convert (
        VBPMethodFilterList_tHolder objImpl)
    {
        if (objImpl == null)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder objCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder();
        // Same step in the other direction, from this package's holder value into the core holder.
        objCorba.value = VGUIDConvertor.convert(objImpl.value);
        return objCorba;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder[] convert (
        VBPMethodFilterList_tHolder listImpl[])
    {

        if (listImpl == null)
        {
            // NULL -> empty
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder[0];
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder[] listCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder[listImpl.length];
        
        for (int i = 0; i < listImpl.length; i++)
        {
            // A null element stays null in the result; only a null outer array is turned into an
            // empty one.
            listCorba[i] = convert(listImpl[i]);
        }
        return listCorba;
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder[][] convert (
        VBPMethodFilterList_tHolder listImpl[][])
    {

        if (listImpl == null)
        {
            // NULL -> empty
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder[0][];
        }
        
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder[][] listCorba = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder[listImpl.length][];
        
        for (int i = 0; i < listImpl.length; i++)
        {
            // A null row reaches the one-dimensional overload and comes back as an empty row, so
            // {null} converts to {{}}.
            listCorba[i] = convert(listImpl[i]);
        }
        return listCorba;
    }
    
    public static VBPMethodFilterList_tHolder[] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder listCorba[])
    {

        if (listCorba == null)
        {
            // NULL -> empty
            return new VBPMethodFilterList_tHolder[0];
        }
        
        VBPMethodFilterList_tHolder[] listImpl = new VBPMethodFilterList_tHolder[listCorba.length];
        
        for (int i = 0; i < listCorba.length; i++)
        {
            // The same per-slot rule as above applies: null elements stay null.
            listImpl[i] = convert(listCorba[i]);
        }
        return listImpl;
    }

    public static VBPMethodFilterList_tHolder[][] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPMethodFilterList_tHolder listCorba[][])
    {

        if (listCorba == null)
        {
            // NULL -> empty
            return new VBPMethodFilterList_tHolder[0][];
        }
        
        VBPMethodFilterList_tHolder[][] listImpl = new VBPMethodFilterList_tHolder[listCorba.length][];
        
        for (int i = 0; i < listCorba.length; i++)
        {
            // Null rows become empty rows, matching the other two-dimensional overload.
            listImpl[i] = convert(listCorba[i]);
        }
        return listImpl;
    }

}
