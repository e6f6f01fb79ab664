package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * 	This structure contains information about a lock/unlock query.
 *  @member m_DbSessionID logged in DB connection ID.
 * 	@member m_UserOID user OID
 * 	@member m_GroupOID group OID
 * 	@member m_bRecursive use recursion.
 */

public class VQueryLock implements Serializable, ICLObject {

    static final long serialVersionUID = -1459750013569761687L;

    /**
     * @CORBA
     */
    public long m_DbSessionID;

    /**
     * @CORBA
     */
    public VSOID m_UserOID;

    /**
     * @CORBA
     */
    public VSOID m_GroupOID;

    /**
     * @CORBA
     */
    public boolean m_bRecursive;

    /**
     * Leaves both OIDs null, the session ID at 0 and m_bRecursive false.
     */
    public VQueryLock() {
        super();
    }

    /**
     * m_UserOID and m_GroupOID share the type VSOID, so swapping them compiles but queries the
     * wrong owner.
     */
    public VQueryLock(long m_DbSessionID_, VSOID m_UserOID_, VSOID m_GroupOID_, boolean m_bRecursive_) {
        super();
        this.m_DbSessionID = m_DbSessionID_;
        this.m_UserOID = m_UserOID_;
        this.m_GroupOID = m_GroupOID_;
        this.m_bRecursive = m_bRecursive_;
    }

    /*! Liefert den Wert der Objekteigenschaft 'CLID'. */
    public String _getCLID() {
        // Repository ID in module locking, fixed at version 1.0.
        return  "IDL:locking/VQueryLock:1.0";
    }
}
