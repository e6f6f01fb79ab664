package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.BooleanHelper;

/** 
* Der {@link DefaultVisibilityHandler} führt die eigentliche Arbeit für die Sichtbarmachung von {@link Presentation}-Objekten durch. <br/>
*/
public class DefaultVisibilityHandler implements IVisibilityHandler {

	//Attribute

	/** 
	 * Das mit dem <code>VisibilityHandler</code> assoziierte Objekt <code>Presentation</code>. <br/>
	 */
	private final Presentation m_presentation;

	/** 
	 * Flag, ob das mit dem <code>VisibilityHandler</code> assoziierte Objekt <code>Presentation</code> seine Sichtbarkeit einbüßen kann. <br/>
	 */
	private final boolean m_canBeInvisible;

	/** 
	 * Aktueller Sichtbarkeitsstatus des mit dem <code>VisibilityHandler</code> assoziierten Objekts <code>Presentation</code>. <br/>
	 */
	private boolean m_visible;

	/** 
	 *  Grund, warum das mit dem <code>VisibilityHandler</code> assoziierte Objekt <code>Presentation</code> unsichtbar ist.
	 *  Bei <code>NULL</code> existiert also kein Unsichtbarkeitsgrund, da das Objekt nicht unsichtbar ist.
	 */
	private InvisibilityCause m_invisibilityCause;

	/** 
	 * Initialisiert die Instanzvariablen und uebergibt das Object <code>Presentation</code> dem instanzabhängigen Accessor. <br/>
	 * Der initiale Sichtbarkeitsstatus wird auf <code>true</code>   gesetzt, und das assoziierte <code>Presentation</code>-Objekt
	 * kann seine Sichtbarkeit einbüßen.
	 * 
	 * @param p_presentation	das <code>Presentation</code>-Objekt, das sichtbar ist
	 */
	public DefaultVisibilityHandler(Presentation p_presentation) {

		// The presentation starts visible and may later be made invisible.
		this(p_presentation, true);
	}

	/** 
	 * Initialisiert die Instanzvariablen und uebergibt das Object <code>Presentation</code> dem instanzabhängigen Accessor. <br/>
	 * Der initiale Sichtbarkeitsstatus wird auf <code>p_visible</code> gesetzt, und das assoziierte <code>Presentation</code>-Objekt kann seine Sichtbarkeit einbüßen.
	 * 
	 * @param p_presentation	das <code>Presentation</code>-Objekt
	 * @param p_visible		der initiale Sichtbarkeitsstatus des assoziierten <code>Presentation</code>-Objekts
	 */
	public DefaultVisibilityHandler(Presentation p_presentation, boolean p_visible) {

		this(p_presentation, p_visible, true);
	}

