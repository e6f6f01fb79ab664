/*
 * Converts ModelTypeList_tHolder objects between the CORBA sysconfig and core sysconfig packages,
 * for single holders and for one- and two-dimensional arrays. A single holder becomes a new holder
 * of the other package that takes over the same int[] reference. The array overloads apply the
 * smaller overload element by element. A null holder becomes null, and a null array becomes an
 * empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ModelTypeList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder convert(ModelTypeList_tHolder value)
    {
        if (value == null)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder();
        // The array is not copied, so the source and the new holder refer to the same int[]. A
        // change to an element through either holder shows in the other.
        result.value = value.value;
        return result;
    }
    
    public static ModelTypeList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder value)
    {
        if (value == null)
        {
            return null;
        }
        
        ModelTypeList_tHolder result = new ModelTypeList_tHolder();
        // Here too the core int[] is shared rather than copied.
        result.value = value.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[] convert(ModelTypeList_tHolder[] valueArray)
    {
        // A null input gives a zero-length array, and null elements come back as null.
        if (valueArray == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[valueArray.length];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[][] convert(ModelTypeList_tHolder[][] valueArray)
    {
        if (valueArray == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[valueArray.length][];
        for (int i = 0; i < valueArray.length; i++)
        {
            // Rows go through the one-dimensional overload, so a null row turns into an empty row:
            // {{h}, null} gives {{h'}, {}}.
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static ModelTypeList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[] valueArray)
    {
        if (valueArray == null)
        {
            return new ModelTypeList_tHolder[0];
        }
        
        ModelTypeList_tHolder[] result = new ModelTypeList_tHolder[valueArray.length];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static ModelTypeList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelTypeList_tHolder[][] valueArray)
    {
        if (valueArray == null)
        {
            return new ModelTypeList_tHolder[0][];
        }
        
        ModelTypeList_tHolder[][] result = new ModelTypeList_tHolder[valueArray.length][];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
}
