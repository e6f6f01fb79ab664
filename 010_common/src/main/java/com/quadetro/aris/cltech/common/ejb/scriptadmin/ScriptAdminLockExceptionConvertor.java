package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ScriptAdminLockExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException convert(ScriptAdminLockException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ScriptAdminLockException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException answer = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException();
        answer.m_sUser = obj.m_sUser;
        answer.m_sClientname = obj.m_sClientname;
        return answer;
    }

    public static ScriptAdminLockException convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ScriptAdminLockException.class.getName());
        if(conv != null)
            return (ScriptAdminLockException)conv.convert(obj);
        ScriptAdminLockException answer = new ScriptAdminLockException();
        answer.m_sUser = obj.m_sUser;
        answer.m_sClientname = obj.m_sClientname;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[] convert(ScriptAdminLockException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException answer[] = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[][] convert(ScriptAdminLockException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException answer[][] = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ScriptAdminLockException[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException objs[])
    {
        if(objs == null)
            return new ScriptAdminLockException[0];
        ScriptAdminLockException answer[] = new ScriptAdminLockException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ScriptAdminLockException[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException objs[][])
    {
        if(objs == null)
            return new ScriptAdminLockException[0][];
        ScriptAdminLockException answer[][] = new ScriptAdminLockException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
