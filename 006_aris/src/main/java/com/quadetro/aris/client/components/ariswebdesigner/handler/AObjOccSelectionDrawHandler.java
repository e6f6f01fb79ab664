/*
 * Draws the selection of an object occurrence: first the default node selection, then a tracker
 * and a border around each of its attribute occurrences that currently has bounds.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.AAttrOccTracker;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class AObjOccSelectionDrawHandler extends DefaultNodeSelectionDrawHandler {
	private final AObjOcc m_objOcc;
	
	public AObjOccSelectionDrawHandler(NodePresentation nodePresentation, AObjOcc objOcc) {
		super(nodePresentation);
		
		m_objOcc = objOcc;
	}
	
	/**
	 * Attribute occurrences whose bounds come back null are skipped. For the rest the border is
	 * drawn after the tracker, so it lies on top of it.
	 */
	public void draw(AGraphics graphics) {
		super.draw(graphics);
		
		DesignerPane designerPane = getNodePresentation().getDesignerPane();
		
		for (AAttrOcc attrOcc : m_objOcc.getAttrOccs()) {
			Rectangle rect = m_objOcc.getAttrDataManager().getAttrOccBounds(attrOcc);
			if (rect != null) {
				AAttrOccTracker.drawAttrOccTracker(designerPane, rect, graphics);
				AAttrOccTracker.drawAttrOccBorder(designerPane, rect, graphics);
			}
		}
	}
}
