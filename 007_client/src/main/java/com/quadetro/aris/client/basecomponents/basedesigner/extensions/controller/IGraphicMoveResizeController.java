package com.quadetro.aris.client.basecomponents.basedesigner.extensions.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.IGraphicPointsParameter;

/**
 * undoSetGraphicPoints expects the undo data returned by setGraphicPoints. A null return from
 * setGraphicPoints means nothing was changed.
 */
public interface IGraphicMoveResizeController extends IMoveResizeController {

	/**
	 * Setzt (durch Kommando) die uebergebenen Punktlisten bei den gegebenen
	 * Praesentationen.
	 * 
	 * Der Parameter der Methode wird dabei nicht geaendert, so dass diese fuer
	 * die Verwendung mit Undo geeignet ist.
	 * 
	 * @param setPointsParam
	 *            die zu setzenden Punktlisten
	 * @return Undo-Daten
	 */
	public IControllerUndoData setGraphicPoints(final IGraphicPointsParameter[] setPointsParam);

	/**
	 * Undo für setGraphicPoints.
	 * 
	 * @param undoData
	 *            die Undo-Daten
	 */
	public void undoSetGraphicPoints(final IControllerUndoData undoData);
}
