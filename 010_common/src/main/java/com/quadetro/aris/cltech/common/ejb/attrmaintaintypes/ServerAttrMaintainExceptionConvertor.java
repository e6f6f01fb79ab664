package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ServerAttrMaintainExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException convert(ServerAttrMaintainException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ServerAttrMaintainException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException answer = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException();
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static ServerAttrMaintainException convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ServerAttrMaintainException.class.getName());
        if(conv != null)
            return (ServerAttrMaintainException)conv.convert(obj);
        ServerAttrMaintainException answer = new ServerAttrMaintainException();
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[] convert(ServerAttrMaintainException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException answer[] = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[][] convert(ServerAttrMaintainException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException answer[][] = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ServerAttrMaintainException[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException objs[])
    {
        if(objs == null)
            return new ServerAttrMaintainException[0];
        ServerAttrMaintainException answer[] = new ServerAttrMaintainException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ServerAttrMaintainException[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException objs[][])
    {
        if(objs == null)
            return new ServerAttrMaintainException[0][];
        ServerAttrMaintainException answer[][] = new ServerAttrMaintainException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
