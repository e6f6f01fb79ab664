package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class WebConnectivityExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException convert(WebConnectivityException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(WebConnectivityException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException answer = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static WebConnectivityException convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(WebConnectivityException.class.getName());
        if(conv != null)
            return (WebConnectivityException)conv.convert(obj);
        WebConnectivityException answer = new WebConnectivityException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[] convert(WebConnectivityException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException answer[] = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[][] convert(WebConnectivityException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[0][];
        com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException answer[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static WebConnectivityException[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException objs[])
    {
        if(objs == null)
            return new WebConnectivityException[0];
        WebConnectivityException answer[] = new WebConnectivityException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static WebConnectivityException[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException objs[][])
    {
        if(objs == null)
            return new WebConnectivityException[0][];
        WebConnectivityException answer[][] = new WebConnectivityException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
