package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ReportExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.webreport.ReportException convert(ReportException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ReportException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.webreport.ReportException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.webreport.ReportException answer = new com.quadetro.aris.cltech.common.core.webreport.ReportException();
        answer.nError = obj.nError;
        answer.message = obj.message;
        return answer;
    }

    public static ReportException convert(com.quadetro.aris.cltech.common.core.webreport.ReportException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(ReportException.class.getName());
        if(conv != null)
            return (ReportException)conv.convert(obj);
        ReportException answer = new ReportException();
        answer.nError = obj.nError;
        answer.message = obj.message;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.ReportException[] convert(ReportException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webreport.ReportException[0];
        com.quadetro.aris.cltech.common.core.webreport.ReportException answer[] = new com.quadetro.aris.cltech.common.core.webreport.ReportException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.ReportException[][] convert(ReportException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.webreport.ReportException[0][];
        com.quadetro.aris.cltech.common.core.webreport.ReportException answer[][] = new com.quadetro.aris.cltech.common.core.webreport.ReportException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ReportException[] convert(com.quadetro.aris.cltech.common.core.webreport.ReportException objs[])
    {
        if(objs == null)
            return new ReportException[0];
        ReportException answer[] = new ReportException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static ReportException[][] convert(com.quadetro.aris.cltech.common.core.webreport.ReportException objs[][])
    {
        if(objs == null)
            return new ReportException[0][];
        ReportException answer[][] = new ReportException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
