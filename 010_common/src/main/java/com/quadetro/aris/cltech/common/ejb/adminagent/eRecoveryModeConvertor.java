package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eRecoveryModeConvertor
{
    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode convert( com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode sm_object )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode convert( com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode core_object )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryModeConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[][] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryModeConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[] convert( com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryModeConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryModeConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eRecoveryMode[0][];
        }
        return result;
    }
}
