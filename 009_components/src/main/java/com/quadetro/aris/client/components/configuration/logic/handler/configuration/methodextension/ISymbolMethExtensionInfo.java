package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import javax.swing.Icon;

/**
 * Information zum jeweiligen Objekt in einer Zeile - speziell das Symbol des Objekts.
 */
public interface ISymbolMethExtensionInfo extends IMethExtensionInfo {
	/**
	 * Liefert das Symbol des Objekts.
	 */
	Icon getSymbolIcon();
}
