package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class SemanticCheckExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException convert(SemanticCheckException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(SemanticCheckException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException answer = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException();
        answer.nError = obj.nError;
        answer.message = obj.message;
        return answer;
    }

    public static SemanticCheckException convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(SemanticCheckException.class.getName());
        if(conv != null)
            return (SemanticCheckException)conv.convert(obj);
        SemanticCheckException answer = new SemanticCheckException();
        answer.nError = obj.nError;
        answer.message = obj.message;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[] convert(SemanticCheckException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException answer[] = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[][] convert(SemanticCheckException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException answer[][] = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static SemanticCheckException[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException objs[])
    {
        if(objs == null)
            return new SemanticCheckException[0];
        SemanticCheckException answer[] = new SemanticCheckException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static SemanticCheckException[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException objs[][])
    {
        if(objs == null)
            return new SemanticCheckException[0][];
        SemanticCheckException answer[][] = new SemanticCheckException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
