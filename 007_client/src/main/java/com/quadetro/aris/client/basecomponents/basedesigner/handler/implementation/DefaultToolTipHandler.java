package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.common.ADebug;

import java.awt.Color;
import java.awt.Point;

/** 
* Der <code>DefaultToolTipHandler</code> führt die eigentliche Arbeit für die Anzeige der ToolTips bei <code>Presentation</code>-Objekten durch. <br/>
*/
public class DefaultToolTipHandler implements IToolTipHandler {

	/** 
	 * Das zugeordnete Objekt <code>Presentation</code>. <br/>
	 */
	private final Presentation m_presentation;

	/**
	 * Erzeugt eine Instanz von <code>DefaultToolTipHandler</code>. <br/>
	 * Dabei wird die uebergebene Instanz von <code>presentation</code> im Konstruktor an den instanzspezifischen Accessor weitergereicht und dazu zuvor auf <code>null</code> überprüft. 
	 *
	 * @param p_presentation	das Objekt, für das der <code>ToolTip</code> bearbeitet wird
	 */
	public DefaultToolTipHandler(Presentation p_presentation) {

		//Paramterübernahme
		ADebug.Assert(p_presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		m_presentation = p_presentation;
	}

	/** 
	 * Liefert das Flag, ob das Attribut <code>ToolTipText</code>   für das betreffende  <code>Presentation</code>-Objekt unterstützt wird. <br/>
	 */
	public boolean isSupportingToolTips(DesignerMouseEvent p_event) {
		// By default every event is treated as supporting a tooltip.
		return true;
	}

	/** 
	 * Liefert standardmäßig <code>AToolTipManager.NULL_TOOLTIP</code>. <br/>
	 */
	public String getToolTipText(DesignerMouseEvent p_event) {
		// The default tooltip text is AToolTipManager.NULL_TOOLTIP.
		return AToolTipManager.NULL_TOOLTIP;
	}

	/** 
	 * Liefert standardmäßig <code>null</code>. <br/>
	 */
	public Color getBackgroundColor() {
		// A null background means this handler picks no colour.
		return null;
	}

	/**
	 * Liefert <code>true</code>, wenn der aktuelle Punkt nicht mehr auf dem zugeordneten
	 * <code>Presentation</code>-Objekt liegt.
	 */
	public boolean toolTipHasChanged(DesignerMouseEvent p_event, DesignerMouseEvent p_prevEvent) {
		// This compares by reference. The tooltip counts as changed whenever the hit test yields
		// another presentation, or null once the pointer leaves every presentation.
		return p_event.getPresentationAt(HitTestCause.GET_TOOLTIPS) != getPresentation();
	}

	public Point getToolTipLocation(DesignerMouseEvent p_event) {
		// A null location means this handler chooses no position for the tooltip.
		return null;
	}

	/** 
	 * Liefert die Instanz von <code>Presentation</code>. <br/>
	 */
	protected final Presentation getPresentation() {
		return m_presentation;
	}
}
