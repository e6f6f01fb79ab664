/*
 * Maps LDAP settings holders between the CORBA and core packages in both directions, for a single
 * holder and for one- and two-dimensional arrays. A single holder is rebuilt as a new holder of
 * the other package, and its value is converted by VLDAPSettingsConvertor. The array overloads
 * allocate a result of the same length and pass each element to the overload one dimension lower,
 * so every level inherits the null rules of the level below.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VLDAPSettingsHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder convert(VLDAPSettingsHolder srcObj)
    {
        // Null in gives null out, which the array overloads rely on to keep null elements in
        // place.
        if (srcObj == null)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder targetObj = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder();
        
        targetObj.value = VLDAPSettingsConvertor.convert(srcObj.value);
        
        return targetObj;
    }
    
    
    public static VLDAPSettingsHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder srcObj)
    {
        if (srcObj == null)
        {
            return null;
        }
        
        VLDAPSettingsHolder targetObj = new VLDAPSettingsHolder();
        
        // The value conversion runs in the opposite direction to the one above, and the
        // VLDAPSettingsConvertor overload is chosen by the static type of srcObj.value.
        targetObj.value = VLDAPSettingsConvertor.convert(srcObj.value);
        
        return targetObj;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[] convert(VLDAPSettingsHolder[] srcArray)
    {
        // A null array becomes an empty array rather than null, so callers always receive an
        // array.
        if (srcArray == null)
        {
            return (new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[0]);
        }
        
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[] targetArray = 
                        new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[srcArray.length];
        for (int i=0; i<srcArray.length;i++)
            targetArray[i] = VLDAPSettingsHolderConvertor.convert(srcArray[i]);
        
        return targetArray;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[][] convert(VLDAPSettingsHolder[][] srcArray)
    {
        if (srcArray == null)
        {
            return (new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[0][]);
        }
        
        com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[][] targetArray = 
                        new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[srcArray.length][];
        // Rows go through the one-dimensional overload, so a null row turns into an empty row; for
        // example a source with rows {null, {h}} gives {{}, {h'}}.
        for (int i=0; i<srcArray.length;i++)
            targetArray[i] = VLDAPSettingsHolderConvertor.convert(srcArray[i]);
        
        return targetArray;
    }
    
    
    public static VLDAPSettingsHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[] srcArray)
    {
        if (srcArray == null)
        {
            return (new VLDAPSettingsHolder[0]);
        }
        
        VLDAPSettingsHolder[] targetArray = new VLDAPSettingsHolder[srcArray.length];
        for (int i=0; i<srcArray.length;i++)
            targetArray[i] = VLDAPSettingsHolderConvertor.convert(srcArray[i]);
        
        return targetArray;
    }
    
    
    public static VLDAPSettingsHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[][] srcArray)
    {
        if (srcArray == null)
        {
            return (new VLDAPSettingsHolder[0][]);
        }
        
        // The inner dimension is left unallocated because each row is supplied by the
        // one-dimensional convert.
        VLDAPSettingsHolder[][] targetArray = new VLDAPSettingsHolder[srcArray.length][];
        for (int i=0; i<srcArray.length;i++)
            targetArray[i] = VLDAPSettingsHolderConvertor.convert(srcArray[i]);
        
        return targetArray;
    }
}
