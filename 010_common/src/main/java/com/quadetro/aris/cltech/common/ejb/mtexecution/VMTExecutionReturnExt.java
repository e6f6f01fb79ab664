/*
 * Serializable extended execution result that pairs a base VMTExecutionReturn with an array of
 * VMTSemCheckResult entries, both public fields set directly or through the two-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTExecutionReturnExt
    implements Serializable, ITLObject
{
	static final long serialVersionUID = -7388464272499019047L;
    public VMTExecutionReturnExt()
    {
    }

    public VMTExecutionReturnExt(VMTExecutionReturn m_BaseExecReturn, VMTSemCheckResult m_SemCheckResults[])
    {
        this.m_BaseExecReturn = m_BaseExecReturn;
        this.m_SemCheckResults = m_SemCheckResults;
    }

    public VMTExecutionReturn m_BaseExecReturn;
    public VMTSemCheckResult m_SemCheckResults[];
}
