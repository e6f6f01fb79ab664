package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class DMSSearchTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType convert( com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType sm_object )
    {
        com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType core_object )
    {
        com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[] convert( com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchTypeConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[][] convert( com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchTypeConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchTypeConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchTypeConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.dmsintegration.DMSSearchType[0][];
        }
        return result;
    }
}
