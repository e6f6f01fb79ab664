package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class PortalExportExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.scimport.PortalExportException convert(PortalExportException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(PortalExportException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.scimport.PortalExportException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.scimport.PortalExportException answer = new com.quadetro.aris.cltech.common.core.scimport.PortalExportException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static PortalExportException convert(com.quadetro.aris.cltech.common.core.scimport.PortalExportException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(PortalExportException.class.getName());
        if(conv != null)
            return (PortalExportException)conv.convert(obj);
        PortalExportException answer = new PortalExportException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.PortalExportException[] convert(PortalExportException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.scimport.PortalExportException[0];
        com.quadetro.aris.cltech.common.core.scimport.PortalExportException answer[] = new com.quadetro.aris.cltech.common.core.scimport.PortalExportException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.PortalExportException[][] convert(PortalExportException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.scimport.PortalExportException[0][];
        com.quadetro.aris.cltech.common.core.scimport.PortalExportException answer[][] = new com.quadetro.aris.cltech.common.core.scimport.PortalExportException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static PortalExportException[] convert(com.quadetro.aris.cltech.common.core.scimport.PortalExportException objs[])
    {
        if(objs == null)
            return new PortalExportException[0];
        PortalExportException answer[] = new PortalExportException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static PortalExportException[][] convert(com.quadetro.aris.cltech.common.core.scimport.PortalExportException objs[][])
    {
        if(objs == null)
            return new PortalExportException[0][];
        PortalExportException answer[][] = new PortalExportException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
