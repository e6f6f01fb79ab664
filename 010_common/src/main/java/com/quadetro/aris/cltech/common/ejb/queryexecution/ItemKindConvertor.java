package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ItemKindConvertor
{
    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKind convert( com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind sm_object )
    {
        com.quadetro.aris.cltech.common.core.queryexecution.ItemKind result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.queryexecution.ItemKind)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.queryexecution.ItemKind.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind convert( com.quadetro.aris.cltech.common.core.queryexecution.ItemKind core_object )
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[] convert( com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKindConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[][] convert( com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKindConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[] convert( com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKindConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.ItemKind[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKindConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.queryexecution.ItemKind[0][];
        }
        return result;
    }
}
