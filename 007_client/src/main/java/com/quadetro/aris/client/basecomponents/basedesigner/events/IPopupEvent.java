package com.quadetro.aris.client.basecomponents.basedesigner.events;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;

import java.awt.event.MouseEvent;

/**
 * Das Interface für ein Event zur Übertragung eines Popup-MouseEvents
 */
public interface IPopupEvent extends INotifyEvent {

	/**
	 * Gibt das PopupMouseEvent zurück
	 * 
	 * @return das zu übertragende PopupMouseEvent
	 */
	public MouseEvent getMouseEvent();

	/**
	 * Gibt den ISelectionController zurück
	 * 
	 * @return der zu übertragende ISelectionController
	 */
	public ISelectionController getSelectionController();
}
