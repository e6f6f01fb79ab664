package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ConfObjToModelTypesConvertor
{
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes sm_object )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes convert( com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes core_object )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[] convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypesConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[][] convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypesConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypesConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[][] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypesConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfObjToModelTypes[0][];
        }
        return result;
    }
}
