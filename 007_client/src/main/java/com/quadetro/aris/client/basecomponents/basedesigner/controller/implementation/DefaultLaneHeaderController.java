/*
 * Keeps the lane header controls of a designer document, one per orientation, along with four
 * corner controls, and runs the tooltips shown over those headers. Header controls are installed
 * only through setHeaderControlImpl, which moves this object's mouse listener from the old control
 * to the new one, tells the document's designer frame about the change and re-applies the current
 * tooltip setting. Tooltip state is shared across calls: mouseEntered records the header under the
 * cursor, getToolTipText finds the lane at the event point and keeps that lane and the event, and
 * createToolTip then builds the tooltip from them. mouseExited and disabling tooltips clear all
 * three references.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.CornerControl;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.CornerKind;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;

import javax.swing.JToolTip;

public class DefaultLaneHeaderController implements ILaneHeaderController, MouseListener {
	/**
	 * Zugrunde liegendes Designer-Dokument
	 */
	private DesignerDocument m_designerDocument;

	/**
	 * Vertikaler Header-Control
	 */
	private LaneHeaderControl m_verticalHeaderControl;

	/**
	 * Horizontaler Header-Control
	 */
	private LaneHeaderControl m_horizontalHeaderControl;

	/**
	 * Eck-Controls
	 */
	private HashMap<CornerKind, CornerControl> m_cornerControls;

	/**
	 * Flag, ob Tooltips eingeschaltet sind
	 */
	private boolean m_areToolTipsEnabled;

	/**
	 * Control, ueber dem sich gerade der Mauszeiger befindet
	 */
	protected LaneHeaderControl m_controlUnderneathCursor;

	/**
	 * Lane, die aktuell den Tooltip liefert
	 */
	protected ILane m_laneForToolTip;

	/**
	 * Mausereignis, ueber dem der aktuelle Tooltip erzeugt wird.
	 */
	protected MouseEvent m_mouseEvent;

	/**
	 * Konstruktor
	 * 
	 * @param p_designerDocument designerDocument
	 */
	public DefaultLaneHeaderController(DesignerDocument p_designerDocument) {
		super();
		
		ADebug.Assert(p_designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
		m_designerDocument = p_designerDocument;

		// The flag must be set before the setHeaderControlImpl calls below, because they pass it
		// to enableToolTips; since it starts false, those calls only unregister the headers and
		// keep the tooltip references cleared.
		m_areToolTipsEnabled = false;
		resetToolTipReferences();

		// The mapping is crossed: the VERTICAL slot holds the row header and exists only when
		// horizontal lanes exist, and the HORIZONTAL slot holds the column header and exists only
		// when vertical lanes exist. When a slot stays null, setHeaderControlImpl returns early
		// because old and new are both null, so the frame is not told.
		setHeaderControlImpl(LaneOrientation.VERTICAL, (areHorizontalLanesAvailable() ? LaneHeaderControlHelper
				.createRowLaneHeaderControl(m_designerDocument) : null));

		setHeaderControlImpl(LaneOrientation.HORIZONTAL, (areVerticalLanesAvailable() ? LaneHeaderControlHelper
				.createColumnLaneHeaderControl(m_designerDocument) : null));

		// All four corner kinds get a control up front, so getCornerControl returns non-null for
		// each kind until setCornerControl stores null or dispose clears the map.
		m_cornerControls = new HashMap<CornerKind, CornerControl>(4);
		m_cornerControls.put(CornerKind.UPPER_LEFT, new CornerControl(CornerKind.UPPER_LEFT));
		m_cornerControls.put(CornerKind.UPPER_RIGHT, new CornerControl(CornerKind.UPPER_RIGHT));
		m_cornerControls.put(CornerKind.LOWER_RIGHT, new CornerControl(CornerKind.LOWER_RIGHT));
		m_cornerControls.put(CornerKind.LOWER_LEFT, new CornerControl(CornerKind.LOWER_LEFT));
	}

	/**
	 * The document reference is dropped first, so nothing that reaches the designer frame through
	 * it may be called afterwards; mouse listeners are removed before the header controls are
	 * disposed.
	 */
	public void dispose() {
		m_designerDocument = null;

		resetToolTipReferences();

		removeMouseListener(m_verticalHeaderControl);
		removeMouseListener(m_horizontalHeaderControl);

		disposeLaneHeaderControl(m_verticalHeaderControl);
		m_verticalHeaderControl = null;

		disposeLaneHeaderControl(m_horizontalHeaderControl);
		m_horizontalHeaderControl = null;

		// Each corner control still in the map is disposed and the map is then emptied, so
		// getCornerControl returns null for every kind after dispose.
		for (CornerKind curKind : m_cornerControls.keySet()) {
			disposeCornerControl(m_cornerControls.get(curKind));
		}
		m_cornerControls.clear();
	}

	/**
	 * Entsorgt den uebergebenen LaneHeaderControl.
	 */
	protected void disposeLaneHeaderControl(LaneHeaderControl p_laneHeaderControl) {
		if (p_laneHeaderControl != null) {
			p_laneHeaderControl.dispose();
		}
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController#getHeaderControl(com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation)
	 */
	public LaneHeaderControl getHeaderControl(LaneOrientation p_orientation) {
		// A null orientation gives null; any non-null value other than VERTICAL selects the
		// horizontal slot.
		if (p_orientation == null) {
			return null;
		}

		return (p_orientation == LaneOrientation.VERTICAL ? m_verticalHeaderControl : m_horizontalHeaderControl);
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController#setHeaderControl(com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation,
	 *      com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl)
	 */
	public void setHeaderControl(LaneOrientation p_orientation, LaneHeaderControl p_laneHeaderControl) {
		// The parameter check returns false only for a null orientation, which leaves the
		// controller unchanged.
		if (testSetHeaderControlParameter(p_orientation, p_laneHeaderControl)) {
			// The current control is disposed before the new one is installed, unless it is the same instance.
			if (getHeaderControl(p_orientation) != p_laneHeaderControl) {
				disposeLaneHeaderControl(getHeaderControl(p_orientation));
			}

			setHeaderControlImpl(p_orientation, p_laneHeaderControl);
		}
	}

	/**
	 * Prueft, ob die Parameter fuer die Methode <code>setHeaderControl(...)</code> gueltig sind.
	 */
	private boolean testSetHeaderControlParameter(LaneOrientation p_orientation, LaneHeaderControl p_laneHeaderControl) {
		if (p_orientation == null) {
			return false;
		}

		// The same crossed rule as in the constructor applies. For example, with only vertical
		// lanes, setHeaderControl(VERTICAL, x) expects x to be null, and
		// setHeaderControl(HORIZONTAL, x) expects a non-null horizontal control.
		if (p_orientation == LaneOrientation.VERTICAL ? areHorizontalLanesAvailable()
				: areVerticalLanesAvailable()) {
			ADebug.Assert(p_laneHeaderControl != null, "Parameter \"laneHeaderControl\" darf nicht null sein!");

			boolean isGivenLaneHeaderControlRight = (p_orientation == LaneOrientation.VERTICAL ? LaneHeaderControlHelper.isLaneHeaderControlVertical(p_laneHeaderControl) : LaneHeaderControlHelper.isLaneHeaderControlHorizontal(p_laneHeaderControl));

			String missingOrientation = (p_orientation == LaneOrientation.VERTICAL ? "vertikal" : "horizontal");
			ADebug.Assert(isGivenLaneHeaderControlRight, "Parameter \"laneHeaderControl\" muss " + missingOrientation + " sein!");
		}
		else {
			ADebug.Assert(p_laneHeaderControl == null, "Parameter \"laneHeaderControl\" muss gleich null sein!");
		}

		return true;
	}

	/**
	 * Implementierung von <code>setHeaderControl(...)</code>
	 */
	protected void setHeaderControlImpl(LaneOrientation p_orientation, LaneHeaderControl p_laneHeaderControl) {
		// The comparison is by identity: reinstalling the same instance, including null over null,
		// changes nothing and does not notify the frame.
		LaneHeaderControl oldLaneHeaderControl = (p_orientation == LaneOrientation.VERTICAL ? m_verticalHeaderControl : m_horizontalHeaderControl);

		if (oldLaneHeaderControl == p_laneHeaderControl) {
			return;
		}

		// The listener moves with the slot, so mouse events from a replaced control no longer
		// reach mouseEntered or mouseExited.
		removeMouseListener(oldLaneHeaderControl);

		if (p_orientation == LaneOrientation.VERTICAL) {
			m_verticalHeaderControl = p_laneHeaderControl;
		}
		else {
			m_horizontalHeaderControl = p_laneHeaderControl;
		}
		addMouseListener(p_laneHeaderControl);

		// DesignerFrame infomieren
		m_designerDocument.getDesignerFrame().setHeaderControl(p_orientation);

		// falls noetig Tooltip-Behandlung fuer den neuen Lane-Header-Control aktivieren
		enableToolTips(m_areToolTipsEnabled);
	}

	/**
	 * Fuegt den uebergebenen LaneHeaderControl einen MouseListener hinzu.
	 */
	private void addMouseListener(LaneHeaderControl p_laneHeaderControl) {
		if (p_laneHeaderControl != null) {
			p_laneHeaderControl.addMouseListener(this);
		}
	}

	/**
	 * Entfernt von dem uebergebenen LaneHeaderControl einen MouseListener.
	 */
	private void removeMouseListener(LaneHeaderControl p_laneHeaderControl) {
		if (p_laneHeaderControl != null) {
			p_laneHeaderControl.removeMouseListener(this);
		}
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController#getCornerControl(com.quadetro.aris.common.basedesigner.enumerations.CornerKind)
	 */
	public CornerControl getCornerControl(CornerKind p_cornerKind) {
		return m_cornerControls.get(p_cornerKind);
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController#setCornerControl(com.quadetro.aris.common.basedesigner.enumerations.CornerKind,
	 *      com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.CornerControl)
	 */
	public void setCornerControl(CornerKind p_cornerKind, CornerControl p_cornerControl) {
		// A null kind is ignored. A given control must report the same kind it is stored under,
		// while null is allowed and empties that corner.
		if (p_cornerKind == null) {
			return;
		}

		if (p_cornerControl != null) {
			ADebug.Assert(p_cornerKind == p_cornerControl.getCornerKind(),
					"Parameter \"cornerKind\" und \"cornerControl.getCornerKind()\" m\u00fcssen gleich sein!");
		}

		CornerControl oldCornerControl = m_cornerControls.get(p_cornerKind);

		// The old control is disposed before it is replaced, so a caller must not keep using it
		// afterwards.
		if (canSetCornerControl(p_cornerControl, oldCornerControl)) {
			disposeCornerControl(oldCornerControl);

			m_cornerControls.put(p_cornerKind, p_cornerControl);

			// DesignerFrame infomieren
			m_designerDocument.getDesignerFrame().setCornerControl(p_cornerKind);
		}
	}

	/**
	 * Prueft, ob der CornerContol gesetzt werden darf.
	 */
	private boolean canSetCornerControl(CornerControl p_cornerControl, CornerControl p_oldCornerControl) {
		// This is false only when old and new are the same non-null instance. Examples: setting
		// the same control twice gives false and nothing happens; null over null gives true, so
		// null is stored again and the frame is notified; a new control over an old one gives
		// true.
		return ((p_oldCornerControl != p_cornerControl) || (p_oldCornerControl == null) || (p_cornerControl == null));
	}

	/**
	 * Entsorgt den uebergebenen CornerControl.
	 */
	private void disposeCornerControl(CornerControl p_cornerControl) {
		if (p_cornerControl != null) {
			p_cornerControl.dispose();
		}
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController#getLaneDrawer(com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation)
	 */
	public ILaneDrawer getLaneDrawer(LaneOrientation p_orientation) {
		if (p_orientation == null) {
			return null;
		}

		LaneHeaderControl headerControl = getHeaderControl(p_orientation);

		// This is null when that slot has no header, for example VERTICAL in a document without
		// horizontal lanes.
		return (headerControl != null ? headerControl.getLaneDrawer() : null);
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController#setLaneDrawer(com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation,
	 *      com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer)
	 */
	public void setLaneDrawer(LaneOrientation p_orientation, ILaneDrawer p_laneDrawer) {
		if (testSetLaneDrawerParameter(p_orientation, p_laneDrawer)) {
			LaneHeaderControl headerControl = getHeaderControl(p_orientation);
			// Without a header in that slot the drawer is dropped; the parameter check expects
			// null in exactly that case.
			if (headerControl != null) {
				headerControl.setLaneDrawer(p_laneDrawer);
			}
		}
	}

	/**
	 * Prueft ob die Parameter fuer die Methode <code>setLaneDrawer(...)</code> gueltig sind.
	 */
	private boolean testSetLaneDrawerParameter(LaneOrientation p_orientation, ILaneDrawer p_laneDrawer) {
		if (p_orientation == null) {
			return false;
		}

		// A drawer is required for the orientations whose header exists under the crossed rule,
		// and must be null for the others.
		if (p_orientation == LaneOrientation.VERTICAL ? areHorizontalLanesAvailable()
				: areVerticalLanesAvailable()) {
			ADebug.Assert(p_laneDrawer != null, "Parameter \"laneDrawer\" darf nicht null sein!");
		}
		else {
			ADebug.Assert(p_laneDrawer == null, "Parameter \"laneDrawer\" muss gleich null sein!");
		}

		return true;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController#enableToolTips(boolean)
	 */
	public void enableToolTips(boolean p_enable) {
		// Unregistering before registering lets this run again after a header swap, as
		// setHeaderControlImpl does, starting from the same registration state each time.
		if (p_enable) {
			unregisterHeadersForToolTips();
			registerHeadersForToolTips();
		}
		else {
			unregisterHeadersForToolTips();
		}

		m_areToolTipsEnabled = p_enable;

		// Disabling also clears the cursor, lane and event references, so no tooltip is later
		// built from old values.
		if (!m_areToolTipsEnabled) {
			resetToolTipReferences();
		}
	}

	/**
	 * Meldet die Headers bei der zentralen Tooltip-Behandlung zur Darstellung von Tooltips an.
	 */
	private void registerHeadersForToolTips() {
		if (m_verticalHeaderControl != null) {
			AToolTipManager.registerComponent(m_verticalHeaderControl);
		}

		if (m_horizontalHeaderControl != null) {
			AToolTipManager.registerComponent(m_horizontalHeaderControl);
		}
	}

	/**
	 * Meldet die Headers bei der zentralen Tooltip-Behandlung ab.
	 */
	private void unregisterHeadersForToolTips() {
		if (m_verticalHeaderControl != null) {
			AToolTipManager.unregisterComponent(m_verticalHeaderControl);
		}

		if (m_horizontalHeaderControl != null) {
			AToolTipManager.unregisterComponent(m_horizontalHeaderControl);
		}
	}

	public boolean areToolTipsEnabled() {
		return m_areToolTipsEnabled;
	}

	public JToolTip createToolTip() {
		// Text and colour come from the lane and event stored by the latest getToolTipText that
		// found a lane; without one the text is AToolTipManager.NULL_TOOLTIP. The component is the
		// header recorded by mouseEntered and may be null.
		JToolTip toolTip = getJToolTip(getTooltipText());
		toolTip.setComponent(m_controlUnderneathCursor);

		return toolTip;
	}

	/**
	 * Erzeugt ein Tooltip-Objekt.
	 */
	private JToolTip getJToolTip(final String p_toolTipText) {
		// In this anonymous subclass, setTipText ignores its argument and applies the text
		// captured when the tooltip was created, then the lane colour, so the shown text is always
		// that captured text.
		return new JToolTip() {
			public void setTipText(String p_text) {
				// Verwendung des Tooltip-Textes aus der umgebenden Methode
				super.setTipText(p_toolTipText);

				setBackgroundColor(this);

				setDoubleBuffered(true);
			}
		};
	}

	/**
	 * Liefert den Text fuer den Tooltip (nie null).
	 */
	private String getTooltipText() {
		// There are two fallbacks: no stored lane, or a lane handler returning null, both give
		// AToolTipManager.NULL_TOOLTIP, so the result is never null.
		String toolTipText = (m_laneForToolTip == null ? AToolTipManager.NULL_TOOLTIP : m_laneForToolTip
				.getLaneToolTipHandler().getToolTipText(m_mouseEvent));

		toolTipText = (toolTipText != null ? toolTipText : AToolTipManager.NULL_TOOLTIP);
		return toolTipText;
	}

	/**
	 * Setzt die Hintergrundfarbe der Lane an der Spalte des uebergebenen Mouse-Events auf den Tooltip.
	 */
	private void setBackgroundColor(JToolTip p_toolTip) {
		// The lane is read at the moment setTipText runs; without a lane or a colour the tooltip
		// keeps its default background.
		if (m_laneForToolTip != null) {
			Color backgroundColor = m_laneForToolTip.getLaneToolTipHandler().getBackgroundColor();

			if (backgroundColor != null) {
				p_toolTip.setBackground(backgroundColor);
			}
		}
	}

	public String getToolTipText(MouseEvent p_event) {
		// This needs tooltips enabled and a header recorded by mouseEntered; getLaneAt maps the
		// event point to a lane inside that header.
		if (areToolTipsEnabled() && (p_event != null) && (m_controlUnderneathCursor != null)) {
			// Anhand der Mauskoordinaten des Ereignisses wird ueber den Headerframe die
			// korrekte Lane bestimmt.
			ILane lane = LaneHeaderControlHelper.getLaneAt(m_controlUnderneathCursor, p_event.getPoint());

			if (lane != null) {
				// Wenn gefunden...
				m_laneForToolTip = lane;
				// The lane and event are kept for createToolTip, which builds the tooltip later
				// from these fields.
				m_mouseEvent = p_event;

				// ...dann Tooltiptext der Lane liefern.
				return getTooltipText();
			}
		}

		// Keine Lane gefunden: Tooltip-Referenzen zuruecksetzen
		m_laneForToolTip = null;
		// The recorded header is kept, so a later event over the same header can still find a
		// lane.
		m_mouseEvent = null;

		return AToolTipManager.NULL_TOOLTIP;
	}

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent p_event) {
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent p_event) {
	}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent p_event) {
	}

	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent p_event) {
		// Only entries into the two current headers are recorded, and only while tooltips are
		// enabled; the identity check ensures the component is a LaneHeaderControl before the
		// cast.
		if (!m_areToolTipsEnabled) {
			return;
		}

		Component component = p_event.getComponent();

		if (component == m_verticalHeaderControl || component == m_horizontalHeaderControl) {
			m_controlUnderneathCursor = (LaneHeaderControl)component;
		}
	}

	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent p_event) {
		// Zurueckgehaltene Variablen auf null setzen
		resetToolTipReferences();
	}

	/**
	 * Setzt alle Referenzen, die zur Erzeugung eines Tooltips benoetigt wird, auf den Wert null.
	 */
	private void resetToolTipReferences() {
		m_controlUnderneathCursor = null;
		m_laneForToolTip = null;
		m_mouseEvent = null;
	}

	/**
	 * Liefert true, wenn es vertikale Lanes gibt.
	 */
	private boolean areVerticalLanesAvailable() {
		return LaneHelper.areVerticalLanesAvailable(m_designerDocument);
	}

	/**
	 * Liefert true, wenn es horizontale Lanes gibt.
	 */
	private boolean areHorizontalLanesAvailable() {
		return LaneHelper.areHorizontalLanesAvailable(m_designerDocument);
	}
}
