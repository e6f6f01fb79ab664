package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class TCEExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEException convert(TCEException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(TCEException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.webconnectivity.TCEException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEException answer = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException();
        answer.m_sErrorCodeString = obj.m_sErrorCodeString;
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static TCEException convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(TCEException.class.getName());
        if(conv != null)
            return (TCEException)conv.convert(obj);
        TCEException answer = new TCEException();
        answer.m_sErrorCodeString = obj.m_sErrorCodeString;
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[] convert(TCEException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEException answer[] = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[][] convert(TCEException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.TCEException answer[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static TCEException[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEException objs[])
    {
        if(objs == null)
            return new TCEException[0];
        TCEException answer[] = new TCEException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static TCEException[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEException objs[][])
    {
        if(objs == null)
            return new TCEException[0][];
        TCEException answer[][] = new TCEException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
