package com.quadetro.aris.cltech.common.ejb.bosearch;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class KPIOpConvertor
{
    public static com.quadetro.aris.cltech.common.core.bosearch.KPIOp convert( com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp sm_object )
    {
        com.quadetro.aris.cltech.common.core.bosearch.KPIOp result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.bosearch.KPIOp)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.bosearch.KPIOp.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp convert( com.quadetro.aris.cltech.common.core.bosearch.KPIOp core_object )
    {
        com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bosearch.KPIOp[] convert( com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.bosearch.KPIOp[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.bosearch.KPIOp[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.bosearch.KPIOpConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.bosearch.KPIOp[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bosearch.KPIOp[][] convert( com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.bosearch.KPIOp[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.bosearch.KPIOp[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.bosearch.KPIOpConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.bosearch.KPIOp[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[] convert( com.quadetro.aris.cltech.common.core.bosearch.KPIOp[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.bosearch.KPIOpConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[][] convert( com.quadetro.aris.cltech.common.core.bosearch.KPIOp[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.bosearch.KPIOpConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.bosearch.KPIOp[0][];
        }
        return result;
    }
}
