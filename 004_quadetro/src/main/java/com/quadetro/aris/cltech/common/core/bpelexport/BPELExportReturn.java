/*
 * Carries the outcome of one export as a serializable value with public fields: messages, a byte
 * array, the identifier of an object tied to a detected error, and an int code.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BPELExportReturn
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -4967878363797671957L;
    public VErrorMessages[] messages;
    public byte[] m_byteArrayZipArchive;
    public VSOID m_ObjectForDetectedError;
    public int m_errorCode;

    /**
     * Leaves both arrays and the identifier null and the code 0, so anyone reading a default-built
     * instance must handle nulls.
     */
    public BPELExportReturn() {}

    public BPELExportReturn(VErrorMessages[] messages, byte[] m_byteArrayZipArchive, VSOID m_ObjectForDetectedError, int m_errorCode)
    {
        this.messages = messages;
        this.m_byteArrayZipArchive = m_byteArrayZipArchive;
        this.m_ObjectForDetectedError = m_ObjectForDetectedError;
        this.m_errorCode = m_errorCode;
    }

    public String _getCLID()
    {
        return "IDL:bpelexport/BPELExportReturn:1.0";
    }
}
