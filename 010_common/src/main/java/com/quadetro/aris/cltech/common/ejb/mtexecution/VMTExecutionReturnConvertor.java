/*
 * Converts execution results between this package's VMTExecutionReturn and the core mtexecution
 * class of the same name, in both directions. Each single-object overload first asks ARegistry for
 * a user-defined convertor registered under this package's class name. When one exists, that
 * convertor does the whole conversion; otherwise a new object is filled field by field using the
 * message and GUID convertors. Array overloads apply the single overload to each element, and
 * two-dimensional overloads apply the array overload to each row.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTExecutionReturnConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn convert(VMTExecutionReturn p)
    {
        if(p == null)
            return null;
        // The lookup runs on every call, including once per element when called from the array
        // overloads. Both directions use the same key, so one registered convertor receives either
        // type, and its result is cast to the target type, which throws ClassCastException if the
        // types do not match.
        IConvertor convertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionReturn");
        if(convertor != null){
            return (com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn)convertor.convert(p);
        } else{
            com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn();
            ret.messages = VResultMessageConvertor.convert(p.messages);
            ret.m_TargetModelGuids = VGUIDConvertor.convert(p.m_TargetModelGuids);
            // The error code is copied as a primitive, but the byte array is assigned by
            // reference, so source and result share the same bytes and writing to one changes the
            // other.
            ret.m_errorCode = p.m_errorCode;
            ret.m_byteArrayZipArchive = p.m_byteArrayZipArchive;
            return ret;
        }
    }

    public static VMTExecutionReturn convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn q)
    {
        if(q == null)
            return null;
        IConvertor convertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionReturn");
        if(convertor != null){
            return (VMTExecutionReturn)convertor.convert(q);
        } else{
            VMTExecutionReturn ret = new VMTExecutionReturn();
            ret.messages = VResultMessageConvertor.convert(q.messages);
            ret.m_TargetModelGuids = VGUIDConvertor.convert(q.m_TargetModelGuids);
            ret.m_errorCode = q.m_errorCode;
            ret.m_byteArrayZipArchive = q.m_byteArrayZipArchive;
            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[] convert(VMTExecutionReturn p[])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn ret[] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[p.length];
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[][] convert(VMTExecutionReturn p[][])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn ret[][] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn[p.length][];
        // A null row becomes an empty row rather than null, because the one-dimensional overload
        // maps null to a zero-length array.
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static VMTExecutionReturn[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn q[])
    {
        if(q == null)
            return new VMTExecutionReturn[0];
        VMTExecutionReturn ret[] = new VMTExecutionReturn[q.length];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }

    public static VMTExecutionReturn[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn q[][])
    {
        if(q == null)
            return new VMTExecutionReturn[0][];
        VMTExecutionReturn ret[][] = new VMTExecutionReturn[q.length][];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }
}
