/*
 * Maps ModelToObjTypes enum values between the CORBA sysconfig and core sysconfig packages by
 * their integer value, for single values and for one- and two-dimensional arrays. Each single
 * conversion reads value() and hands it to from_int of the target type, so no new enum instances
 * are created. The array overloads apply the smaller overload element by element. Null converts to
 * null, and a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class ModelToObjTypesConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes convert(ModelToObjTypes value)
    {
        if (value == null)
        {
            return null;
        }
        
        return com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes.from_int(value.value());
    }
    
    public static ModelToObjTypes convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes value)
    {
        if (value == null)
        {
            return null;
        }
        
        // The CORBA from_int returns the shared constant for 0, 1 or 2, so a core value of 1
        // becomes M2O_SUPERIOR_OBJECT. Any integer outside 0 to 2 raises BAD_PARAM with minor code
        // 25.
        return ModelToObjTypes.from_int(value.value());
    }
    
    public static ModelToObjTypes[] convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[] valueArray)
    {
        if (valueArray == null)
        {
            return new ModelToObjTypes[0];
        }
        
        ModelToObjTypes[] result = new ModelToObjTypes[valueArray.length];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static ModelToObjTypes[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[][] valueArray)
    {
        if (valueArray == null)
        {
            return new ModelToObjTypes[0][];
        }
        
        ModelToObjTypes[][] result = new ModelToObjTypes[valueArray.length][];
        for (int i = 0; i < valueArray.length; i++)
        {
            // Rows go through the one-dimensional overload, so a null row comes back as an empty
            // array rather than null.
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[] convert(ModelToObjTypes[] valueArray)
    {
        if (valueArray == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[0];
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[] result = new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[valueArray.length];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
    
    public static com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[][] convert(ModelToObjTypes[][] valueArray)
    {
        if (valueArray == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[0][];
        }
        
        com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.ModelToObjTypes[valueArray.length][];
        for (int i = 0; i < valueArray.length; i++)
        {
            result[i] = convert(valueArray[i]);
        }
        
        return result;
    }
}
