package com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl;

import com.quadetro.aris.common.AException;

/**
 * A <code>AExportBpmnToXpdlDataContainerInitException</code> is thrown from <code>AExportBpmnToXpdlDataContainerFactory</code>
 * if an error occurs on initializing a new instance of <code>AExportBpmnToXpdlDataContainer</code>.
 * 
 * @see AExportBpmnToXpdlDataContainer
 * @see AExportBpmnToXpdlDataContainerFactory
 * @see AExportBpmnToXpdlEngine
 *
 */
@SuppressWarnings("serial")
class AExportBpmnToXpdlDataContainerInitException extends AException {

    /**
     * Constructor.
     * @param p_Excep The exception instance thrown by a sub routine
     */
    public AExportBpmnToXpdlDataContainerInitException(Exception p_Excep) {
        // The message is copied from the wrapped exception, so error dialogs show the underlying
        // text. The original is kept as the cause.
        super(p_Excep.getMessage(), p_Excep);
    }

}
