/*
 * Converts ModelToObjTypesHolder objects between the CORBA sysconfig and core sysconfig packages,
 * in both directions, for single holders and for one- and two-dimensional arrays. A single holder
 * is replaced by a new holder of the target package. Its enum value is mapped through its integer
 * value by ModelToObjTypesConvertor. The array overloads apply the next smaller overload to each
 * element. A null holder becomes null, and a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ModelToObjTypesHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder convert(ModelToObjTypesHolder value)
    {
        if (value == null)
        {
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder result = new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder();
        // If the holder's value is null, the result is a new holder with a null value, because
        // ModelToObjTypesConvertor passes null through.
        result.value = ModelToObjTypesConvertor.convert(value.value);
        return result;
    }
    
    public static ModelToObjTypesHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder value)
    {
        if (value == null)
        {
            return null;
        }
        
        ModelToObjTypesHolder result = new ModelToObjTypesHolder();
        // Mapping goes by the integer value, so a core value outside 0 to 2 makes
        // ModelToObjTypes.from_int raise BAD_PARAM here.
        result.value = ModelToObjTypesConvertor.convert(value.value);
        return result;
    }
    
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[] convert(ModelToObjTypesHolder[] valueArray)
    {
        // A null array gives a zero-length array, and a null element gives a null entry in the
        // result.
        if (valueArray == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[0];
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[valueArray.length];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[][] convert(ModelToObjTypesHolder[][] valueArray)
    {
        if (valueArray == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[0][];
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[valueArray.length][];
        for (int i = 0; i < valueArray.length; i++)
        {
            // A null row becomes an empty row: for example, {{h}, null} becomes {{h'}, {}}.
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static ModelToObjTypesHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[] valueArray)
    {
        if (valueArray == null)
        {
            return new ModelToObjTypesHolder[0];
        }
        
        ModelToObjTypesHolder[] result = new ModelToObjTypesHolder[valueArray.length];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static ModelToObjTypesHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypesHolder[][] valueArray)
    {
        if (valueArray == null)
        {
            return new ModelToObjTypesHolder[0][];
        }
        
        ModelToObjTypesHolder[][] result = new ModelToObjTypesHolder[valueArray.length][];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
}
