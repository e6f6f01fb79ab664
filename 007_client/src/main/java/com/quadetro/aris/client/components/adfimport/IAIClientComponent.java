package com.quadetro.aris.client.components.adfimport;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * IAIClientComponent is the interface for the ADF import client component.
 */

public interface IAIClientComponent extends IClientComponent {

	/**
	 * Resource bundle of the import component in the current interface locale.
	 */
	IResourceBundle getBundle();

	/**
	 * Interface locale of the client container.
	 */
	Locale getInterfaceLocale();
}
