/*
 * Converts VCMAttrDef holders between the CORBA and core forms, singly and as one- or
 * two-dimensional arrays. Each conversion creates a new holder and converts its value through
 * VCMAttrDefConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMAttrDefHolderConvertor {

    /**
     * A null holder gives null. A holder whose value is null gives a new holder with a null value,
     * since the value convertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder convert(VCMAttrDefHolder corbaObj) {
        if (corbaObj == null) return null;

        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder clObj = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder();
        
        clObj.value = VCMAttrDefConvertor.convert(corbaObj.value);
        
        return clObj;
    }

    /**
     * This is the mirror of the CORBA-to-core direction: a fresh CORBA holder wraps the converted
     * core value.
     */
    public static VCMAttrDefHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder clObj) {
        if (clObj == null) return null;

        VCMAttrDefHolder corbaObj = new VCMAttrDefHolder();
        
        corbaObj.value = VCMAttrDefConvertor.convert(clObj.value);
        
        return corbaObj;
    }
    
    
    
    /**
     * A null array yields an empty array rather than null, and null entries stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[] convert(VCMAttrDefHolder[] corbaObj) {
        if (corbaObj == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[] { };
        
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[] clObj = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[corbaObj.length];
        for (int i = 0; i < corbaObj.length; i++) {
            clObj[i] = convert(corbaObj[i]);
        }
        
        return clObj;
    }
    
    
    /**
     * Rows pass through the one-dimensional overload, so a null row turns into an empty row. For
     * example, {null, {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[][] convert(VCMAttrDefHolder[][] corbaObj) {
        if (corbaObj == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[][] { };
        
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[][] clObj = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[corbaObj.length][];
        for (int i = 0; i < corbaObj.length; i++) {
            clObj[i] = convert(corbaObj[i]);
        }
        
        return clObj;
    }
    
    
    
    /**
     * A null array becomes an empty array, and null entries stay null.
     */
    public static VCMAttrDefHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[] clObj) {
        if (clObj == null) return new VCMAttrDefHolder[] { };
        
        VCMAttrDefHolder[] corbaObj = new VCMAttrDefHolder[clObj.length];
        for (int i = 0; i < clObj.length; i++) {
            corbaObj[i] = convert(clObj[i]);
        }
        
        return corbaObj;
    }
    
    
    /**
     * A null row becomes an empty row here as well.
     */
    public static VCMAttrDefHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDefHolder[][] clObj) {
        if (clObj == null) return new VCMAttrDefHolder[][] { };
        
        VCMAttrDefHolder[][] corbaObj = new VCMAttrDefHolder[clObj.length][];
        for (int i = 0; i < clObj.length; i++) {
            corbaObj[i] = convert(clObj[i]);
        }
        
        return corbaObj;
    }
    
    
}
