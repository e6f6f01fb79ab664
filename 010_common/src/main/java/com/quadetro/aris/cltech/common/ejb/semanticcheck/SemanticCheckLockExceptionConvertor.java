package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SemanticCheckLockExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException convert(SemanticCheckLockException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(SemanticCheckLockException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException answer = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException();
        answer.m_sUser = obj.m_sUser;
        answer.m_sClientname = obj.m_sClientname;
        return answer;
    }

    public static SemanticCheckLockException convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(SemanticCheckLockException.class.getName());
        if(conv != null)
            return (SemanticCheckLockException)conv.convert(obj);
        SemanticCheckLockException answer = new SemanticCheckLockException();
        answer.m_sUser = obj.m_sUser;
        answer.m_sClientname = obj.m_sClientname;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[] convert(SemanticCheckLockException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException answer[] = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[][] convert(SemanticCheckLockException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException answer[][] = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static SemanticCheckLockException[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException objs[])
    {
        if(objs == null)
            return new SemanticCheckLockException[0];
        SemanticCheckLockException answer[] = new SemanticCheckLockException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static SemanticCheckLockException[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException objs[][])
    {
        if(objs == null)
            return new SemanticCheckLockException[0][];
        SemanticCheckLockException answer[][] = new SemanticCheckLockException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
