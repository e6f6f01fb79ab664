package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.IDFPasteElementPresentationProvider;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.ADFPasteObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.IDFPasteable;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Internal dataflow node. Reference the original dataflow node object and provides the shape of the
 * node, used for the dragged preview.
 * 
 */
public class ADFPasteInternalNodeObject extends ADFPasteObject implements IDFPasteable<NodePresentation> {

	// the original modeler of the object populating the DND
	private ADFlowModeler	m_originalModeler;

	// the dataflow node object used to create the paste element
	private ADFNode			m_sourceDFObject;

	/**
	 * @param originalModeler
	 * @param dfObject
	 */
	public ADFPasteInternalNodeObject(ADFlowModeler originalModeler, ADFNode dfObject) {
		super();
		m_originalModeler = originalModeler;
		m_sourceDFObject = dfObject;
	}

	/**
	 * Hands itself to the provider, whose overload for internal nodes builds the presentation.
	 */
	public NodePresentation providePresentation(IDFPasteElementPresentationProvider provider) {
		return provider.provide(this);
	}

	/**
	 * @return the df object
	 */
	public ADFNode getSourceDFObject() {
		return m_sourceDFObject;
	}

	/**
	 * @return the original modeler
	 */
	public ADFlowModeler getOriginalModeler() {
		return m_originalModeler;
	}

	/**
	 * Returns null when there is no source node or it is not visible, so callers must handle a
	 * null shape.
	 */
	@Override
	public Shape getShape() {
		// provide the outer rect of the object occ, as shape
		if (m_sourceDFObject != null && m_sourceDFObject.isVisible()) {
			// A new Rectangle is returned, so callers can change it without moving the source
			// node.
			return new Rectangle(m_sourceDFObject.getBoundingRect());
		}
		return null;
	}

	/**
	 * Draw the shape for the dragged element into the graphics.
	 * 
	 * @param g
	 * @param lTargetRect
	 * @param designerDoc
	 * @param info
	 */
	@Override
	public void drawPreview(AGraphics g, Rectangle lTargetRect, DesignerDocument designerDoc, ToolBarItemPlaceAndConnectInfo info) {
		// A missing or hidden source node yields no shape, and then nothing is drawn.
		Shape shapeFromNode = getShape();
		if (shapeFromNode != null) {
			// The node's rectangle is scaled into lTargetRect, so the preview fits the target area
			// whatever the node's real size.
			DrawHelper.drawScaledShape(shapeFromNode, g, lTargetRect, false);
		}
	}
}
