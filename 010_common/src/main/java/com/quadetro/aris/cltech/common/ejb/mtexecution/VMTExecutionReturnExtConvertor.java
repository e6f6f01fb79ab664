/*
 * Converts extended execution results between this package's VMTExecutionReturnExt and its core
 * mtexecution counterpart, in both directions. A single-object conversion checks ARegistry for a
 * user-defined convertor keyed by this package's class name and hands it the whole object if one
 * is present. Otherwise it builds a new object, converting the base result through
 * VMTExecutionReturnConvertor, which repeats its own registry lookup, and the check results
 * through VMTSemCheckResultConvertor. Array and two-dimensional overloads loop over elements and
 * rows.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTExecutionReturnExtConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt convert(VMTExecutionReturnExt p)
    {
        if(p == null)
            return null;
        IConvertor convertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionReturnExt");
        // When a user-defined convertor is registered, the field mapping below is skipped
        // entirely, including the nested base-result conversion, and the returned object is cast
        // to the core type.
        if(convertor != null){
            return (com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt)convertor.convert(p);
        } else{
            com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt ret = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt();
            // A null base result stays null, since VMTExecutionReturnConvertor returns null for
            // null input before it consults the registry.
            ret.m_BaseExecReturn = VMTExecutionReturnConvertor.convert(p.m_BaseExecReturn);
            ret.m_SemCheckResults = VMTSemCheckResultConvertor.convert(p.m_SemCheckResults);
            return ret;
        }
    }

    public static VMTExecutionReturnExt convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt q)
    {
        if(q == null)
            return null;
        IConvertor convertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.mtexecution.VMTExecutionReturnExt");
        if(convertor != null){
            return (VMTExecutionReturnExt)convertor.convert(q);
        } else{
            VMTExecutionReturnExt ret = new VMTExecutionReturnExt();
            ret.m_BaseExecReturn = VMTExecutionReturnConvertor.convert(q.m_BaseExecReturn);
            ret.m_SemCheckResults = VMTSemCheckResultConvertor.convert(q.m_SemCheckResults);
            return ret;
        }
    }

    /**
     * The output keeps the input's length and order, and null elements remain null at their index.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[] convert(VMTExecutionReturnExt p[])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt ret[] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[p.length];
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[][] convert(VMTExecutionReturnExt p[][])
    {
        if(p == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt ret[][] = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[p.length][];
        // Rows go through the one-dimensional overload, so for input {null, {x}} the result is
        // {{}, {x'}}: the null row becomes an empty array.
        for(int i = 0; i < p.length; i++)
            ret[i] = convert(p[i]);

        return ret;
    }

    public static VMTExecutionReturnExt[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt q[])
    {
        if(q == null)
            return new VMTExecutionReturnExt[0];
        VMTExecutionReturnExt ret[] = new VMTExecutionReturnExt[q.length];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }

    public static VMTExecutionReturnExt[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt q[][])
    {
        if(q == null)
            return new VMTExecutionReturnExt[0][];
        VMTExecutionReturnExt ret[][] = new VMTExecutionReturnExt[q.length][];
        for(int i = 0; i < q.length; i++)
            ret[i] = convert(q[i]);

        return ret;
    }
}
