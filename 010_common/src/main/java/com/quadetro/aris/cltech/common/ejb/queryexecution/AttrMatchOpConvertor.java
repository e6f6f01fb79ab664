package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class AttrMatchOpConvertor
{
    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp convert( com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp sm_object )
    {
        com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp core_object )
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[] convert( com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOpConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[][] convert( com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOpConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[] convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOpConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOpConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.queryexecution.AttrMatchOp[0][];
        }
        return result;
    }
}
