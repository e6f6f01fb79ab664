package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * 	Information about a group.
 * 	@member m_OID group OID
 * 	@member m_parentOID parent group OID
 * 	@member m_Name group name
 */

public class VGroup implements Serializable, ICLObject {

    static final long serialVersionUID = 1402953163760235750L;

    /**
     * @CORBA
     */
    public VSOID m_OID;

    /**
     * @CORBA
     */
    public VSOID m_parentOID;

    /**
     * @CORBA
     */
    public String m_Name;

    public VGroup() {
        super();
    }

    /**
     * Stores the OID references and the name exactly as passed, with no copy or null check.
     */
    public VGroup(VSOID m_OID_, VSOID m_parentOID_, String m_Name_) {
        super();
        this.m_OID = m_OID_;
        this.m_parentOID = m_parentOID_;
        this.m_Name = m_Name_;
    }

    /*! Liefert den Wert der Objekteigenschaft 'CLID'. */
    public String _getCLID() {
        // Repository ID uses the module name locking, not the Java package, and is fixed at
        // version 1.0.
        return  "IDL:locking/VGroup:1.0";
    }
}
