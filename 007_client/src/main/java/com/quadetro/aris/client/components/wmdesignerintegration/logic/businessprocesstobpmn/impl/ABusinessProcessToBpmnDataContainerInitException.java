/*
 * Checked wrapper for macro failures during data container initialization; it reuses the cause's
 * message and keeps the cause.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl;

import com.quadetro.aris.common.AException;

class ABusinessProcessToBpmnDataContainerInitException extends AException
{
    public ABusinessProcessToBpmnDataContainerInitException(Exception baseException)
    {
        super(baseException.getMessage(), baseException);
    }
}
