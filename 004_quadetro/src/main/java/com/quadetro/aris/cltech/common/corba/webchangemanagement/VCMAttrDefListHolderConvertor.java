/*
 * Converts VCMAttrDefList holders between the CORBA and core forms, singly and as one- or
 * two-dimensional arrays. Each holder's array is converted element by element through
 * VCMAttrDefConvertor's array overloads.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMAttrDefListHolderConvertor {

    /**
     * A null holder gives null. A holder whose array is null gives a holder with an empty array,
     * because the array convertor returns empty arrays for null input.
     */
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder convert(VCMAttrDefListHolder corbaObj) {
        if (corbaObj == null) return null;

        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder clObj = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder();
        
        clObj.value = VCMAttrDefConvertor.convert(corbaObj.value);
        
        return clObj;
    }

    /**
     * As in the other direction, a null value array comes back as an empty array, not null.
     */
    public static VCMAttrDefListHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder clObj) {
        if (clObj == null) return null;

        VCMAttrDefListHolder corbaObj = new VCMAttrDefListHolder();
        
        corbaObj.value = VCMAttrDefConvertor.convert(clObj.value);
        
        return corbaObj;
    }
    
    
    
    /**
     * A null array yields an empty array, and null holder entries stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[] convert(VCMAttrDefListHolder[] corbaObj) {
        if (corbaObj == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[] { };
        
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[] clObj = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[corbaObj.length];
        for (int i = 0; i < corbaObj.length; i++) {
            clObj[i] = convert(corbaObj[i]);
        }
        
        return clObj;
    }
    
    
    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {null} becomes {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[][] convert(VCMAttrDefListHolder[][] corbaObj) {
        if (corbaObj == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[][] { };
        
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[][] clObj = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[corbaObj.length][];
        for (int i = 0; i < corbaObj.length; i++) {
            clObj[i] = convert(corbaObj[i]);
        }
        
        return clObj;
    }
    
    
    
    /**
     * A null array becomes an empty array, and null entries stay null.
     */
    public static VCMAttrDefListHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[] clObj) {
        if (clObj == null) return new VCMAttrDefListHolder[] { };
        
        VCMAttrDefListHolder[] corbaObj = new VCMAttrDefListHolder[clObj.length];
        for (int i = 0; i < clObj.length; i++) {
            corbaObj[i] = convert(clObj[i]);
        }
        
        return corbaObj;
    }
    
    
    /**
     * Null rows become empty rows, as in the other direction.
     */
    public static VCMAttrDefListHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefListHolder[][] clObj) {
        if (clObj == null) return new VCMAttrDefListHolder[][] { };
        
        VCMAttrDefListHolder[][] corbaObj = new VCMAttrDefListHolder[clObj.length][];
        for (int i = 0; i < clObj.length; i++) {
            corbaObj[i] = convert(clObj[i]);
        }
        
        return corbaObj;
    }
    
    
}
