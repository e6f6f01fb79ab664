/*
 * Holds the VMTExecutionReturnExt struct: a base execution return plus an array of semantic check
 * results, both public and unchecked. IDLEntity marks it as an IDL-mapped type.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTExecutionReturnExt implements IDLEntity {
    /**
     * The same repository id string that VMTExecutionReturnExtHelper.id() returns.
     */
    private static final String _ob_id = "IDL:mtexecution/VMTExecutionReturnExt:1.0";
    public com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn m_BaseExecReturn;
    public VMTSemCheckResult m_SemCheckResults[];

    public VMTExecutionReturnExt() {
    }

    public VMTExecutionReturnExt(com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn m_BaseExecReturn, VMTSemCheckResult[] m_SemCheckResults) {
        this.m_BaseExecReturn = m_BaseExecReturn;
        this.m_SemCheckResults = m_SemCheckResults;
    }
}
