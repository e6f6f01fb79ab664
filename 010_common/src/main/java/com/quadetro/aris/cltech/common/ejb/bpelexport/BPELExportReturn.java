package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class BPELExportReturn implements Serializable, ITLObject {
    static final long serialVersionUID = 7807531866150046249L;
    public VErrorMessages[] messages;
    public byte[] m_byteArrayZipArchive;
    public VSOID m_ObjectForDetectedError;
    public int m_errorCode;
    
    public BPELExportReturn () {
    }
    
    public BPELExportReturn (VErrorMessages[] messages, byte[] m_byteArrayZipArchive, VSOID m_ObjectForDetectedError, int m_errorCode) {
        this.messages = messages;
        this.m_byteArrayZipArchive = m_byteArrayZipArchive;
        this.m_ObjectForDetectedError = m_ObjectForDetectedError;
        this.m_errorCode = m_errorCode;
    }
}
