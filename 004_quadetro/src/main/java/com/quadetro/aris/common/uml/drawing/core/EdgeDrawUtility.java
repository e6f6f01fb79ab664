/*
 * Draws a UML edge as a polyline through its inflexion points, then optional arrowheads and other
 * parts from subclasses, then its labels. drawInternal first calls drawLine and then
 * drawAdditionalElements, which recalculates layout if needed, calls the drawAdditionalParts hook
 * and paints the labels in the order they were added. Labels are kept as EdgeLabel entries;
 * moveable ones are also registered with the base class and are skipped by drawLabels. The drawing
 * rectangle is the union of the polyline's bounding box and the bounds of the visible labels.
 * Every edge owns an assignment-symbol label that is created in the constructor.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.AssignmentSymbolLabel;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelAssigmentSymbolLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class EdgeDrawUtility extends BaseDrawUtility {

    /**
     * Arrow shapes are built in local coordinates with the tip at the origin and the base at x =
     * 40, reaching from y = -15 to y = +15, so the base is 30 wide.
     */
    protected static final int ARROW_LENGTH = 40;
    protected static final int ARROW_WIDTH = 15;

    /**
     * Insertion order matters, because layout, drawing, bounds and collection all iterate in this
     * order; the assignment-symbol label is always first.
     */
    private ArrayList labels = new ArrayList();
    private final EdgeLabel m_assignmentSymbolEdgeLabel;
    private final AssignmentSymbolLabel m_assignmentSymbolLabel;

    public EdgeDrawUtility(IUmlEdgePresentationElement modelElemPres) {
        super(modelElemPres);
        
        m_assignmentSymbolLabel = new AssignmentSymbolLabel(modelElemPres);
        // For this calculator, EdgeLabel ends up holding a moveable label, so addLabel also
        // registers it as moveable and drawLabels never draws it.
        m_assignmentSymbolEdgeLabel = (new EdgeLabel(m_assignmentSymbolLabel, new EdgeLabelAssigmentSymbolLocationCalculator()));
        addLabel(m_assignmentSymbolEdgeLabel);
    }
    
    protected void addSupportedDisplayOptions()
	{
		super.addSupportedDisplayOptions();
		
		// Pseudo model elements do not get the connection-name display option.
		if (!(getModelElement() instanceof PseudoModelElement))
		{
			addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME);
		}
	}


    public final void drawInternal(AGraphics g) {
        AGraphicsPen pen = getGraphicsPen();
        drawLine(g, pen);
        drawAdditionalElements(g, pen);
    }

	public final void drawLine(AGraphics g, AGraphicsPen pen){
		// The stroke captured before setPen is restored at the end, so later drawing on g uses the
		// caller's stroke again; the colour is not restored.
		Stroke originalStroke = g.getStroke();
		g.setPen(pen);
		
		IUmlEdgePresentationElement edgePres = getEdgePresentationElement();
		
		Point pt0 = edgePres.getInflexionPoint(0);
		
		int nPoints = edgePres.getNumberOfInflexionPoints();
		
		// With n points this draws n - 1 connected segments, each starting where the previous one
		// ended.
		for (int i = 1; i < nPoints; i++) {
			Point ptN = edgePres.getInflexionPoint(i);
			(g).drawLine(pt0.x, pt0.y, ptN.x, ptN.y);
			pt0 = ptN;
		} 
		
		g.setStroke(originalStroke);
	}
	public final void drawAdditionalElements(AGraphics g, AGraphicsPen pen){

		// Layout runs before anything is painted so labels are drawn at current positions; the pen
		// is set again because drawLine restored the original stroke.
		recalculateLayoutIfNeeded(g);
		
		g.setPen(pen);
		drawAdditionalParts(g, pen);
		drawLabels(g);
	} 

	/**
	 * Two passes: every label is resized first, and only then are locations computed, so no
	 * calculator sees a stale size; calculateLocation leaves user-defined positions alone.
	 */
	public void recalculateLayout(AGraphics g) {
		Iterator it = getLabels();
		while (it.hasNext()){
			EdgeLabel label = (EdgeLabel)it.next();
			label.recalculateLayout(g);
		}
		it = getLabels();
		while (it.hasNext()){
			EdgeLabel label = (EdgeLabel)it.next();
			label.calculateLocation(g);
		}
	} 

	/**
	 * Returns null only when the edge has no points and no visible, non-empty label.
	 */
	public Rectangle getDrawingRectInternal(){
		Rectangle result = getEdgePointsRect();
		Rectangle labelsRect = getLabelsRect();
		if (labelsRect != null){
			if (result != null){
				result.add(labelsRect);
			}
			else{
				result = labelsRect;
			}
		}
		return result;
	} 

	private final Rectangle getEdgePointsRect(){
		IUmlEdgePresentationElement edgePres = getEdgePresentationElement();
		
		int nPoints = edgePres.getNumberOfInflexionPoints();
		if (nPoints < 1)
			return null;
		
		// Copies are made so that updating the min/max values never changes the presentation
		// element's points.
		Point entotal = new Point(edgePres.getInflexionPoint(0)); 
		Point topleft = new Point(entotal); 
		
		// Werte für left, right, top und bottom ermitteln 
		for (int i = 1; i < nPoints; i++) {
			Point pt = edgePres.getInflexionPoint(i);
			topleft.x = Math.min(topleft.x, pt.x);
			topleft.y = Math.min(topleft.y, pt.y);
			entotal.x = Math.max(entotal.x, pt.x);
			entotal.y = Math.max(entotal.y, pt.y);
		} 
		
		// The +1 makes the bounds inclusive; for example, points (10,20) and (30,5) give
		// Rectangle(10, 5, 21, 16).
		return new Rectangle(topleft.x, topleft.y, entotal.x-topleft.x + 1, entotal.y-topleft.y + 1);
    } 

	private final Rectangle getLabelsRect(){
		Rectangle result = null;
		Iterator it = getLabels();
		while (it.hasNext()){
			EdgeLabel label = (EdgeLabel)it.next();
			Rectangle lrect = label.getLabelRect();
			// Zu beachten: wenn ein Label unsichtbar ist, soll die Zeichnungs-
			// koordinate nicht vergrößert werden!!!
			if (label.getLabel().isVisible() && !lrect.isEmpty()){
				if (result == null){
					result = new Rectangle(lrect);
				}
				else{
					result.add(lrect);
				}
			}
		}
		return result;
	} 

	public IUmlEdgePresentationElement getEdgePresentationElement() {
        return (IUmlEdgePresentationElement)getPresentationElement();
    } 

	/**
	 * Default solid style; subclasses override this to change the pen that getGraphicsPen builds.
	 */
	public int getLineStyle(){
		return 0;
	} 
    
	public AGraphicsPen getGraphicsPen()
	{
		// A new pen is built on every call from the line style, the element's line thickness and
		// its foreground colour.
		return new AGraphicsPen(getLineStyle(), getPresentationElement().getLineThickness(), getPresentationElement().getForegroundColor());
	}

	protected void addLabel(EdgeLabel label){
		com.quadetro.aris.common.ADebug.Assert(label != null,
								   "Parameter darf nicht null sein!");
		labels.add(label);
		// Moveable labels are handed to the base class as well, which is why drawLabels skips
		// them.
		if (label.getLabel() instanceof IUmlMoveableLabel){
			addMoveableLabel((IUmlMoveableLabel)label.getLabel());
		}
	} 

	private Iterator getLabels(){
		return labels.iterator();
	} 

	private void drawLabels(AGraphics g){
		Iterator it = getLabels();
		while (it.hasNext()){
			EdgeLabel label = (EdgeLabel)it.next();
			// Only non-moveable labels are painted here.
			if (!(label.getLabel() instanceof IUmlMoveableLabel)){
				label.draw(g);
			}
		}
	} 
    
	protected void removeAllLabels(){
		labels.clear();
	} 

	/**
	 * Empty hook, called after the line and before the labels, with the pen already set;
	 * subclasses draw arrows here.
	 */
	protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen){ }

	protected void drawArrow(AGraphics g, boolean atStart, AGraphicsPen pen){

		// A closed triangle: the origin is repeated at the end so the outline closes, and the
		// white fill gives a hollow head.
		Point[] arr = {
					new Point (0,0),
					new Point(ARROW_LENGTH, ARROW_WIDTH),
					new Point(ARROW_LENGTH, -ARROW_WIDTH),
					new Point (0,0)
					};

		// The previous transform is returned and restored after drawing so later output on g is
		// not shifted or rotated.
		AffineTransform oldTrans = setTransform(g, atStart);
		DrawUtilities.drawPolygon(g, arr, Color.white, pen);
		g.setTransform(oldTrans);
	} 

	protected void drawSolidArrow(AGraphics g, boolean atStart, AGraphicsPen pen){

		Point[] arr = {
					new Point(0,0),
					new Point(ARROW_LENGTH, ARROW_WIDTH),
					new Point(ARROW_LENGTH, -ARROW_WIDTH),
					new Point(0,0)};

		AffineTransform trans = setTransform(g, atStart);
		// Filling with the pen colour makes the head solid.
		DrawUtilities.drawPolygon(g, arr, pen.getColor(), pen);
		g.setTransform(trans);
	} 

	protected void drawOpenArrow(AGraphics g, boolean atStart, AGraphicsPen pen){
		// Only three points and a line instead of a polygon, so the V stays open and unfilled.
		Point[] arr = {
					new Point(ARROW_LENGTH, ARROW_WIDTH),
					new Point(0,0),
					new Point(ARROW_LENGTH, -ARROW_WIDTH)
					};

		AffineTransform trans = setTransform(g, atStart);
		DrawUtilities.drawLine(g, arr, pen);
		g.setTransform(trans);
	} 

	protected AffineTransform setTransform(AGraphics g, boolean atStart){
		IUmlEdgePresentationElement edgePres = getEdgePresentationElement();
		Point pt1 = null;
		Point pt2 = null;
		// At least two inflexion points are needed; for 4 points the end arrow uses points 3 and
		// 2, and the start arrow uses points 0 and 1.
		if (atStart){
			pt1 = edgePres.getInflexionPoint(0);
			pt2 = edgePres.getInflexionPoint(1);
		}
		else{
			int pos = edgePres.getNumberOfInflexionPoints()-1;
			pt1 = edgePres.getInflexionPoint(pos);
			pt2 = edgePres.getInflexionPoint(pos-1);
		}
		return setTransform(g, pt1, pt2);
	} 

	protected AffineTransform setTransform(AGraphics g, Point fromPoint, Point toPoint){
		return DrawUtilities.setTransformToLine(g, fromPoint, toPoint);
	} 

	public void collectAllDisplayedModelElements(HashSet set){
		super.collectAllDisplayedModelElements(set);
		
		for (Iterator it = getLabels(); it.hasNext();) {
			EdgeLabel label = (EdgeLabel) it.next();
			// Only visible labels contribute their model elements.
			if (label.getLabel().isVisible())
				label.getLabel().getAllDisplayedModelElements(set);
		}
	} 

	/**
	 * Liefert das Rechteck des Zuordnungssymbols an der Position seines Labels.
	 * @return Rectangle
	 */
	public final Rectangle getAssigmentSymbolRect()
	{
		// Returns null if either rectangle is missing; otherwise the location comes from the edge
		// label and the size from the symbol, for example label (100,50) and symbol 16x16 give
		// (100, 50, 16, 16).
		Rectangle assigmentSymbolRect = m_assignmentSymbolLabel.getAssigmentSymbolRect();
		if (assigmentSymbolRect == null)
		{
			return null;
		}	
		
		Rectangle edgeLabelRect = m_assignmentSymbolEdgeLabel.getLabelRect();
		if (edgeLabelRect == null)
		{
			return null;
		}
		
		Rectangle result = new Rectangle(edgeLabelRect.getLocation(), assigmentSymbolRect.getSize());
		return result;
	} 

}
