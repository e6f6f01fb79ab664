package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;

/**
 * Interface für einen Handler der für die Auswahl eines
 * WSDL-Dokuments verantwortlich ist
 *
 *
 */
public interface IConnectionTypeHandler {

	/**
	 * Throws NoServiceURIException when no usable service has been chosen.
	 */
	String getServiceURI() throws NoServiceURIException;

    AServiceBrowsePanel getBrowsePanel();
}
