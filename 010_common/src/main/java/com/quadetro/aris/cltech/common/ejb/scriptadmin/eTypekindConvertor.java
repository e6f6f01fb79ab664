package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eTypekindConvertor
{
    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind convert( com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind sm_object )
    {
        com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind convert( com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind core_object )
    {
        com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[] convert( com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekindConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[][] convert( com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekindConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[] convert( com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekindConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[][] convert( com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekindConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.scriptadmin.eTypekind[0][];
        }
        return result;
    }
}
