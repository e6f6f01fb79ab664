package com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eProcessingErrorConvertor
{

    public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError convert(eProcessingError obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(eProcessingError.class.getName());
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError)conv.convert(obj);
        com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError answer = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError();
        answer.m_iCause = obj.m_iCause;
        answer.m_sCause = obj.m_sCause;
        answer.m_sErrorCode = obj.m_sErrorCode;
        return answer;
    }

    public static eProcessingError convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError obj)
    {
        if(obj == null)
            return null;
        IConvertor conv = ARegistry.getUserDefConvertor(eProcessingError.class.getName());
        if(conv != null)
            return (eProcessingError)conv.convert(obj);
        eProcessingError answer = new eProcessingError();
        answer.m_iCause = obj.m_iCause;
        answer.m_sCause = obj.m_sCause;
        answer.m_sErrorCode = obj.m_sErrorCode;
        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[] convert(eProcessingError objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[0];
        com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError answer[] = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[][] convert(eProcessingError objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[0][];
        com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError answer[][] = new com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static eProcessingError[] convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError objs[])
    {
        if(objs == null)
            return new eProcessingError[0];
        eProcessingError answer[] = new eProcessingError[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static eProcessingError[][] convert(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError objs[][])
    {
        if(objs == null)
            return new eProcessingError[0][];
        eProcessingError answer[][] = new eProcessingError[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
