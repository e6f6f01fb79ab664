package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class NoWebAppServerAvailableExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException convert(NoWebAppServerAvailableException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(NoWebAppServerAvailableException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException)conv.convert(obj);
        else
            return new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException();
    }

    public static NoWebAppServerAvailableException convert(com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(NoWebAppServerAvailableException.class.getName());
        if(conv != null)
            return (NoWebAppServerAvailableException)conv.convert(obj);
        else
            return new NoWebAppServerAvailableException();
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[] convert(NoWebAppServerAvailableException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[0];
        com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException answer[] = new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[][] convert(NoWebAppServerAvailableException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[0][];
        com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException answer[][] = new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static NoWebAppServerAvailableException[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException objs[])
    {
        if(objs == null)
            return new NoWebAppServerAvailableException[0];
        NoWebAppServerAvailableException answer[] = new NoWebAppServerAvailableException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static NoWebAppServerAvailableException[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException objs[][])
    {
        if(objs == null)
            return new NoWebAppServerAvailableException[0][];
        NoWebAppServerAvailableException answer[][] = new NoWebAppServerAvailableException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
