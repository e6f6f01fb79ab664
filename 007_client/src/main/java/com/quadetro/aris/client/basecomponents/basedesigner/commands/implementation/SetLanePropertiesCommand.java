package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Befehl zum Setzen von Eigenschaften einer Schwimmbahn.
 */

public class SetLanePropertiesCommand extends SingleCommand {

	/**
	 * Daten zum setzen von Eigenschaften einer Schwimmbahn.
	 */	
	private final ISetLanePropertiesCommandData m_newData;

	/**
	 * Daten zur Wiederherstellung des alten Zustands.
	 */
	private ISetLanePropertiesCommandData m_oldData;

	/**
	 * Standardkonstruktor.
	 * @param commandData Daten zum Setzen von Eigenschaften einer Schwimmbahn.
	 */
	public SetLanePropertiesCommand(ISetLanePropertiesCommandData commandData) {
		super();

		// Requires a lane and at least one of the four attributes to be non-null. With none set,
		// execute would change nothing.
		testConstructorParameter(commandData);

		m_newData = commandData;
		
		// Must run after m_newData is assigned, because it reads the lane from it. The undo
		// snapshot is taken here at construction, not in execute, so it holds the lane's state
		// from when the command was created.
		getOldProperties();
		
	}

	/**
	 * Testet die Parameter des Konstruktors.
	 * @param commandData Objekt mit Daten zum setzen von Eigenschaften einer Schwimmbahn.
	 */
	private void testConstructorParameter(ISetLanePropertiesCommandData commandData) {

		ADebug.Assert(commandData != null, "Parameter \"commandData\" darf nicht null sein!");		
		ADebug.Assert(commandData.getLane() != null, "Parameter \"commandData.getLane()\" darf nicht null sein!");
		ADebug.Assert(commandData.getHeaderText() != null || 
					  commandData.getHeaderFont() != null || 
					  commandData.getHeaderBackgroundColor() != null || 
					  commandData.getSeparatorPen() != null,
					  "Mindestens eines der Attribute aus \"commandData\" muss gesetzt sein!");
	}
	
	/**
	 * Liest die alten Eigenschaften der Schwimmbahn vom Objekt ein um sie beim Undo wiederherstellen.
	 */
	private void getOldProperties() {
		
		ILane lane = m_newData.getLane();
		ILanePropertyHandler laneHandler = lane.getLanePropertyHandler();
		// Values are taken from the handler as they are. Any value the handler returns as null is
		// skipped when undo applies this data.
		m_oldData = new SetLanePropertiesCommandData(lane, laneHandler.getHeaderText(), laneHandler.getHeaderFont(), laneHandler.getHeaderBackgroundColor(), laneHandler.getSeparatorPen());
	}
	
	
	/**
	 * Führt den Befehl aus.
	 */
	public boolean execute() {
		
		setLanePropertiesData(m_newData);
		return true;
	}

	/**
	 * Macht die Änderungen rückgängig.
	 */
	public void undo() {
		setLanePropertiesData(m_oldData);		
	}

	/**
	 * Setzt die in den CommandData gespeicherten Eigenschaften im Ziel-Objekt.
	 * @param data Daten zum Setzen der Eigenschaften.
	 */
	private void setLanePropertiesData(ISetLanePropertiesCommandData data) {
		
		// set data in the data object
		ILane lane = data.getLane();
		ILanePropertyHandler laneHandler = lane.getLanePropertyHandler();
		// Old and new data carry the same lane, so execute and undo repaint the same document.
		DesignerDocument document = m_newData.getLane().getDesignerDocument();
		
		// are there values to set in the object?
		if (data.getHeaderText() != null) {
			// Only non-null fields are written. A null field leaves the lane's current value in
			// place.
			laneHandler.setHeaderText(data.getHeaderText());
		}
		if (data.getHeaderFont() != null) {
			laneHandler.setHeaderFont(data.getHeaderFont());
		}
		if (data.getHeaderBackgroundColor() != null) {
			laneHandler.setHeaderBackgroundColor(data.getHeaderBackgroundColor());
		}
		if (data.getSeparatorPen() != null) {
			laneHandler.setSeparatorPen(data.getSeparatorPen());
		}
		
		// repaint the object, so that the changes take effect
		LaneHeaderControlHelper.redrawLaneHeaderControl(document, lane.getOrientation().invert());
		document.getDesignerPane().repaint();
	}
}
