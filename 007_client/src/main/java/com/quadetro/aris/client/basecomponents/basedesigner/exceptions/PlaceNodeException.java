package com.quadetro.aris.client.basecomponents.basedesigner.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.DesignerException;

/**
 * Wird geworfen für Fehler beim Platzieren eines Knotens.
 */
public class PlaceNodeException extends DesignerException {

	/**
	 * Not final, because the fields are assigned in init() rather than directly in the
	 * constructors.
	 */
	private INodeMetaInfo		m_metaInfo;
	private DesignerMouseEvent	m_event;

	/**
	 * Konstruktor.
	 * 
	 * @param metaInfo
	 *            alle Informationen, aus denen die Presentation erstellt werden kann, bzw. werden sollte, !=null
	 * @param event
	 *            MouseEvent, auf das reagiert werden sollte, !=null
	 * @param message
	 *            Fehlermeldung
	 */
	public PlaceNodeException(INodeMetaInfo metaInfo, DesignerMouseEvent event, String message) {
		super(message);
		// Both constructors route through init(), so the message-only and the cause variants
		// enforce the same preconditions.
		init(metaInfo, event);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param metaInfo
	 *            alle Informationen, aus denen die Presentation erstellt werden kann, bzw. werden sollte, !=null
	 * @param event
	 *            MouseEvent, auf das reagiert werden sollte, !=null
	 * @param message
	 *            Fehlermeldung
	 * @param cause
	 *            der eigentliche Fehler
	 */
	public PlaceNodeException(INodeMetaInfo metaInfo, DesignerMouseEvent event, String message, Throwable cause) {
		super(message, cause);
		init(metaInfo, event);
	}

	/**
	 * Both metaInfo and event are required. Unlike CreateLaneException, there is no optional field
	 * here.
	 */
	private void init(INodeMetaInfo metaInfo, DesignerMouseEvent event) {
		ADebug.Assert(metaInfo != null, "Parameter \"metaInfo\" darf nicht null sein!");
		ADebug.Assert(event != null, "Parameter \"event\" darf nicht null sein!");

		m_metaInfo = metaInfo;
		// The event is kept as a DesignerMouseEvent, not a plain AWT MouseEvent, and is returned
		// unchanged by getEvent().
		m_event = event;
	}

	/**
	 * @return Returns the metaInfo.
	 */
	public final INodeMetaInfo getMetaInfo() {
		return m_metaInfo;
	}

	/**
	 * @return Returns the event.
	 */
	public final DesignerMouseEvent getEvent() {
		return m_event;
	}

}
