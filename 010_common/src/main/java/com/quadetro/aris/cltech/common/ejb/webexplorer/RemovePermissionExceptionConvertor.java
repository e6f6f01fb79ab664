package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class RemovePermissionExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException convert(RemovePermissionException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(RemovePermissionException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException answer = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_NodeId = VNodeIdConvertor.convert(obj.m_NodeId);
        return answer;
    }

    public static RemovePermissionException convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(RemovePermissionException.class.getName());
        if(conv != null)
            return (RemovePermissionException)conv.convert(obj);
        RemovePermissionException answer = new RemovePermissionException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_NodeId = VNodeIdConvertor.convert(obj.m_NodeId);
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[] convert(RemovePermissionException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[0];
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException answer[] = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[][] convert(RemovePermissionException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException answer[][] = new com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static RemovePermissionException[] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException objs[])
    {
        if(objs == null)
            return new RemovePermissionException[0];
        RemovePermissionException answer[] = new RemovePermissionException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static RemovePermissionException[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException objs[][])
    {
        if(objs == null)
            return new RemovePermissionException[0][];
        RemovePermissionException answer[][] = new RemovePermissionException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
