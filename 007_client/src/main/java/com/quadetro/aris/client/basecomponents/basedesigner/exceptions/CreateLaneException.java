package com.quadetro.aris.client.basecomponents.basedesigner.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.DesignerException;

import java.awt.event.MouseEvent;

/**
 * Wird geworfen für Fehler beim Erzeugen einer Lane.
 */
public class CreateLaneException extends DesignerException {
	/**
	 * Not final, because these fields are assigned in init() rather than in the constructors.
	 */
	private LaneOrientation	m_orientation;
	private ILane			m_lane;
	private MouseEvent		m_event;

	/**
	 * Konstruktor.
	 * 
	 * @param orientation
	 *            !=null
	 * @param lane
	 *            betroffene Lane, null möglich
	 * @param event
	 *            MouseEvent, auf das reagiert werden sollte, !=null
	 * @param message
	 *            Fehlermeldung
	 */
	public CreateLaneException(LaneOrientation orientation, ILane lane, MouseEvent event, String message) {
		super(message);
		// Both constructors go through init(), so they apply the same checks.
		init(orientation, lane, event);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param orientation
	 *            !=null
	 * @param lane
	 *            betroffene Lane, null möglich
	 * @param event
	 *            MouseEvent, auf das reagiert werden sollte, !=null
	 * @param message
	 *            Fehlermeldung
	 * @param cause
	 *            der eigentliche Fehler
	 */
	public CreateLaneException(LaneOrientation orientation, ILane lane, MouseEvent event, String message, Throwable cause) {
		super(message, cause);
		init(orientation, lane, event);
	}

	/**
	 * The lane is optional, but orientation and event must always be given.
	 */
	private void init(LaneOrientation orientation, ILane lane, MouseEvent event) {
		ADebug.Assert(orientation != null, "Parameter \"orientation\" darf nicht null sein!");
		ADebug.Assert(event != null, "Parameter \"event\" darf nicht null sein!");

		// The orientation must match the lane only when a lane is given. A null lane skips this
		// check.
		if (lane != null) {
			// Compared by reference with ==, not with equals().
			ADebug.Assert(orientation == lane.getOrientation(),
					"Parameter \"orientation\" muss denselben Wert wie \"lane.getOrientation()\" haben!");
		}

		m_orientation = orientation;
		m_lane = lane;
		m_event = event;
	}

	/**
	 * @return Returns the orientation.
	 */
	public final LaneOrientation getOrientation() {
		return m_orientation;
	}

	/**
	 * @return Returns the lane.
	 */
	public final ILane getLane() {
		return m_lane;
	}

	/**
	 * @return Returns the event.
	 */
	public final MouseEvent getEvent() {
		return m_event;
	}
}
