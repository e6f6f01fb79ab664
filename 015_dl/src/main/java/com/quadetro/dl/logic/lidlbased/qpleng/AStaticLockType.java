package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.lidl.ILIDLQueryNodeStaticLockType;

/**
 * Static lock type implementation, returning lock type.
 */
class AStaticLockType implements ILIDLQueryNodeStaticLockType {

    /** lock type value */
    private ALockType m_lockType;

    /**
     * constructor.
     */
    AStaticLockType(ALockType lockType) {
        // The lock type is fixed when the plan is built and is the same for every execution.
        m_lockType = lockType;
    }

    /**
     * {@inheritDoc}
     */
    public ALockType getStaticLockType() {
        return m_lockType;
    }

}

// AStaticLockType
