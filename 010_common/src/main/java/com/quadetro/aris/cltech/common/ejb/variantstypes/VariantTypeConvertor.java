package com.quadetro.aris.cltech.common.ejb.variantstypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VariantTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantType convert( com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType sm_object )
    {
        com.quadetro.aris.cltech.common.core.variantstypes.VariantType result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.variantstypes.VariantType)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.variantstypes.VariantType.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType convert( com.quadetro.aris.cltech.common.core.variantstypes.VariantType core_object )
    {
        com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantType[] convert( com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.variantstypes.VariantType[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.variantstypes.VariantType[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.variantstypes.VariantTypeConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.variantstypes.VariantType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.variantstypes.VariantType[][] convert( com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.variantstypes.VariantType[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.variantstypes.VariantType[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.variantstypes.VariantTypeConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.variantstypes.VariantType[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[] convert( com.quadetro.aris.cltech.common.core.variantstypes.VariantType[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.variantstypes.VariantTypeConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[][] convert( com.quadetro.aris.cltech.common.core.variantstypes.VariantType[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.variantstypes.VariantTypeConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.variantstypes.VariantType[0][];
        }
        return result;
    }
}
