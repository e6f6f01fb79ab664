package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SOAIdlExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException convert(SOAIdlException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(SOAIdlException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException answer = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_sServerStackTrace = obj.m_sServerStackTrace;
        return answer;
    }

    public static SOAIdlException convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(SOAIdlException.class.getName());
        if(conv != null)
            return (SOAIdlException)conv.convert(obj);
        SOAIdlException answer = new SOAIdlException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_sServerStackTrace = obj.m_sServerStackTrace;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[] convert(SOAIdlException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[0];
        com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException answer[] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[][] convert(SOAIdlException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[0][];
        com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException answer[][] = new com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static SOAIdlException[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException objs[])
    {
        if(objs == null)
            return new SOAIdlException[0];
        SOAIdlException answer[] = new SOAIdlException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static SOAIdlException[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException objs[][])
    {
        if(objs == null)
            return new SOAIdlException[0][];
        SOAIdlException answer[][] = new SOAIdlException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
