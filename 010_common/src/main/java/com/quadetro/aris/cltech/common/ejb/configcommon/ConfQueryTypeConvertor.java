package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ConfQueryTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType sm_object )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType convert( com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType core_object )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[] convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryTypeConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[][] convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryTypeConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryTypeConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[][] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryTypeConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfQueryType[0][];
        }
        return result;
    }
}
