package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class WNameCollisionExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException convert(WNameCollisionException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(WNameCollisionException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException answer = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_duplicatedNames = obj.m_duplicatedNames;
        return answer;
    }

    public static WNameCollisionException convert(com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(WNameCollisionException.class.getName());
        if(conv != null)
            return (WNameCollisionException)conv.convert(obj);
        WNameCollisionException answer = new WNameCollisionException();
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        answer.m_shErrorCode = obj.m_shErrorCode;
        answer.m_duplicatedNames = obj.m_duplicatedNames;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[] convert(WNameCollisionException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[0];
        com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException answer[] = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[][] convert(WNameCollisionException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[0][];
        com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException answer[][] = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static WNameCollisionException[] convert(com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException objs[])
    {
        if(objs == null)
            return new WNameCollisionException[0];
        WNameCollisionException answer[] = new WNameCollisionException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static WNameCollisionException[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException objs[][])
    {
        if(objs == null)
            return new WNameCollisionException[0][];
        WNameCollisionException answer[][] = new WNameCollisionException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
