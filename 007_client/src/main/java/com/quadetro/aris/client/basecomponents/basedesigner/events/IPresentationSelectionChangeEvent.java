package com.quadetro.aris.client.basecomponents.basedesigner.events;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;

/**
 * Das Interface für ein Event zur Übertragung eines Events, dass die Selektion des aktuellen Designers geändert wurde.
 */
public interface IPresentationSelectionChangeEvent extends INotifyEvent {
	
	/**
	 * Gibt den ISelectionController zurück
	 * 
	 * @return der zu übertragende ISelectionController
	 */
	public ISelectionController getSelectionController();
}
