/*
 * Manages presentation z-order: it sets one presentation's order with undo, hands out new order
 * values and checks and repairs order consistency.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface IZOrderController extends IDesignerDocumentController {

	/**
	 * Moves one presentation to the given z-order and returns the data that undoSetZOrder needs to
	 * put it back.
	 */
	public IControllerUndoData setZOrder(Presentation presentation, int newZOrder);
	public void undoSetZOrder(IControllerUndoData undoData);

	public int getNewZOrder();

	/**
	 * Can be paired with repairZOrders to check and then fix invalid z-orders.
	 */
	public boolean hasInvalidZOrders();
	public void repairZOrders();
	public boolean nestingsAdjacent();
}
// IZOrderController
