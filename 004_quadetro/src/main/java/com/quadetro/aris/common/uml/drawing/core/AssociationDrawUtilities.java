package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.util.List;

/**
 * Utilities, um Assoziationen fuer alle moeglichen Darstellungsvarianten
 * zu zeichnen. Die Utilities zeichnen derzeit nur, was in allen Assoziationen
 * existieren kann, also Aggregation und Navigability. Andere Kennzeichen von Assoziationen
 * wie Leserichtung, Rollenname, oder Multiplicity werden hier nicht gezeichnet. 
 */
public class AssociationDrawUtilities
{
    // diese Konstanten beschreiben die Groesse und die offset Werte dieser
    // Darstellungsvarianten der Association-ends
    private final static int NAVIGATIONARROW_LENGTH = 40;

    /**
     * Shapes use coordinates where y = 0 is the line and x grows with the offset. The width is the
     * extent to each side, so the diamond spans 26 across and the arrow 30.
     */
    private final static int NAVIGATIONARROW_WIDTH = 15;

    private final static int AGGREGATIONMARK_LENGTH = 40;

    private final static int AGGREGATIONMARK_WIDTH = 13;

    private AssociationDrawUtilities()
    {
    }

    /**
     * diese Methode zeichnet die Symbole an der Assoziation, welche die Rolle 
     * bzw. das Associationend reflektieren. Das sind also Navigability- und 
     * Aggregationstyp-Kennzeichen.
     * 
     * @param fromGraphics Grafikobjekt fuer die Ausgabe
     * @param assocEnd reflektierendes Assoziationsende
     * @param endPoints Liste von Linienrepraesentationen <code>List</code> der Association
     * @param fromNodeRect Rechteck des Sourcenodes
     * @param sourceIsFrom stellt fest ob der Source der Kante auch der Source der Association ist
     * @param pen Stift, mit dem das Element ausgegeben werden soll 
     */
    public static void drawAssociationEndSymbols(
    	AGraphics fromGraphics, 
    	IUmlAssociationEnd assocEnd, 
    	List endPoints,
    	Rectangle fromNodeRect,
    	boolean sourceIsFrom, 
		AGraphicsPen pen)
    {
        // berechne, welche Linie der von endpoints repraesentierten Assoziation fuer die Berechnung der Ausgabe 
		// der AssoziationEnd-Symbole zu Grunde gelegt werden muss 
		Line2D line2D = getFirstAssociationLineSeg(endPoints,fromNodeRect,sourceIsFrom);
		
		// ermittele die Transformationen, welche zum Ausgeben der Symbole noetig sind
		AffineTransform baseDrawTransform = DrawUtilities.setTransformToLine(
									fromGraphics,
									new Point((int) line2D.getX1(),
											  (int) line2D.getY1()),
									new Point((int) line2D.getX2(),
											  (int) line2D.getY2()));
		// welche Markierungen werden an diesem Assoziationsende gezeichnet?
		int nextOffset = drawAggregationMark (fromGraphics, assocEnd, 0, pen);
		// The arrow starts where the aggregation mark ends: at offset 0 without a mark and at 40
		// after a diamond, so the two never overlap.
		drawNavigationMark   (fromGraphics, assocEnd, nextOffset, pen);

		// set transformation back
		fromGraphics.setTransform(baseDrawTransform);    
    }


