package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * 	This structure contains information about an unlocking operation.
 * 	@member  m_DbSessionID logged in DB connection ID.
 * 	@member  m_OIDs elements that should be unlocked.
 * 	@member m_bRecursive unlock connected elements additionally.
 */

public class VUnlockElements implements Serializable, ICLObject {

    static final long serialVersionUID = 5935102252039230865L;

    /**
     * @CORBA
     */
    public long m_DbSessionID;

    /**
     * @CORBA
     */
    public VSOID[] m_OIDs;

    /**
     * @CORBA
     */
    public eLockActionType m_lockActionType;

    /**
     * @CORBA
     */
    public boolean m_bRecursive;

    /**
     * @CORBA
     */
    public boolean m_macrocall;

    /**
     * Leaves m_OIDs and m_lockActionType null and the session ID at 0.
     */
    public VUnlockElements() {
        super();
    }

    /**
     * Unlike VLockElements, there is no m_bIncludeObjDefs flag. m_OIDs keeps the caller's array,
     * not a copy.
     */
    public VUnlockElements(long m_DbSessionID_, VSOID[] m_OIDs_, eLockActionType m_lockActionType_, boolean m_bRecursive_, boolean m_macrocall_) {
        super();
        this.m_DbSessionID = m_DbSessionID_;
        this.m_OIDs = m_OIDs_;
        this.m_lockActionType = m_lockActionType_;
        this.m_bRecursive = m_bRecursive_;
        this.m_macrocall = m_macrocall_;
    }

    /*! Liefert den Wert der Objekteigenschaft 'CLID'. */
    public String _getCLID() {
        // Repository ID in module locking, fixed at version 1.0.
        return  "IDL:locking/VUnlockElements:1.0";
    }
}
