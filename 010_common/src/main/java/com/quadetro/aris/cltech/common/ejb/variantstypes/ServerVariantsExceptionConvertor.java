package com.quadetro.aris.cltech.common.ejb.variantstypes;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ServerVariantsExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException convert(ServerVariantsException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ServerVariantsException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException answer = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static ServerVariantsException convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ServerVariantsException.class.getName());
        if(conv != null)
            return (ServerVariantsException)conv.convert(obj);
        ServerVariantsException answer = new ServerVariantsException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[] convert(ServerVariantsException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[0];
        com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException answer[] = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[][] convert(ServerVariantsException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[0][];
        com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException answer[][] = new com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ServerVariantsException[] convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException objs[])
    {
        if(objs == null)
            return new ServerVariantsException[0];
        ServerVariantsException answer[] = new ServerVariantsException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ServerVariantsException[][] convert(com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException objs[][])
    {
        if(objs == null)
            return new ServerVariantsException[0][];
        ServerVariantsException answer[][] = new ServerVariantsException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
