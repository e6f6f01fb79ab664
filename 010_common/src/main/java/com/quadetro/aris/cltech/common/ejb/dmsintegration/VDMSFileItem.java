package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSFileItem implements Serializable, ITLObject {
    static final long serialVersionUID = 3708141181482486848L;
    public String m_name;
    public String m_path;
    public boolean m_isDirectory;
    public String m_guid;
    public String m_documentType;
    public long m_modifiedDate;
    public String m_personLastChange;
    
    public VDMSFileItem () {
    }
    
    public VDMSFileItem (String m_name, String m_path, boolean m_isDirectory, String m_guid, String m_documentType, long m_modifiedDate, String m_personLastChange) {
        this.m_name = m_name;
        this.m_path = m_path;
        this.m_isDirectory = m_isDirectory;
        this.m_guid = m_guid;
        this.m_documentType = m_documentType;
        this.m_modifiedDate = m_modifiedDate;
        this.m_personLastChange = m_personLastChange;
    }
}
