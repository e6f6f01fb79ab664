package com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.enumerations.CornerKind;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 
 * Klasse zum Darstellen einer Ecke die links oder oberhalb von Lanes zu
 * 		sehen ist, wenn Lanes angezeigt werden und sich nicht an dieser
 *		Stelle befinden.
 */
public class CornerControl extends JComponent implements IDisposable {

	/**
	 * Fixed at construction; it selects which draw method paintComponent calls.
	 */
	private final CornerKind m_cornerKind;
	
	/**
	 * Moves edges onto the last pixel row or column inside the clip. With a width of 20 the right
	 * edge is drawn at x = 19, because x = 20 lies outside.
	 */
	private static final int BORDER_OFFSET = 1;
	
	
	public CornerControl(CornerKind cornerKind){
		super();
		ADebug.Assert(cornerKind != null, "Parameter \"cornerKind\" darf nicht null sein!");
		m_cornerKind = cornerKind;
	}
	
	public void dispose() {
	}
	
	/**
	 * revalidate runs before repaint so a changed layout is in place when the corner is painted.
	 */
	public final void redraw(){
		revalidate();
		repaint();
	}
	
	@Override
	protected final void paintComponent(Graphics g) {
		// Any kind other than the three tested here falls through to the lower-left drawing.
		if( m_cornerKind == CornerKind.UPPER_LEFT )
			drawUpperLeftCorner(g);
		else if( m_cornerKind == CornerKind.UPPER_RIGHT )
			drawUpperRightCorner(g);
		else if( m_cornerKind == CornerKind.LOWER_RIGHT )
			drawLowerRightCorner(g);
		else
			drawLowerLeftCorner(g);
	}
	
	
	
	/**
	 * Diese Methode kann überschrieben werden, um die obere linke Ecke
	 * 	selbst zu zeichnen. 
	 * 
	 * @param g DIE Graphics-Instanz
	 */
	protected void drawUpperLeftCorner(Graphics g){
		Rectangle clipBounds = g.getClipBounds();
		
		drawBackground(g);
		
		// The upper-left corner gets a bottom edge and a right edge.
		g.setColor(LaneDefaultValues.CORNER_SEPARATOR_COLOR);
	
		//Rand der Ecke zeichnen
		g.drawLine(0, getHeight()-BORDER_OFFSET, getWidth()-BORDER_OFFSET, getHeight()-BORDER_OFFSET);
		g.drawLine(getWidth()-BORDER_OFFSET, 0, getWidth()-BORDER_OFFSET, getHeight()-BORDER_OFFSET);
	}

	/**
	 * Diese Methode kann überschrieben werden, um die obere rechte Ecke
	 * 	selbst zu zeichnen. 
	 * 
	 * @param g DIE Graphics-Instanz
	 */	
	protected void drawUpperRightCorner(Graphics g){
		Rectangle clipBounds = g.getClipBounds();
		
		drawBackground(g);
		
		g.setColor(LaneDefaultValues.CORNER_SEPARATOR_COLOR);
	
		//Rand der Ecke zeichnen
		g.drawLine(0, getHeight()-BORDER_OFFSET, getWidth()-BORDER_OFFSET, getHeight()-BORDER_OFFSET);
		// The upper-right variant draws its vertical edge at x = 0, on the left side, instead of
		// the right.
		g.drawLine(0, 0, 0, getHeight()-BORDER_OFFSET);
	}

	/**
	 * Diese Methode kann überschrieben werden, um die untere rechte Ecke
	 * 	selbst zu zeichnen. 
	 * 
	 * @param g DIE Graphics-Instanz
	 */	
	protected void drawLowerRightCorner(Graphics g){
		// The lower-right corner gets only the background and no border lines.
		drawBackground(g);
	} 
	

	/**
	 * Diese Methode kann überschrieben werden, um die untere linke Ecke
	 * 	selbst zu zeichnen. 
	 * 
	 * @param g DIE Graphics-Instanz
	 */		
	protected void drawLowerLeftCorner(Graphics g){
		Rectangle clipBounds = g.getClipBounds();
		
		drawBackground(g);
		
		g.setColor(LaneDefaultValues.CORNER_SEPARATOR_COLOR);
		
		//Rand der Ecke zeichnen
		g.drawLine(0, 0, getWidth()-BORDER_OFFSET, 0);
		// This edge runs to the full height, without the one-pixel offset used for the other
		// edges.
		g.drawLine(getWidth()-BORDER_OFFSET, 0, getWidth()-BORDER_OFFSET, getHeight());
	}
	
	/**
	 * Fills only the clip rectangle. Subclasses change the colour through getBackgroundColor.
	 */
	protected void drawBackground(Graphics g){
		Rectangle clipBounds = g.getClipBounds();
		
		g.setColor( getBackgroundColor() );
		g.fillRect(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
	}
	
	public final CornerKind getCornerKind(){
		return m_cornerKind;
	}
	
	protected Color getBackgroundColor(){
		return LaneDefaultValues.CORNER_BG_COLOR;
	}
}
