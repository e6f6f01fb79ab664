package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ConfModelToObjTypesConvertor
{
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes sm_object )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes convert( com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes core_object )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[] convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypesConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[][] convert( com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypesConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypesConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[][] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypesConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.configcommon.ConfModelToObjTypes[0][];
        }
        return result;
    }
}
