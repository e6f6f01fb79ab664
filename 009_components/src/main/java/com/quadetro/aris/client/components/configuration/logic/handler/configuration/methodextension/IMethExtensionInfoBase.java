package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;

/**
 * Basisinformationen fuer eine Zeile der Methodenerweiterungstabelle.
 */
public interface IMethExtensionInfoBase {
	/**
	 * Liefert die Konfigurationsmethode.
	 */
	IConfigMethod getConfigMethod();

	/**
	 * Liefert die Methode.
	 */
	IMethod getMethod();

	/**
	 * Liefert den Aktionsinput.
	 */
	IActionInput getActionInput();

	/**
	 * Sprache der Methode.
	 */
	Locale getMethodLocaleId();
}
