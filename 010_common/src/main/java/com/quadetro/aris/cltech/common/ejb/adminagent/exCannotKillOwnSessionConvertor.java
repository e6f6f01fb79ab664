package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class exCannotKillOwnSessionConvertor
{

    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession convert(exCannotKillOwnSession obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(exCannotKillOwnSession.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession)conv.convert(obj);
        else
            return new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession();
    }

    public static exCannotKillOwnSession convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(exCannotKillOwnSession.class.getName());
        if(conv != null)
            return (exCannotKillOwnSession)conv.convert(obj);
        else
            return new exCannotKillOwnSession();
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[] convert(exCannotKillOwnSession objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[0];
        com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession answer[] = new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[][] convert(exCannotKillOwnSession objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[0][];
        com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession answer[][] = new com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exCannotKillOwnSession[] convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession objs[])
    {
        if(objs == null)
            return new exCannotKillOwnSession[0];
        exCannotKillOwnSession answer[] = new exCannotKillOwnSession[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exCannotKillOwnSession[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession objs[][])
    {
        if(objs == null)
            return new exCannotKillOwnSession[0][];
        exCannotKillOwnSession answer[][] = new exCannotKillOwnSession[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
