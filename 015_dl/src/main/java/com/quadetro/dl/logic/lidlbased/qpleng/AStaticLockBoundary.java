package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.ALockBoundary;
import com.quadetro.dl.lidl.ILIDLQueryNodeStaticLockBoundary;

/**
 * Static lock boundary implementation, returning lock boundary.
 */
class AStaticLockBoundary implements ILIDLQueryNodeStaticLockBoundary {

    /** lock boundary value */
    private ALockBoundary m_lockBoundary;

    /**
     * constructor.
     */
    AStaticLockBoundary(ALockBoundary lockBoundary) {
        // The value is fixed when the plan is built and is the same for every execution.
        m_lockBoundary = lockBoundary;
    }

    /**
     * {@inheritDoc}
     */
    public ALockBoundary getStaticLockBoundary() {
        return m_lockBoundary;
    }

}

// AStaticLockBoundary
