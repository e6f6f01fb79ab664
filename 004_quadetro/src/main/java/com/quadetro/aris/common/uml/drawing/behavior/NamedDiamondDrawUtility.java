package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.NamedSymbolDrawUtility;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Shape;

/**
 * Zeichnet Rauten, welche einen Namen enthalten.
 * Diese Klasse fügt das Verhalten des NamedSymbolDrawUtility zu den Rauten hinzu.
 */
public abstract class NamedDiamondDrawUtility extends NamedSymbolDrawUtility {

    /**
     * The diamond is always 100 by 100 and does not grow with the name text, so
     * calculatePreferedSizeInternal returns this value for both width and height.
     */
    public static final int DIAMOND_SIZE = 100;
    
	/**
	 * Erzeugt ein neues NamedDiamondDrawUtility für das übergebene PresentationElement
	 * @param element
	 */
	protected NamedDiamondDrawUtility(IUmlNodePresentationElement element) {
		super(element);
	}



    /**
     * {@inheritDoc}<p/>
     * Konstante : {@link #DIAMOND_SIZE} ist die Größe einer Raute
     */
    @Override
    protected final Dimension calculatePreferedSizeInternal(AGraphics graphics) {
        return new Dimension(DIAMOND_SIZE, DIAMOND_SIZE);
    }
	
	/**
	 * {@inheritDoc}
	 * Bei einer {@link NamedDiamondDrawUtility} wird das Layout nicht neu berechnet.
	 */
	@Override
	protected void recalculateSymbolLayout(final AGraphics graphics) {
        //nicht implementiert
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void drawSymbol(AGraphics graphics, Color frameColor) {
        // The shadow is drawn before the fill so that the diamond covers it.
        if (getNodePresentationElement().isShaded()) {
            drawShadow(graphics);
        }

        //Zeichne Raute
        Polygon diamond = DrawUtilities.calculateDiamond(getBounds());
        graphics.setBrush(getPresentationElement().getBackgroundBrush());
        graphics.fill(diamond);

        graphics.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), frameColor));
        graphics.draw(diamond);
    }
		
	/**
	 * zeichnet den Schatten für diese Raute
	 */
	protected void drawShadow(AGraphics graphics) {
    	graphics.drawShade(DrawUtilities.calculateDiamond(getBounds()));
    }
    
	/**
	 * {@inheritDoc}
	 */
	@Override
    public Shape getShape() {
		return DrawUtilities.calculateDiamond(getBounds());
	}

	/**
     * {@inheritDoc}
     * Wählt den nächstgelegenen Eckpunkt der Raute als Ankerpunkt.
     */
    @Override
    public java.awt.Point findNearestAnchorPoint(final Point pPoint) {
    	// Only the four corners of the diamond are candidates, so connections snap to a vertex and
    	// never to a point along an edge.
    	double[][] av2Points = new double[4][2];
    	Polygon diamond = DrawUtilities.calculateDiamond(getBounds());

    	// This copies the first four vertices, so calculateDiamond must return a polygon with at
    	// least four points.
    	for (int i = 0, cnt = av2Points.length; i<cnt; i++){      		
    		av2Points[i][0] = diamond.xpoints[i];
    		av2Points[i][1] = diamond.ypoints[i];    		
    	}
    	
    	return setMinimalAnchorPoint(pPoint, av2Points, Double.MAX_VALUE);
    }


    /**
     * Der Benutzer darf keine Veränderung der Größe vornehmen.
     */
    @Override
    public int canResize() {
        // A value of 0 blocks resizing, which matches the fixed preferred size.
        return 0;
    }



}
