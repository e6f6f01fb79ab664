package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eCxnChangedStateConvertor
{
    public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState convert( com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState sm_object )
    {
        com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState convert( com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState core_object )
    {
        com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[] convert( com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedStateConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[][] convert( com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedStateConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[] convert( com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedStateConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[][] convert( com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedStateConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.webdesigner.eCxnChangedState[0][];
        }
        return result;
    }
}
