package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eFileTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.adminagent.eFileType convert( com.quadetro.aris.cltech.common.ejb.adminagent.eFileType sm_object )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eFileType result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.adminagent.eFileType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.adminagent.eFileType)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.adminagent.eFileType.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eFileType convert( com.quadetro.aris.cltech.common.core.adminagent.eFileType core_object )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eFileType result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.adminagent.eFileType.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.adminagent.eFileType)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.adminagent.eFileType.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eFileType[] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eFileType[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eFileType[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eFileTypeConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eFileType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.eFileType[][] convert( com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.adminagent.eFileType[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eFileType[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eFileTypeConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.adminagent.eFileType[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[] convert( com.quadetro.aris.cltech.common.core.adminagent.eFileType[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eFileTypeConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[][] convert( com.quadetro.aris.cltech.common.core.adminagent.eFileType[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.adminagent.eFileTypeConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.adminagent.eFileType[0][];
        }
        return result;
    }
}
