package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eNotifyTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyType convert( com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType sm_object )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyType result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.adminagent.eNotifyType)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.adminagent.eNotifyType.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType convert( com.quadetro.aris.cltech.common.core.adminagent.eNotifyType core_object )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyTypeConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[][] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyTypeConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[] convert( com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyTypeConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eNotifyType[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyTypeConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eNotifyType[0][];
        }
        return result;
    }
}
