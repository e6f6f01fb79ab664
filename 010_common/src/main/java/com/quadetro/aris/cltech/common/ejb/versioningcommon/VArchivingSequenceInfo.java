package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VArchivingSequenceInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -2425509704467845941L;
    public int m_ASN;
    public String m_Description;
    public String m_User;
    public VDateAndTime m_SubmitTime;
    public VCommonGUID m_GUID;
    
    public VArchivingSequenceInfo () {
    }
    
    public VArchivingSequenceInfo (int m_ASN, String m_Description, String m_User, VDateAndTime m_SubmitTime, VCommonGUID m_GUID) {
        this.m_ASN = m_ASN;
        this.m_Description = m_Description;
        this.m_User = m_User;
        this.m_SubmitTime = m_SubmitTime;
        this.m_GUID = m_GUID;
    }
}
