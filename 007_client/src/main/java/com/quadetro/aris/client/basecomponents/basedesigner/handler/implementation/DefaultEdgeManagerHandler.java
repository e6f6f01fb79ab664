package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeManagerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;

import java.util.ArrayList;

/**
 * Default-Implementierung des EdgeManagerHandlers für DesignerDocuments.<br>
 * Der EdgeManager erhält hier per Default keine ArcRadius und CurveRadius-Werte!
 */
public class DefaultEdgeManagerHandler implements IEdgeManagerHandler {

	/** DesignerDocument, für das der Handler erzeugt wurde. */
	private DesignerDocument m_document;

	/** Arc-Radius.<br> Default 0 */
	private int m_arcRadius;

	/** Curve-Radius.<br> Default 0 */
	private int m_curveRadius;

	/**
	 * Konstruktor
	 * 
	 * @param document DesignerDocument, für das der Handler erzeugt wird.
	 */
	public DefaultEdgeManagerHandler(DesignerDocument document) {
		super();

		ADebug.Assert(document != null, "Der Parameter \"document\" darf nicht null sein!");

		m_document = document;
		m_arcRadius = 0;
		m_curveRadius = 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
		// After dispose the document is null, so methods that use it must not be called any more.
		setDesignerDocument(null);
	}

	/**
	 * {@inheritDoc}
	 */
	public ICxn[] getCxnsForEdgeManager() {
		ArrayList list = new ArrayList();

		Presentation[] presentations = getDesignerDocument().getPresentationController().getPresentations(true);

		IVisibilityController controller = getDesignerDocument().getVisibilityController();

		//Nur Presentations berücksichtigen, die ICxn implementieren.
		for (int i = 0; i < presentations.length; i++) {
			// Only presentations that implement ICxn are passed to the edge manager.
			if (presentations[i] instanceof ICxn) {
				//Nur die sichtbaren Kanten anmelden
				if (controller.isVisible(presentations[i])) {
					list.add(presentations[i]);
				}
			}
		}

		// The order follows the presentation controller; if nothing qualifies, an empty array is
		// returned.
		return (ICxn[]) list.toArray(new ICxn[list.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public int getArcRadius() {
		return m_arcRadius;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setArcRadius(int arcRadius) {
		m_arcRadius = arcRadius;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getCurveRadius() {
		return m_curveRadius;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCurveRadius(int curveRadius) {
		m_curveRadius = curveRadius;
	}

	/**
	 * Gibt das DesignerDocument zurück, für das der Handler erzeugt wurde.
	 * 
	 * @return Das zugrunde liegende DesignerDocument.
	 */
	protected final DesignerDocument getDesignerDocument() {
		return m_document;
	}

	/**
	 * Setzt das zugrunde liegende DesignerDocument.
	 * 
	 * @param document Das neue zugrunde liegende DesignerDocument.
	 */
	private void setDesignerDocument(DesignerDocument document) {
		m_document = document;
	}

}
