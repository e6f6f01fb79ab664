package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Provides the end points of the AGE.
 */
public interface IAGEBI extends Serializable, ICLObject {

    /**
     * Returns the end point of the orchestration services.
     * @return base URL
     */
    public String getEndPoint() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;

    /**
     * The part of the EndPoint which is related to the UMC Itself rather than the orchestration logic
     * @return base URL for UMC stuff
     */
    public String getUMCEndPoint() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException;
}
