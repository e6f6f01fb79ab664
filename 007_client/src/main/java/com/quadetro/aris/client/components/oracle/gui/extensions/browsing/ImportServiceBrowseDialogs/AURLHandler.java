package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;

/**
 * Handler für die Auswahl eines
 * WSDL-Dokuments
 * über eine URL welche die Auswahl der
 * WSDL-Datei über ein FileChooser-Dialog öffnet
 *
 *
 */
public class AURLHandler extends AConnectionTypeHandlerImpl {

    /**
     * Connects an AURLPanel to the connection type named by the URL bundle key.
     */
    public AURLHandler(IActionInput input) {
        super(new AURLPanel(input), input, input.getString("SERVICE_DESCRIPTION.CON_TYPE_KEY_URL.DBI"));
    }

}
