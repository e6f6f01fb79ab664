/*
 * Serializable remote data object that holds a VGUID, a user name and a password as public fields;
 * VDMSCredentialsConvertor copies each field to and from the core VDMSCredentials.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSCredentials implements Serializable, ITLObject {
    static final long serialVersionUID = -5399187510662804459L;

    public VGUID m_guid;
    public String m_userName;
    public String m_password;

    public VDMSCredentials() {
    }

    public VDMSCredentials(VGUID m_guid, String m_userName, String m_password) {
        this.m_guid = m_guid;
        this.m_userName = m_userName;
        this.m_password = m_password;
    }


}
