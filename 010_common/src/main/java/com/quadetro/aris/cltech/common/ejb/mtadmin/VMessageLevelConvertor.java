package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMessageLevelConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel sm_object )
    {
        com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel convert( com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel core_object )
    {
        com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevelConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[][] convert( com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevelConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[] convert( com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevelConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[][] convert( com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevelConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.mtadmin.VMessageLevel[0][];
        }
        return result;
    }
}
