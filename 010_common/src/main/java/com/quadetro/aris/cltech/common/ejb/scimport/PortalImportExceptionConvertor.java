package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class PortalImportExceptionConvertor
{

    public static com.quadetro.aris.cltech.common.core.scimport.PortalImportException convert(PortalImportException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(PortalImportException.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.scimport.PortalImportException)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.scimport.PortalImportException answer = new com.quadetro.aris.cltech.common.core.scimport.PortalImportException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static PortalImportException convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportException obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(PortalImportException.class.getName());
        if(conv != null)
            return (PortalImportException)conv.convert(obj);
        PortalImportException answer = new PortalImportException();
        answer.m_lErrorCode = obj.m_lErrorCode;
        answer.m_sErrorMessage = obj.m_sErrorMessage;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.PortalImportException[] convert(PortalImportException objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.scimport.PortalImportException[0];
        com.quadetro.aris.cltech.common.core.scimport.PortalImportException answer[] = new com.quadetro.aris.cltech.common.core.scimport.PortalImportException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.scimport.PortalImportException[][] convert(PortalImportException objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.scimport.PortalImportException[0][];
        com.quadetro.aris.cltech.common.core.scimport.PortalImportException answer[][] = new com.quadetro.aris.cltech.common.core.scimport.PortalImportException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static PortalImportException[] convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportException objs[])
    {
        if(objs == null)
            return new PortalImportException[0];
        PortalImportException answer[] = new PortalImportException[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static PortalImportException[][] convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportException objs[][])
    {
        if(objs == null)
            return new PortalImportException[0][];
        PortalImportException answer[][] = new PortalImportException[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
