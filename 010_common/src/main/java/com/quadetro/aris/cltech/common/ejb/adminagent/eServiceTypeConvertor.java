/*
 * Maps service kinds between the ejb-side eServiceType and the core-side eServiceType in both
 * directions, for single values and one- and two-dimensional arrays. Single-value conversion
 * checks ARegistry for a convertor registered under the ejb class name and delegates to it.
 * Without one, it carries the integer code across using the target type's from_int. Array methods
 * apply the single-value method per element and two-dimensional methods apply the array method per
 * row, so the registry is consulted once per non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class for enum eServiceType.
 */
public class eServiceTypeConvertor
{
    /**
     * Convert to core object.
     * @param sm_object the object to convert
     * @return the converted object
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceType convert( com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType sm_object )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eServiceType result = null;
        // Null maps to null without touching the registry.
        if (sm_object != null) 
        {
            // Both directions look up the same key, the ejb class name, so one registered
            // convertor must accept either type and return the other. A wrong result type fails at
            // the cast.
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.adminagent.eServiceType)convertor.convert(sm_object);
            }
            else 
            {
                // The fallback keeps the code: ARIS_LICENSE_SERVICE, with value 7, becomes
                // whatever the core from_int returns for 7.
                result = com.quadetro.aris.cltech.common.core.adminagent.eServiceType.from_int(sm_object.value());
            }
        }
        return result;
    }

    /**
     * Convert to SM object.
     * @param core_object the object to convert
     * @return the converted object
     */
    public static com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceType core_object )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType)convertor.convert(core_object);
            }
            else 
            {
                // The reverse fallback indexes this package's table of 12, so a core code of 12 or
                // more raises IllegalArgumentException.
                result = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType.from_int(core_object.value());
            }
        }
        return result;
    }

    /**
     * Array convert to core object.
     * @param sm_object_in_array the array to convert
     * @return the converted array
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceType[] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eServiceType[] result = null;
        // A null input array yields a new empty array, never null. Otherwise the result has the
        // same length as the input.
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceType[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                // Null entries remain null in the result because the single-value overload returns
                // null for them.
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceType[0];
        }
        return result;
    }

    /**
     * Two dimensional array convert to core object.
     * @param sm_object_in_2d_array the two dimensional array to convert
     * @return the converted array
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceType[][] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eServiceType[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            // Only the outer array is created here; rows come from the one-dimensional overload.
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceType[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                // A null row turns into an empty row, so the input {null, {ARIS_LOCK_SERVICE}}
                // converts to {{}, {core ARIS_LOCK_SERVICE}}.
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceType[0][];
        }
        return result;
    }

    /**
     * Array convert from core object.
     * @param core_object_in_array the array to convert
     * @return the converted array
     */
    public static com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceType[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[] result = null;
        // Same contract as the forward array method: null gives a zero-length ejb array.
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[0];
        }
        return result;
    }

    /**
     * Two dimensional array convert from core object.
     * @param core_object_in_2d_array the two dimensional array to convert
     * @return the converted array
     */
    public static com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceType[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                // Each row is converted independently, preserving the row lengths of a ragged
                // array.
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceType[0][];
        }
        return result;
    }
}
