package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class exInvalidPasswordConvertor
{

    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword convert(exInvalidPassword obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(exInvalidPassword.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword)conv.convert(obj);
        else
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword();
    }

    public static exInvalidPassword convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(exInvalidPassword.class.getName());
        if(conv != null)
            return (exInvalidPassword)conv.convert(obj);
        else
            return new exInvalidPassword();
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[] convert(exInvalidPassword objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[0];
        com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword answer[] = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[][] convert(exInvalidPassword objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[0][];
        com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword answer[][] = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exInvalidPassword[] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword objs[])
    {
        if(objs == null)
            return new exInvalidPassword[0];
        exInvalidPassword answer[] = new exInvalidPassword[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exInvalidPassword[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword objs[][])
    {
        if(objs == null)
            return new exInvalidPassword[0][];
        exInvalidPassword answer[][] = new exInvalidPassword[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