	/** 
	 * Initialisiert die Instanzvariablen und uebergibt das Object <code>Presentation</code> dem instanzabhängigen Accessor. <br/>
	 * Der Defaultkonstruktor ({@link DefaultVisibilityHandler#DefaultVisibilityHandler(Presentation)})
	 * ruft den ausführlichen Konstruktor mit dem Wert <code>true</code> für <code>p_canBeInvisible</code> auf,
	 * so dass das assoziierte <code>Presentation</code>-Objekt seine Sichtbarkeit einbüßen kann.
	 * 
	 * @param p_presentation	das <code>Presentation</code>-Objekt
	 * @param p_visible		der initiale Sichtbarkeitsstatus des assoziierten <code>Presentation</code>-Objekts
	 * @param p_canBeInvisible	Flag, ob das assoziierte Objekt seine Sichtbarkeit einbüßen kann
	 */
	public DefaultVisibilityHandler(Presentation p_presentation, boolean p_visible, boolean p_canBeInvisible) {

		// Parameterübernahme
		ADebug.Assert(p_presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		// A presentation that cannot become invisible must start visible. The invalid combination
		// is reported only through ADebug.Assert.
		if (!p_canBeInvisible)
			ADebug.Assert(p_visible, "Parameter \"visible\" und \"canBeInvisible\" dürfen nicht beide false sein!");

		// Instanzabhängige Initialisierung des Objekts
		m_presentation = p_presentation;
		m_visible = p_visible;
		m_canBeInvisible = p_canBeInvisible;
		// NOT_SET is recorded only when starting invisible. A visible start leaves the cause null.
		setInvisibilityCause(m_visible, InvisibilityCause.NOT_SET);
	}

	/** 
	 * Existiert für das mit dem <code>VisibilityHandler</code> assoziierte Objekt <code>Presentation</code> die Möglichkeit, seine Sichtbarkeit einzubüßen? <br/>
	 * 
	 * @return <code>true</code> oder <code>false</code>
	 */
	public boolean canBeInvisible() {
		return m_canBeInvisible;
	}

	/** 
	 * Zurückgabe des Sichtbarkeitsstatus. <br/>
	 * 
	 * @return Sichtbarkeitsstatus
	 */
	public boolean isVisible() {
		return m_visible;
	}

	/** 
	 * Rueckgabe des Grundes, warum das assoziierte Objekt <code>Presentation</code> unsichtbar ist.
	 * 
	 * @return Grund der Unsichtbarkeit bzw. <code>NULL</code>, wenn das Objekt sichtbar ist
	 */
	public InvisibilityCause getInvisibilityCause() {
		return m_invisibilityCause;
	}

	/** 
	 * Setzt den Grund, warum das assoziierte Object <code>Presentation</code> unsichtbar ist.
	 * Wird bei Sichtbarkeit das Attribut auf <code>NULL</code> gesetzt, da dann kein Grund existiert, warum das
	 * <code>Presentation</code>-Objekt unsichtbar ist.
	 * 
	 * @param p_visible	Sichtbarkeitsstatus
	 * @param p_invisibilityCause	Grund der aktuellen Unsichtbarkeit
	 */
	private void setInvisibilityCause(boolean p_visible, InvisibilityCause p_invisibilityCause) {
		// Visibility always stores a null cause, whatever cause is passed in.
		m_invisibilityCause = (p_visible ? null : p_invisibilityCause);
	}

	/** 
	 * Setzt den Sichtbarkeitsstatus.
	 * Es wird kein Undo unterstützendes Command erzeugt!
	 * 
	 * @param p_visible		Sichtbarkeitsstatus
	 * @param p_invisibilityCause	
	 * 		Grund der Unsichtbarkeit als <code>InvisibilityCause</code>. <br/>
	 * 		Wird <code>p_visible</code> auf <code>true</code> gesetzt, wird der Grund ignoriert.
	 * @return <code>IHandlerUndoData</code> für das Undo des Befehls
	 */
	public IHandlerUndoData setVisible(boolean p_visible, InvisibilityCause p_invisibilityCause) {

		// Undo-Informationen und aktuelle Werte speichern
		Boolean oldVisible = BooleanHelper.getBoolean(isVisible());

		// The old flag is captured before this assignment. The undo data holds only that flag, not
		// the previous cause.
		m_visible = p_visible;
		// The new state is passed in, so making the presentation visible clears the cause
		// regardless of p_invisibilityCause.
		setInvisibilityCause(m_visible, p_invisibilityCause);

		// Rueckgabe der UndoData, die zum Rueckgaengigmachen verwendet werden koennen
		return new HandlerUndoData(oldVisible);
	}

	/** 
	 * Zurücksetzen auf den Wert <code>undoData</code> <br/>
	 * Es wird kein Command erzeugt!
	 * 
	 * @param p_undoData	Undodaten
	 */
	public void undoSetVisible(IHandlerUndoData p_undoData) {
		// The undo data must carry a Boolean. Only the visibility flag is restored here, and the
		// cause keeps the value setVisible last stored.
		ADebug.Assert(p_undoData.getUndoData() instanceof Boolean, "Parameter \"undoData.getUndoData()\" muss vom Typ \"Boolean\" sein!");

		m_visible = (Boolean) p_undoData.getUndoData();
	}

	/** 
	 * Liefert die Instanz von <code>Presentation</code>. <br/>
	 */
	protected final Presentation getPresentation() {
		return m_presentation;
	}
}
