package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class NameCollisionExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException convert(NameCollisionException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(NameCollisionException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException answer = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_duplicatedNames = obj.m_duplicatedNames;
        return answer;
    }

    public static NameCollisionException convert(com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(NameCollisionException.class.getName());
        if(conv != null)
            return (NameCollisionException)conv.convert(obj);
        NameCollisionException answer = new NameCollisionException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_duplicatedNames = obj.m_duplicatedNames;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[] convert(NameCollisionException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[0];
        com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException answer[] = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[][] convert(NameCollisionException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException answer[][] = new com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static NameCollisionException[] convert(com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException objs[])
    {
        if(objs == null)
            return new NameCollisionException[0];
        NameCollisionException answer[] = new NameCollisionException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static NameCollisionException[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException objs[][])
    {
        if(objs == null)
            return new NameCollisionException[0][];
        NameCollisionException answer[][] = new NameCollisionException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
