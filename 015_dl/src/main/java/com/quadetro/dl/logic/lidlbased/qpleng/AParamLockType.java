package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ILIDLParam;
import com.quadetro.dl.lidl.ILIDLQueryNodeParamLockType;

/**
 * ParamLockType class (internal helper class) from ILIDLQueryNodeParamLockType interface
 */
class AParamLockType implements ILIDLQueryNodeParamLockType {

    /** parameter holds ParamLockType value */
    ILIDLParam m_param;

    /**
     * constructor.
     */
    AParamLockType(ILIDLParam param) {
        // The lock type is carried by a parameter, unlike AStaticLockType, which holds a fixed
        // value.
        m_param = param;
    }

    public ILIDLParam getParamLockType() {
        return m_param;
    }

}
// AParamLockType
