package com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eTransferDirectionConvertor
{
    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection convert( com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection sm_object )
    {
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection result = null;
        if (sm_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection)convertor.convert(sm_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection.from_int(sm_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection convert( com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection core_object )
    {
        com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection result = null;
        if (core_object != null) 
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection.class.getName());
            if (convertor != null) 
            {
                result = (com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection)convertor.convert(core_object);
            }
            else 
            {
                result = com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection.from_int(core_object.value());
            }
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[] convert( com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[] sm_object_in_array )
    {
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[] result = null;
        if(sm_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[sm_object_in_array.length];
            for(int index_result = 0; index_result < sm_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirectionConvertor.convert( sm_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[][] convert( com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[][] sm_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[][] result = null;
        if(sm_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[sm_object_in_2d_array.length][];
            for(int index_result = 0; index_result < sm_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirectionConvertor.convert( sm_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[0][];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[] convert( com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[] core_object_in_array )
    {
        com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[] result = null;
        if(core_object_in_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[core_object_in_array.length];
            for(int index_result = 0; index_result < core_object_in_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirectionConvertor.convert( core_object_in_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[0];
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[][] convert( com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection[][] core_object_in_2d_array )
    {
        com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[][] result = null;
        if(core_object_in_2d_array != null)
        {
            result = new com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[core_object_in_2d_array.length][];
            for(int index_result = 0; index_result < core_object_in_2d_array.length; index_result++)
            {
                result[index_result] = com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirectionConvertor.convert( core_object_in_2d_array[index_result] );
            }    
        }
        else 
        {
            result = new com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferPackage.eTransferDirection[0][];
        }
        return result;
    }
}
