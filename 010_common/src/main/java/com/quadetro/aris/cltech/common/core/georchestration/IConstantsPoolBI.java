package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Hierbei handelt es sich um einen Service, bei dem man sich die Konstanten eines Pools anzeigen lassen kann.
 */
public interface IConstantsPoolBI extends Serializable, ICLObject {
    /**
     * Returns all constants of the pool for the given session handle; failures surface as
     * AGEException.
     */
    public VConstant[] getAllConstants(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;
}
