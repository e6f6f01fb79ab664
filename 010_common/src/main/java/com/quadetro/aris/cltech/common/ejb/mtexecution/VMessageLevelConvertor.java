package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMessageLevelConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel convert( com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel sm_object )
    {
        com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel convert( com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel core_object )
    {
        com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[] convert( com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevelConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[][] convert( com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevelConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevelConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevelConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.mtexecution.VMessageLevel[0][];
        }
        return result;
    }
}
