/*
 * Converts extended LDAP settings holders between the CORBA package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each holder conversion
 * makes a new target holder and converts its value with VLDAPSettingsExtConvertor. The array
 * overloads build an array of the same length and convert each element through the overload one
 * dimension lower, so null handling builds up from the single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VLDAPSettingsExtHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder convert(VLDAPSettingsExtHolder srcObj)
    {
        // A null holder maps to null, not to a new holder with a null value.
        if (srcObj == null)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder targetObj = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder();
        
        // Only the value is carried over into a new holder, so later reassigning value on either
        // holder leaves the other unchanged.
        targetObj.value = VLDAPSettingsExtConvertor.convert(srcObj.value);
        
        return targetObj;
    }
    
    
    public static VLDAPSettingsExtHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder srcObj)
    {
        if (srcObj == null)
        {
            return null;
        }
        
        VLDAPSettingsExtHolder targetObj = new VLDAPSettingsExtHolder();
        
        targetObj.value = VLDAPSettingsExtConvertor.convert(srcObj.value);
        
        return targetObj;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[] convert(VLDAPSettingsExtHolder[] srcArray)
    {
        // Unlike the single-holder case, a null array yields an empty array, so callers can
        // iterate the result without a null check.
        if (srcArray == null)
        {
            return (new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[0]);
        }
        
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[] targetArray = 
                        new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[srcArray.length];
        for (int i=0; i<srcArray.length;i++)
            targetArray[i] = VLDAPSettingsExtHolderConvertor.convert(srcArray[i]);
        
        return targetArray;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[][] convert(VLDAPSettingsExtHolder[][] srcArray)
    {
        if (srcArray == null)
        {
            return (new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[0][]);
        }
        
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[][] targetArray = 
                        new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[srcArray.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty array
        // rather than null; for example rows {null, {h}} convert to {{}, {h'}}.
        for (int i=0; i<srcArray.length;i++)
            targetArray[i] = VLDAPSettingsExtHolderConvertor.convert(srcArray[i]);
        
        return targetArray;
    }
    
    
    public static VLDAPSettingsExtHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[] srcArray)
    {
        if (srcArray == null)
        {
            return (new VLDAPSettingsExtHolder[0]);
        }
        
        VLDAPSettingsExtHolder[] targetArray = new VLDAPSettingsExtHolder[srcArray.length];
        for (int i=0; i<srcArray.length;i++)
            targetArray[i] = VLDAPSettingsExtHolderConvertor.convert(srcArray[i]);
        
        return targetArray;
    }
    
    
    public static VLDAPSettingsExtHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[][] srcArray)
    {
        if (srcArray == null)
        {
            return (new VLDAPSettingsExtHolder[0][]);
        }
        
        VLDAPSettingsExtHolder[][] targetArray = new VLDAPSettingsExtHolder[srcArray.length][];
        for (int i=0; i<srcArray.length;i++)
            targetArray[i] = VLDAPSettingsExtHolderConvertor.convert(srcArray[i]);
        
        return targetArray;
    }
}
