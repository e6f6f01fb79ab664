package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/** 
* Der <code>DefaultSelectionHandler</code> führt die eigentliche Arbeit für das Selektieren von <code>Presentation</code>-Objekten durch. <br/>
*/
public class DefaultSelectionHandler implements ISelectionHandler {

	/*
	 * Variablen
	 */

	/** 
	 * Die instanzabhängige Instanz von <code>Presentation</code> <br/>
	 */
	private final Presentation m_presentation;

	/** 
	 * Dieses Flag gibt an, ob die zugehörige Instanz von <code>Presentation</code>   momentan selektiert ist, d.h. ob sie auf der Zeichenoberfläche durch eine Selektionsmarkierung hervorgehoben wird. <br/>
	 */
	private boolean m_isSelected;

	/*
	 * Methoden
	 */

	/** 
	 * Erzeugt eine instanzabhängige Instanz von <code>DefaultSelectionHandler</code>, wobei direkt noch das instanzabhängige Flag <code>p_selected</code>   auf <code>false</code>   gesetzt wird. <br/>
	 *
	 * @param p_presentation	das Objekt, für das der <code>DefaultSelectionHandler</code> die Arbeit bei der Selektion verrichtet
	 */
	public DefaultSelectionHandler(Presentation p_presentation) {
		// A handler built this way starts unselected.
		this(p_presentation, false);
	}

	/**
	 * Erzeugt eine instanzabhängige Instanz von <code>DefaultSelectionHandler</code>. <br/>
	 * Dabei wird die uebergebene Instanz von <code>Presentation</code> im Konstruktor an den instanzspezifischen Accessor weitergereicht und dazu zuvor auf <code>null</code> überprüft. Das instanzabhängige Flag p_selected wird auf den Wert des korrespondierenden Übergabeparameters gesetzt.
	 *
	 * @param p_presentation	das Objekt, für das der <code>DefaultSelectionHandler</code> die Arbeit bei der Selektion verrichtet
	 * @param p_isSelected	Dieses Flag gibt an, ob die zugehörige Instanz von <code>Presentation</code> initial selektiert ist, d.h. ob sie auf der Zeichenoberfläche durch eine Selektionsmarkierung hervorgehoben wird
	 */
	public DefaultSelectionHandler(Presentation p_presentation, boolean p_isSelected) {

		//Parameterübernahme
		ADebug.Assert(p_presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		// The presentation is final, so a handler is bound to one presentation for its whole life.
		m_presentation = p_presentation;
		m_isSelected = p_isSelected;
	}

	/**
	 * Liefert das Flag, ob das betreffende Objekt auf dem Designer selektiert werden darf. <br/>
	 *
	 * @param p_event	das betreffende Event
	 * 
	 * @return	<code>true</code>, wenn das Objekt selektiert werden darf
	 */
	public boolean canBeSelected(DesignerMouseEvent p_event) {
		// By default every presentation is selectable for every event. The event is not inspected.
		return true;
	}

	/**
	 * Liefert die Variable <code>isSelected()</code>. <br/>
	 *
	 * @return	das Flag, das bestimmt, ob das betreffende Objekt selektiert ist
	 */
	public boolean isSelected() {
		return m_isSelected;
	}

	/**
	 * Setzt das Flag <code>isSelected()</code>. <br/>
	 *
	 * @param p_selected	der neue Wert des Flags
	 */
	public void setSelected(boolean p_selected) {
		// Only the flag changes here. Redrawing the selection marking is left to the caller.
		m_isSelected = p_selected;
	}

	/**
	 * Liefert das Flag, ob für das Betreffene Objekt der Status der Selektion verändert werden darf.
	 * 
	 * @return true, wenn das Element nicht durch Klick direkt selektiert werden kann, aber durch seinen Parent
	 */
	public boolean mustSelectParentToToggle() {
		// By default a click toggles the element itself rather than requiring its parent to be
		// selected.
		return false;
	}

	/**
	 * Liefert den Wert von <code>getPresentation()</code>. <br/>
	 * 
	 * @return	das betreffende <code>Presentation</code>-Objekt
	 */
	protected final Presentation getPresentation() {
		return m_presentation;
	}
}
