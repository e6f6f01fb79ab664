package com.quadetro.aris.common;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Immutable object that holds the OID of a model and the name of a lock
 * owner of a model.
 *
 *
 */

public class ALockedModelInfo
{

    /** ID of the model */
    public final IOID m_OID;
    /** Lock owner */
    public final String m_LockOwner;

    /**
     * Neither argument is copied or checked for null; immutability covers only the references, not
     * the IOID's state.
     */
    public ALockedModelInfo(IOID modelOID, String lockOwner)
    {
        m_OID = modelOID;
        m_LockOwner = lockOwner;
    }

}
