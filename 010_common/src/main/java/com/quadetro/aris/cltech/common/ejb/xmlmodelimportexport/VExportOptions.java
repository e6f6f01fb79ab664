package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VExportOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -6313335559888432910L;
    public VSOID m_ExportLanguageID;
    public int m_GUILocaleId;
    public VSOID m_ExportModelID;
    public byte[] m_byteArrayXsdFile;
    
    public VExportOptions () {
    }
    
    public VExportOptions (VSOID m_ExportLanguageID, int m_GUILocaleId, VSOID m_ExportModelID, byte[] m_byteArrayXsdFile) {
        this.m_ExportLanguageID = m_ExportLanguageID;
        this.m_GUILocaleId = m_GUILocaleId;
        this.m_ExportModelID = m_ExportModelID;
        this.m_byteArrayXsdFile = m_byteArrayXsdFile;
    }
}
