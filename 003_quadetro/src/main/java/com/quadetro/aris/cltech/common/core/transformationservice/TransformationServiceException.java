/*
 * Checked exception for the transformation service methods. The no-arg form leaves the message
 * null; the other carries the given reason.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class TransformationServiceException extends Exception implements ICLObject {
    public TransformationServiceException() {
    }

    public TransformationServiceException(String p_reason) {
        super(p_reason);
    }
}
