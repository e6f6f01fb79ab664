/*
 * Presents one designer pattern element on the drawing area for a given model. Shape, initial
 * bounds, meta info, lane fitting and z-order all come straight from the element. The one piece of
 * logic of its own is the placement check in isAllowed. drawPreview uses that same check to mark a
 * preview as not allowed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternNodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.patterns.logic.AAbstractDesignerPatternElement;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPatternObj;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Graphical representation of a pattern node on the drawing area.
 */
public class APatternNode extends PatternNodePresentation {
	/**
	 * Both fields are fixed at construction; the constructor asserts they are non-null.
	 */
	private final AModel m_model;
	private final AAbstractDesignerPatternElement m_patternElement;


	public APatternNode(AModel p_model, AAbstractDesignerPatternElement p_patternObj) {
		ADebug.Assert(p_model != null, "Parameter \"p_model\" can't be NULL!");
		ADebug.Assert(p_patternObj != null, "Parameter \"p_patternObj\" can't be NULL!");

		m_model = p_model;
		m_patternElement = p_patternObj;
	}


	@Override
	public boolean isAllowed(DesignerDocument p_document, Rectangle p_area, ToolBarItemPlaceAndConnectInfo p_placeInfo, Object handler) {
		// With no target area there is nothing to test, so placement is allowed.
		if(p_area == null) { // no area given, nothing to check
			return true;
		} else if(!m_patternElement.isAllowedInLaneCell(m_model.findLaneCell(new Point(p_area.x, p_area.y)))) {
			return false;
		} else if(m_patternElement instanceof ADesignerPatternObj) { // check symbol compatibility to BPMN notation
			int iObjDefId = AMethodHelper.getSymbolFromString(((ADesignerPatternObj)m_patternElement).getSymbolName(), m_model.getIMethod());

			return ABPMNClientHelper.getBPMNHelper(m_model).canPlaceAt(iObjDefId, p_area, p_placeInfo, m_model, p_document);
		}

		return true;
	}


	@Override
	public boolean shouldFitInLane() {
		return m_patternElement.shouldFitInLane();
	}


	@Override
	public Shape getShape() {
		return m_patternElement.getShape(m_model);
	}


	@Override
	public Rectangle getInitialBounds() {
		return m_patternElement.getBounds();
	}


	@Override
	public IPresentationMetaInfo getPresentationMetaInfo() {
		return m_patternElement.getMetaInfo(m_model);
	}


	/**
	 * Used by APlacePatternHandler to count object nodes and to pass target parameters to the
	 * element.
	 */
	protected AAbstractDesignerPatternElement getDesignerPatternElement() {
		return m_patternElement;
	}


	@Override
	public void drawPreview(AGraphics p_graphics, Rectangle p_area, DesignerDocument p_document, ToolBarItemPlaceAndConnectInfo p_placeInfo) {
		// The last argument is true when placement isn't allowed, so the scaled preview is drawn
		// in its disallowed form; the handler passed to isAllowed is null.
		DrawHelper.drawScaledShape(getShape(), p_graphics, p_area, !isAllowed(p_document, p_area, p_placeInfo, null));
	}


	@Override
	public int getZOrder() {
		return m_patternElement.getZOrder();
	}
}
