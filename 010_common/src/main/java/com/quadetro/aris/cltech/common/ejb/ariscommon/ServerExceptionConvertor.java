package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ServerExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerException convert(ServerException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ServerException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.ariscommon.ServerException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException answer = new com.quadetro.aris.cltech.common.core.ariscommon.ServerException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_sServerStackTrace = obj.m_sServerStackTrace;
        return answer;
    }

    public static ServerException convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ServerException.class.getName());
        if(conv != null)
            return (ServerException)conv.convert(obj);
        ServerException answer = new ServerException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_sServerStackTrace = obj.m_sServerStackTrace;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerException[] convert(ServerException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.ariscommon.ServerException[0];
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException answer[] = new com.quadetro.aris.cltech.common.core.ariscommon.ServerException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ServerException[][] convert(ServerException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.ariscommon.ServerException[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.ServerException answer[][] = new com.quadetro.aris.cltech.common.core.ariscommon.ServerException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ServerException[] convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerException objs[])
    {
        if(objs == null)
            return new ServerException[0];
        ServerException answer[] = new ServerException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ServerException[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.ServerException objs[][])
    {
        if(objs == null)
            return new ServerException[0][];
        ServerException answer[][] = new ServerException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
