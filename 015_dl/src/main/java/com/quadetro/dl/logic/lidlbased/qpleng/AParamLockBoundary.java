package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ILIDLParam;
import com.quadetro.dl.lidl.ILIDLQueryNodeParamLockBoundary;

/**
 * ParamLockBoundary class (internal helper class) from ILIDLQueryNodeParamLockBoundary interface
 */
class AParamLockBoundary implements ILIDLQueryNodeParamLockBoundary {

    /** parameter holds ParamLockBoundary value */
    ILIDLParam m_param;

    /**
     * constructor.
     */
    AParamLockBoundary(ILIDLParam param) {
        // The boundary is carried by a parameter, unlike AStaticLockBoundary, which holds a fixed
        // value.
        m_param = param;
    }

    public ILIDLParam getParamLockBoundary() {
        return m_param;
    }

}
// AParamLockBoundary
