/*
 * Converts MethodExtensionList_tHolder objects between the CORBA sysconfig package and the core
 * sysconfig package, in both directions, for single holders and for one- and two-dimensional
 * arrays. Each single-holder overload makes a new holder of the other package and fills its value
 * through VMethodExtensionConvertor. Each array overload calls the next smaller overload for every
 * element, and Java picks that overload from the element's static type. A null holder converts to
 * null, but a null array converts to an empty array instead of null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class MethodExtensionList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder convert(MethodExtensionList_tHolder value)
    {
        if (value == null)
        {
            return null;
        }
        
        // Each call makes a fresh holder, so the input holder is left unchanged. How the held
        // value is converted is left entirely to VMethodExtensionConvertor.
        com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder();
        result.value = VMethodExtensionConvertor.convert(value.value);
        return result;
    }
    
    public static MethodExtensionList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder value)
    {
        if (value == null)
        {
            return null;
        }
        
        MethodExtensionList_tHolder result = new MethodExtensionList_tHolder();
        result.value = VMethodExtensionConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[] convert(MethodExtensionList_tHolder[] valueArray)
    {
        // A null input gives a zero-length array, so callers can loop over the result without a
        // null check. A null element inside a non-null array still comes back as null.
        if (valueArray == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[valueArray.length];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[][] convert(MethodExtensionList_tHolder[][] valueArray)
    {
        if (valueArray == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[valueArray.length][];
        for (int i = 0; i < valueArray.length; i++)
        {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {{h}, null} converts to {{h'}, {}}.
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static MethodExtensionList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[] valueArray)
    {
        if (valueArray == null)
        {
            return new MethodExtensionList_tHolder[0];
        }
        
        MethodExtensionList_tHolder[] result = new MethodExtensionList_tHolder[valueArray.length];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static MethodExtensionList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.MethodExtensionList_tHolder[][] valueArray)
    {
        if (valueArray == null)
        {
            return new MethodExtensionList_tHolder[0][];
        }
        
        MethodExtensionList_tHolder[][] result = new MethodExtensionList_tHolder[valueArray.length][];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
}
