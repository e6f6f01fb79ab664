package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class WebBIModelerExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException convert(WebBIModelerException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(WebBIModelerException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException answer = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorCodeString = obj.m_sErrorCodeString;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static WebBIModelerException convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(WebBIModelerException.class.getName());
        if(conv != null)
            return (WebBIModelerException)conv.convert(obj);
        WebBIModelerException answer = new WebBIModelerException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorCodeString = obj.m_sErrorCodeString;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[] convert(WebBIModelerException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[0];
        com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException answer[] = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[][] convert(WebBIModelerException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException answer[][] = new com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static WebBIModelerException[] convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException objs[])
    {
        if(objs == null)
            return new WebBIModelerException[0];
        WebBIModelerException answer[] = new WebBIModelerException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static WebBIModelerException[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException objs[][])
    {
        if(objs == null)
            return new WebBIModelerException[0][];
        WebBIModelerException answer[][] = new WebBIModelerException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
