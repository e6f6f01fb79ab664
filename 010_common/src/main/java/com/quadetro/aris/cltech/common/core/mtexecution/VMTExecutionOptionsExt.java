/*
 * Extends the basic run options by wrapping a VMTExecutionOptions instance rather than subclassing
 * it, and adds a detail message flag, raw XSD bytes and an optional list of extra parameters; the
 * V2, ID-based and source XML execution calls take this type.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionOptionsExt implements Serializable, ICLObject {
     static final long serialVersionUID = -7906965166193825004L;

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions m_BaseExecutionOptions;

    public boolean m_bShowDetailMessages;

    /**
     * Stored as the caller's byte array reference without copying, so later changes to that array
     * show through here.
     */
    public byte[] m_aXsdByteArray;

    public com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] m_OptionalExecParams;

    public VMTExecutionOptionsExt() {}

    public VMTExecutionOptionsExt(com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions m_BaseExecutionOptions, boolean m_bShowDetailMessages, byte[] m_aXsdByteArray, com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] m_OptionalExecParams) {
        this.m_BaseExecutionOptions = m_BaseExecutionOptions;
        this.m_bShowDetailMessages = m_bShowDetailMessages;
        this.m_aXsdByteArray = m_aXsdByteArray;
        this.m_OptionalExecParams = m_OptionalExecParams;
    }

     public String _getCLID() {
        return "IDL:mtexecution/VMTExecutionOptionsExt:1.0";
    }
}
