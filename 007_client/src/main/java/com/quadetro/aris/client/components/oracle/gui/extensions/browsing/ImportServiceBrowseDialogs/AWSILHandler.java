/*
 * Pairs a new AWSILPanel, built from the given page and input, with the bundle text for the WSIL
 * connection type and passes both to the base handler.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Handler für die Auswahl eines
 * WSDL-Dokuments
 * über ein WSIL-Dokument
 *
 *
 */
public class AWSILHandler extends AConnectionTypeHandlerImpl {

	public AWSILHandler(IPage page, IActionInput input) {
        super(new AWSILPanel(page, input), input, input.getString("SERVICE_DESCRIPTION.CON_TYPE_KEY_WSIL.DBI")); 
    }  
}
