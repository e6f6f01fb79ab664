/*
 * Carries one transformation outcome, as returned inside the array from
 * IResultProgressBI.getResults: result messages, target model GUIDs, an int error code and a byte
 * array whose name marks it as a zip archive.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturn implements Serializable, ICLObject {
    static final long serialVersionUID = -4737005776560114791L;

    public VResultMessage[] messages;
    public VGUID[] m_TargetModelGuids;
    public int m_errorCode;
    public byte[] m_byteArrayZipArchive;

    public VMTExecutionReturn() {
    }

    /**
     * Stores both arrays and the byte buffer by reference, without copying them.
     */
    public VMTExecutionReturn(VResultMessage[] _messages, VGUID[] _m_TargetModelGuids, int _m_errorCode, byte[] _m_byteArrayZipArchive) {
        this.messages = _messages;
        this.m_TargetModelGuids = _m_TargetModelGuids;
        this.m_errorCode = _m_errorCode;
        this.m_byteArrayZipArchive = _m_byteArrayZipArchive;
    }

    public String _getCLID() {
        return "IDL:mtexecution/VMTExecutionReturn:1.0";
    }
}
