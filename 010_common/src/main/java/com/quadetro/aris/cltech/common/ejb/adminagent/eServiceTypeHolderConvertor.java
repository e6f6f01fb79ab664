/*
 * Converts eServiceTypeHolder objects between the ejb and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays of them. Each single-holder method
 * creates a new holder of the target type and fills its value through eServiceTypeConvertor. That
 * convertor in turn applies any registered convertor or carries the integer code across. Array
 * methods call the single-holder methods per element, and two-dimensional methods call the array
 * methods per row, so each non-null holder in the output is a new object independent of the input.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

/**
 * Convertor class for eServiceTypeHolder.
 */
public class eServiceTypeHolderConvertor
{
    /**
     * Convert to core object.
     * @param sm_object the object to convert
     * @return the converted object
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder convert( com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder sm_object )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder result = null;
        // A null holder converts to null. A holder with a null value converts to a new holder with
        // a null value.
        if (sm_object != null) 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder();
            // The ejb and core service types are separate classes, so the value must be translated
            // rather than assigned.
            result.value = eServiceTypeConvertor.convert(sm_object.value);
        }
        return result;
    }

    /**
     * Convert to SM object.
     * @param core_object the object to convert
     * @return the converted object
     */
    public static com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder core_object )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder result = null;
        if (core_object != null) 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder();
            // In this direction, a core code of 12 or more makes the fallback throw
            // IllegalArgumentException unless a registered convertor takes over.
            result.value = eServiceTypeConvertor.convert(core_object.value);
        }
        return result;
    }

    /**
     * Array convert to core object.
     * @param sm_object_in_array the array to convert
     * @return the converted array
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[] result = null;
        // A null array input yields a zero-length array, so callers receive an array whenever the
        // input is null.
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                // Null entries stay null; each non-null entry becomes a fresh core holder.
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolderConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[0];
        }
        return result;
    }

    /**
     * Two dimensional array convert to core object.
     * @param sm_object_in_2d_array the two dimensional array to convert
     * @return the converted array
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[][] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            // The outer array matches the input's length; rows are filled by the one-dimensional
            // overload.
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                // A null row becomes an empty row. For example, {null, {h1, h2}} gives rows of
                // length 0 and 2.
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolderConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[0][];
        }
        return result;
    }

    /**
     * Array convert from core object.
     * @param core_object_in_array the array to convert
     * @return the converted array
     */
    public static com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[] result = null;
        // Same contract as the forward array method: null in, empty array out.
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolderConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[0];
        }
        return result;
    }

    /**
     * Two dimensional array convert from core object.
     * @param core_object_in_2d_array the two dimensional array to convert
     * @return the converted array
     */
    public static com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eServiceTypeHolder[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                // Each row keeps its length, so ragged input stays ragged.
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolderConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eServiceTypeHolder[0][];
        }
        return result;
    }
}
