/*
 * Collects what is needed to create a node presentation from a drop: a synthetic mouse-press event
 * at the drop point on the designer pane, node metadata built from the symbol and the designer's
 * locale, the parent presentation and the lane cell under the drop point. Every value is fixed in
 * the constructor and the getters return it unchanged, while the cause and the initial bounds are
 * always null.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.NodeElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * Daten zum Anlegen eines Knotens.<br>
 * 
 */
public final class NodePresentationCreateData implements INodePresentationCreateData {
	
	/**
	 * Klick-Event
	 */
	private final DesignerMouseEvent m_event;
	
	/**
	 * Metadaten
	 */
	private final INodeMetaInfo m_metaInfo;

	/**
	 * Parent presentation, stored exactly as passed to the constructor.
	 */
	private final Presentation m_parent;
	
	/**
	 * Bahn an der gedroppt wurde.
	 */
	private final ILaneCell m_laneCell;

	/**
	 * Konstruktor
	 * 
	 * @param umlDesignerComponent	Designer
	 * @param dropPoint				Position des Drop-Vorgangs
	 * @param symbol				Symbol
	 * @param parent				Parent-Präsentation
	 */
	public NodePresentationCreateData(final UmlDesignerComponent umlDesignerComponent
			, final Point dropPoint, final UmlSymbol symbol, final Presentation parent) {
		
		// Builds a MOUSE_PRESSED event at dropPoint with no modifiers, click count 1 and no popup
		// trigger, so the drop is reported like a single click at that position.
		m_event = new DesignerMouseEvent(new MouseEvent(
				umlDesignerComponent.getDesignerComponent().getDesignerPane()
				, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0
				, dropPoint.x, dropPoint.y, 1, false), false, umlDesignerComponent.getDesignerComponent().getDesignerPane());
		m_metaInfo = new NodeElementMetainfo(symbol, umlDesignerComponent.getLocale());
		m_parent = parent;
		// The lane cell is looked up once, here, so a later change of lanes is not reflected in
		// getLaneCell.
		m_laneCell = umlDesignerComponent.getDesignerComponent().getDesignerDocument().getLaneCellController().getLaneCellAt(dropPoint);
	}
	
	@Override
	public DesignerMouseEvent getEvent() {
		return m_event;
	}
	
	@Override
	public ILaneCell getLaneCell() {
		return m_laneCell;
	}
	
	@Override
	public INodeMetaInfo getMetaInfo() {
		return m_metaInfo;
	}
	
	@Override
	public Presentation getParent() {
		return m_parent;
	}
	
	@Override
	public NewPresentationCause getCause() {
		// No creation cause is supplied for this data.
		return null;
	}
	
	@Override
	public Rectangle getInitialBounds() {
		// No preset bounds are supplied; only the event position locates the node.
		return null;
	}
}
