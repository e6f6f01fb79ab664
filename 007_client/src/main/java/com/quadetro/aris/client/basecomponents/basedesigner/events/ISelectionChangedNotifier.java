package com.quadetro.aris.client.basecomponents.basedesigner.events;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;

/**
 * Interface für einen Notifier, der verzögert das Feuern des SelectionChanged-Events realisiert.
 */
public interface ISelectionChangedNotifier extends IDelayedNotifier  {

	/**
	 * Gibt das zugrunde liegende DesignerDocument zurück.
	 *
	 * @return das zugrunde liegende DesignerDocument
	 */
	public DesignerDocument getDesignerDocument();
}
