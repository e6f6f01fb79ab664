package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class WinMergeExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException convert(WinMergeException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(WinMergeException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException answer = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException();
        answer.m_shErrorCode = obj.m_shErrorCode;
        return answer;
    }

    public static WinMergeException convert(com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(WinMergeException.class.getName());
        if(conv != null)
            return (WinMergeException)conv.convert(obj);
        WinMergeException answer = new WinMergeException();
        answer.m_shErrorCode = obj.m_shErrorCode;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[] convert(WinMergeException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[0];
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException answer[] = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[][] convert(WinMergeException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[0][];
        com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException answer[][] = new com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static WinMergeException[] convert(com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException objs[])
    {
        if(objs == null)
            return new WinMergeException[0];
        WinMergeException answer[] = new WinMergeException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static WinMergeException[][] convert(com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException objs[][])
    {
        if(objs == null)
            return new WinMergeException[0][];
        WinMergeException answer[][] = new WinMergeException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
