package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

/**
 * Daten zum setzen von Eigenschaften einer Schwimmbahn.
 */
public class SetLanePropertiesCommandData implements ISetLanePropertiesCommandData {

	/**
	 * Schwimmbahn, deren Eigenschaften geändert werden sollen.
	 */
	private final ILane m_lane;
	
	/**
	 * Text, der im Header der Schwimmbahn stehen soll.
	 */
	private final String m_headerText;

	/**
	 * Schriftart, die im Header der Schwimmbahn verwendet werden soll.
	 */
	private final AGraphicsFont m_headerFont;
	
	/**
	 * Hintergrundfarbe des Headers der Schwimmbahn.
	 */
	private final Color m_headerBackgroundColor;
	
	/**
	 * Stift zum Zeichnen der Trennlinie zwischen den Schwimmbahnen.
	 */
	private final AGraphicsPen m_separatorPen;
	
	/**
	 * Standardkonstruktor.   
	 * @param lane Schwimmbahn, deren Eigenschaften geändert werden sollen.
	 * @param headerText Text, der im Header der Schwimmbahn stehen soll. 
	 * 					 <code>NULL</code>, wenn der vorhandene Text nicht verändert werden soll.
	 * @param headerFont Schriftart, die im Header der Schwimmbahn verwendet werden soll.
	 * 					 <code>NULL</code>, wenn die Schriftart nicht gesetzt werden soll.
	 * @param headerBackgroundColor Hintergrundfarbe des Headers der Schwimmbahn.
	 * 								<code>NULL</code>, wenn die Farbe nicht gesetzt werden soll.
	 * @param separatorPen Stift zum Zeichnen der Trennlinie zwischen den Schwimmbahnen.
	 * 					   <code>NULL</code>, wenn der Stift nicht gesetzt werden soll.
	 */
	public SetLanePropertiesCommandData(ILane lane, String headerText, AGraphicsFont headerFont, Color headerBackgroundColor, AGraphicsPen separatorPen) {
		super();
		
		// Only the lane is checked, so any or all of the four attributes may be null here. The
		// rule that at least one is set is enforced by SetLanePropertiesCommand, not by this
		// class.
		ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");
		
		// All fields are final and the setters below do nothing, so an instance keeps the values
		// it was built with. The command relies on this when it uses one instance for the new
		// state and another as the undo snapshot.
		m_lane = lane;
		// A null in any of these four fields means the lane's current value for that property is
		// kept.
		m_headerText = headerText;
		m_headerFont = headerFont;
		m_headerBackgroundColor = headerBackgroundColor;
		m_separatorPen = separatorPen;
	}

	/**
	 * Liefert das Lane-Objekt, für das die Eigenschaften geändert werden sollen
	 * @return Das Lane-Objekt.
	 */
	public final ILane getLane() {
		return m_lane;
	}
	
	/**
	 * Liefert den Text, der in der Überschrift stehen soll, optional
	 * @return der Text oder NULL falls der bisherige Wert beibehalten werden soll.
	 */
	public final String getHeaderText() {
		return m_headerText;
	}

	/**
	 * Setzt den Text, der in der Überschrift stehen soll.
	 * @param newText der neue Text
	 */
	public final void setHeaderText(String newText) {
		// not needed here
	}
	
	/**
	 * Liefert die Font, die für die Überschrift verwendet werden soll, optional
	 * @return die Font oder NULL falls der bisherige Wert beibehalten werden soll.
	 */
	public final AGraphicsFont getHeaderFont() {
		return m_headerFont;
	}
	
	/**
	 * Setzt die Font, die für die Überschrift verwendet werden soll.
	 * @param newFont die neue Font
	 */
	public final void setHeaderFont(AGraphicsFont newFont) {
		// not needed here
	}

	/**
	 * Liefert die Farbe, die für den Hintergrund der Überschrift verwendet werden soll, optional
	 * @return die Farbe oder NULL falls der bisherige Wert beibehalten werden soll.
	 */
	public final Color getHeaderBackgroundColor() {
		return m_headerBackgroundColor;
	}
	
	/**
	 * Setzt die Farbe, die für den Hintergrund der Überschrift verwendet werden soll.
	 * @param newColor die neue Farbe
	 */
	public final void setHeaderBackgroundColor(Color newColor) {
		// not needed here
	}	

	/**
	 * Liefert den Pen der zwischen den Bahnen gezeichnet werden soll, optional
	 * @return der Pen oder NULL falls der bisherige Wert beibehalten werden soll.
	 */
	public final AGraphicsPen getSeparatorPen() {
		return m_separatorPen;
	}

	/**
	 * Setzt den Pen, der zwischen den Bahnen gezeichnet werden.
	 * @param newSeparatorPen der neue Pen
	 */
	public final void setSeparatorPen(AGraphicsPen newSeparatorPen) {
		// not needed here
	}
}
