/*
 * Checked exception, also an ICLObject, that the IDMSIntegrationBI methods declare; the String
 * constructor hands its message to Exception.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DMSConnectionFailedException extends Exception implements ICLObject {
    public DMSConnectionFailedException() {
    }
    
    public DMSConnectionFailedException(String message) {
        super(message);
    }
}