	/**
	 * diese Methode ermittelt anhand von fromNodeRect und sourceIsFrom und der
	 * endPoints-Liste das erste Kantensegment zur Darstellung der Assoziation
	 *
	 */
	public static Line2D getFirstAssociationLineSeg(
		List endPoints, Rectangle fromNodeRect, boolean sourceIsFrom)
	{
		// calculate relative source points and target points
		Point fromGraphicsOrigin = null;
		Point sourcePoint = null;			
		// The edge direction decides which end of the point list is used: searched forward from
		// the start when the edge source is the association source, backward from the end
		// otherwise.
		if(sourceIsFrom)
		{
			Line2D seg = DrawUtilities.getLeavingSegForward(endPoints, fromNodeRect);
			if(seg != null)
			{
				// The origin is the point where the segment leaves the node rectangle, and the
				// segment's second point gives the direction.
				fromGraphicsOrigin = DrawUtilities.getLeavingPoint(seg.getP1(), seg.getP2(), fromNodeRect);
				sourcePoint = new Point((int)seg.getX2(),(int)seg.getY2());
			}
			// The fallback reads the raw list ends and needs at least two points; with fewer,
			// get(1) throws IndexOutOfBoundsException.
			if(fromGraphicsOrigin == null)
			{
				// fallback: the first two points of the list
				fromGraphicsOrigin = (Point) endPoints.get(0);
				sourcePoint = (Point) endPoints.get(1);
			}				
		}
		else
		{
			Line2D seg = DrawUtilities.getLeavingSegBackward(endPoints, fromNodeRect);
			if(seg != null)
			{
				fromGraphicsOrigin = DrawUtilities.getLeavingPoint(seg.getP1(), seg.getP2(), fromNodeRect);
				sourcePoint = new Point((int)seg.getX2(),(int)seg.getY2());
			}
			if(fromGraphicsOrigin == null)
			{
				// fallback: the last two points of the list
				int lastIndex = endPoints.size() - 1;						
				fromGraphicsOrigin = (Point) endPoints.get(lastIndex);
				// This mirrors the forward case: the last point is the origin and the one before
				// it gives the direction, which again needs at least two points.
				sourcePoint = (Point) endPoints.get(lastIndex - 1);
			}				
		}
		// The line always runs from the node outward, with P1 at the node and P2 further along the
		// edge.
		return new Line2D.Double(fromGraphicsOrigin, sourcePoint);
	}    

	
    /**
     * bestimmt an Hand der Assoziationsdaten, ob eine 
     * Aggregations- bzw. Kompositionsmarkierung
     * notwendig ist. Wenn ja, wird diese gezeichnet.
     * 
     * @param graphicsObj Zeichenobjekt
     * @param assocEnd das jeweilige Associationstend
     * @param offset Gibt nach dem Zeichenvorgang nächsten Zeichenpunkt an
     * @param pen Stift, mit dem das Element ausgegeben werden soll 
     * @return neuer Zeichenpunkt
     */
    private static int drawAggregationMark(AGraphics graphicsObj, IUmlAssociationEnd assocEnd, int offset, AGraphicsPen pen)
    {
        // The owner must be a UmlAssociation for this cast. A missing owner is only logged, and
        // the offset comes back unchanged with no mark drawn.
        UmlAssociation assocFence = (UmlAssociation) assocEnd.getOwner();
        if (assocFence == null)
        {
            ADebug.println("AssociationEnd ist keiner Assoziation zugeordnet " +
                    "(hat keinen Owner)!");
            return offset;
        }
        // Aggregation kann bei Assoziationen mit mehr als zwei Enden auch nicht gegeben sein
        if (assocFence.isBinary() == false)
            return offset;

        // Aggregation hat man nur an einem Part (d. h. nur am Ende 0)
        if (assocFence.getFeaturePosition(assocEnd) != 0)
            return offset;

        UmlAssociationKind assocKind = assocFence.getAssociationType();

        boolean bIsAggregation = assocKind == UmlAssociationKind.AGGREGATION;
        boolean bIsComposition = assocKind == UmlAssociationKind.COMPOSITION;
        // Example for offset 0: the diamond is (0,0), (20,13), (40,0), (20,-13) and back to (0,0),
        // and the next offset becomes 40.
        if (bIsAggregation || bIsComposition)
        {
			// set shapePoints
			Point[] shape = {
                               new Point(offset, 0),
							   new Point(offset + AGGREGATIONMARK_LENGTH / 2, AGGREGATIONMARK_WIDTH),
                               new Point(offset + AGGREGATIONMARK_LENGTH, 0),
                               new Point(offset + AGGREGATIONMARK_LENGTH / 2, -AGGREGATIONMARK_WIDTH),
							   new Point(offset, 0)};
			// calculate new OffsetValue for next drawmenthod
			offset += AGGREGATIONMARK_LENGTH;
			// fill Color only when the mark is a composition
			Color fillColor = bIsComposition ? pen.getColor() : Color.white;
			// draw Polygon
			DrawUtilities.drawPolygon(graphicsObj, shape, fillColor, pen);
        }
        // The offset grows by 40 only when a mark was drawn.
        return offset;
    }

    /**
     * diese Methode bestimmt an Hand der Assoziationsdaten, ob eine 
     * Navigability bzw. besser die Ermoeglichung der Sichtbarkeit vorgegeben 
     * werden muss. Wenn ja wird diese eingezeichnet.
     * 
     * @param graphicsObj Zeichenobjekt
     * @param assocEnd das jeweilige Associationstend
     * @param offset Gibt nach dem Zeichenvorgang nächsten Zeichenpunkt an
     * @param pen Stift, mit dem das Element ausgegeben werden soll 
     */
    private static void drawNavigationMark(AGraphics graphicsObj, IUmlAssociationEnd assocEnd, int offset, AGraphicsPen pen)
    {
        // The arrow is an open polyline, not a filled polygon. With offset 40 the tip is at (40,0)
        // and the arms end at (80,15) and (80,-15).
        if (assocEnd.isNavigable())
        {
			// set points for shape and draw the stuff
			Point[] shape = { 
								new Point(offset + NAVIGATIONARROW_LENGTH, NAVIGATIONARROW_WIDTH),
                                new Point(offset, 0),
                                new Point(offset + NAVIGATIONARROW_LENGTH, -NAVIGATIONARROW_WIDTH)};
            DrawUtilities.drawLine(graphicsObj, shape, pen);
        }
    }
}
