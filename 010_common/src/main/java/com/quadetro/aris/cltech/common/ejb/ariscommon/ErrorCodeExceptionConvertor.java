package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ErrorCodeExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException convert(ErrorCodeException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ErrorCodeException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException answer = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException();
        answer.m_sErrorCodeString = obj.m_sErrorCodeString;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_sServerStackTrace = obj.m_sServerStackTrace;
        return answer;
    }

    public static ErrorCodeException convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ErrorCodeException.class.getName());
        if(conv != null)
            return (ErrorCodeException)conv.convert(obj);
        ErrorCodeException answer = new ErrorCodeException();
        answer.m_sErrorCodeString = obj.m_sErrorCodeString;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_sServerStackTrace = obj.m_sServerStackTrace;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[] convert(ErrorCodeException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[0];
        com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException answer[] = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[][] convert(ErrorCodeException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException answer[][] = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ErrorCodeException[] convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException objs[])
    {
        if(objs == null)
            return new ErrorCodeException[0];
        ErrorCodeException answer[] = new ErrorCodeException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ErrorCodeException[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException objs[][])
    {
        if(objs == null)
            return new ErrorCodeException[0][];
        ErrorCodeException answer[][] = new ErrorCodeException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
