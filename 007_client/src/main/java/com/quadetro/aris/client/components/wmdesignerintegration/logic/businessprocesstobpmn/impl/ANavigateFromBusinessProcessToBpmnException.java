package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.common.AException;

/**
 * The constructor taking a cause is package-private, so only this package can wrap one. The
 * constructor taking only a message is public.
 */
@SuppressWarnings("serial")
class ANavigateFromBusinessProcessToBpmnException extends AException {

    /**
     * Constructor.
     * @param p_szMessage The exception message.
     * @param p_cause The cause of this exception.
     */
    ANavigateFromBusinessProcessToBpmnException(String p_szMessage, Throwable p_cause) {
        super(p_szMessage, p_cause);
    }

    
    /**
     * Constructor.
     * @param p_szMessage The exception message.
     */
    public ANavigateFromBusinessProcessToBpmnException(String p_szMessage) {
        super(p_szMessage);
    }

}
