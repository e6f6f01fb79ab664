package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class exInvalidLicenseKeyConvertor
{

    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey convert(exInvalidLicenseKey obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(exInvalidLicenseKey.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey)conv.convert(obj);
        else
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey();
    }

    public static exInvalidLicenseKey convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(exInvalidLicenseKey.class.getName());
        if(conv != null)
            return (exInvalidLicenseKey)conv.convert(obj);
        else
            return new exInvalidLicenseKey();
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[] convert(exInvalidLicenseKey objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[0];
        com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey answer[] = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[][] convert(exInvalidLicenseKey objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[0][];
        com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey answer[][] = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exInvalidLicenseKey[] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey objs[])
    {
        if(objs == null)
            return new exInvalidLicenseKey[0];
        exInvalidLicenseKey answer[] = new exInvalidLicenseKey[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exInvalidLicenseKey[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey objs[][])
    {
        if(objs == null)
            return new exInvalidLicenseKey[0][];
        exInvalidLicenseKey answer[][] = new exInvalidLicenseKey[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
