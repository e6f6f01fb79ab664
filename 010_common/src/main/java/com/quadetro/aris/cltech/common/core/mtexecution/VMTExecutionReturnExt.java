/*
 * Pairs one VMTExecutionReturn with an array of VMTSemCheckResult, the same two types
 * IResultProgressBI hands out as separate arrays through getResults and getSemCheckResults. Both
 * fields are public and stored by reference without checks.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturnExt implements Serializable, ICLObject {
     static final long serialVersionUID = -3127007542410301829L;

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn m_BaseExecReturn;

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] m_SemCheckResults;

    public VMTExecutionReturnExt() {}

    public VMTExecutionReturnExt(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn m_BaseExecReturn, com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckResult[] m_SemCheckResults) {
        this.m_BaseExecReturn = m_BaseExecReturn;
        this.m_SemCheckResults = m_SemCheckResults;
    }

     public String _getCLID() {
        return "IDL:mtexecution/VMTExecutionReturnExt:1.0";
    }
}
