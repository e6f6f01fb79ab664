package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class RemoveQuestionExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException convert(RemoveQuestionException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(RemoveQuestionException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException answer = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_NodeIds = VNodeIdConvertor.convert(obj.m_NodeIds);
        return answer;
    }

    public static RemoveQuestionException convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(RemoveQuestionException.class.getName());
        if(conv != null)
            return (RemoveQuestionException)conv.convert(obj);
        RemoveQuestionException answer = new RemoveQuestionException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_NodeIds = VNodeIdConvertor.convert(obj.m_NodeIds);
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[] convert(RemoveQuestionException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[0];
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException answer[] = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[][] convert(RemoveQuestionException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException answer[][] = new com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static RemoveQuestionException[] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException objs[])
    {
        if(objs == null)
            return new RemoveQuestionException[0];
        RemoveQuestionException answer[] = new RemoveQuestionException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static RemoveQuestionException[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException objs[][])
    {
        if(objs == null)
            return new RemoveQuestionException[0][];
        RemoveQuestionException answer[][] = new RemoveQuestionException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
