package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoProfileImportInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 186881725161933221L;
    public String m_sImportedProfileGUID;
    public String m_message;
    
    public CoProfileImportInfo () {
    }
    
    public CoProfileImportInfo (String m_sImportedProfileGUID, String m_message) {
        this.m_sImportedProfileGUID = m_sImportedProfileGUID;
        this.m_message = m_message;
    }
}
