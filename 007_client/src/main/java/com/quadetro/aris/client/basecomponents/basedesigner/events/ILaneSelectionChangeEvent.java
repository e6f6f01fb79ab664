package com.quadetro.aris.client.basecomponents.basedesigner.events;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;

/**
 * Das Interface für ein Event zur Übertragung eines Events der Änderung von Swimlanes
 */
public interface ILaneSelectionChangeEvent extends INotifyEvent {
	
	/**
	 * Gibt den ILaneControlller zurück
	 * 
	 * @return der zu übermittelnde ILaneController
	 */
	public ILaneController getLaneController();

	/**
	 * Gibt die Lane-Orientierung zurück.
	 * 
	 * @return die Orientierung der Swimlanes
	 */
	public LaneOrientation getLaneOrientation();

}
