package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.common.basedesigner.utilities.StringHelper;

/**
 * Klasse, die verschiedene generelle Methoden für das Extension-Handling bereitstellt.
 */
public abstract class ExtensionHandlerHelper {
	/**
	 * Überprüft den Namen eines Extension Handlers.
	 * 
	 * @param name
	 *            Der zu überprüfende Name.
	 * @return Das Resultat der Überprüfung.
	 */
	public static boolean isExtensionHandlerNameValid(String name) {
		// Validity is decided entirely by StringHelper.isValidString, and no further rule is added
		// here.
		return StringHelper.isValidString(name);
	}
}
