/*
 * Serializable carrier for an execution result, held in four public fields: result messages,
 * target model GUIDs, an integer error code and a byte array.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTExecutionReturn
    implements Serializable, ITLObject
{
	static final long serialVersionUID = 94716174720526756L;
    public VMTExecutionReturn()
    {
    }

    /**
     * Stores the given arrays by reference without copying them; the no-argument constructor
     * leaves both arrays and the byte array null and the error code 0.
     */
    public VMTExecutionReturn(VResultMessage messages[], VGUID m_TargetModelGuids[], int m_errorCode, byte m_byteArrayZipArchive[])
    {
        this.messages = messages;
        this.m_TargetModelGuids = m_TargetModelGuids;
        this.m_errorCode = m_errorCode;
        this.m_byteArrayZipArchive = m_byteArrayZipArchive;
    }

    public VResultMessage messages[];
    public VGUID m_TargetModelGuids[];
    public int m_errorCode;
    public byte m_byteArrayZipArchive[];
}
