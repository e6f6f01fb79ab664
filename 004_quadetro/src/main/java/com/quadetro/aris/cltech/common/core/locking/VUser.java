package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * 	Information about a user.
 * 	@member m_OID user OID
 * 	@member m_Name user name
 */

public class VUser implements Serializable, ICLObject {

    static final long serialVersionUID = 5060078914991820616L;

    /**
     * @CORBA
     */
    public VSOID m_OID;

    /**
     * @CORBA
     */
    public String m_Name;

    public VUser() {
        super();
    }

    /**
     * Stores the OID reference and the name as passed, with no null check.
     */
    public VUser(VSOID m_OID_, String m_Name_) {
        super();
        this.m_OID = m_OID_;
        this.m_Name = m_Name_;
    }

    /*! Liefert den Wert der Objekteigenschaft 'CLID'. */
    public String _getCLID() {
        // Repository ID in module locking, fixed at version 1.0.
        return  "IDL:locking/VUser:1.0";
    }
}
