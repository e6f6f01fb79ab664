package com.quadetro.aris.client.components.bodesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * Draw handler for {@link EdgePresentation}
 */
public class AEdgeDrawHandler implements IEdgeDrawHandler, IDrawHandler,
		ISelectionHandler, IVisibilityHandler, IPresentationConstants

{

	private final EdgePresentation m_presentation;
	private final DefaultEdgeDrawHandler m_defaultEdgeDrawHandler;
	private final ASymbol m_symbol;
	
	// Look of standard lines
	private int m_LineStyle   = 0;
	/**
	 * Line color and width keep these defaults when the handler is created with a null symbol.
	 */
	private Color m_LineColor = DefaultValues.EDGE_LINE_COLOR;
	private short m_LineWidth = (short)DefaultValues.EDGE_WIDTH;
	private boolean m_sourceEnabled = true;
	private boolean m_targetEnabled = true;
	
	/**
	 * Arrow side length in pixels. The length actually drawn is this plus the line width.
	 */
	private static final int m_arrowlen     = 20;
	
	//pen correspond to the current look of the line 
	private AGraphicsPen m_pen = null;
	
	/**
	 * AEdgeDrawHandler constructor.
	 * @param presentation 
	 */
	public AEdgeDrawHandler(EdgePresentation presentation, ASymbol symbol)
	{
		m_presentation = presentation;
		m_defaultEdgeDrawHandler = new DefaultEdgeDrawHandler(m_presentation);
		m_symbol = symbol;
		if (symbol != null)
		{
			m_LineStyle = symbol.getLineStyle();
			m_LineColor = symbol.getLineColor();
			m_LineWidth = symbol.getLineWidth();
		}
	}
	
	/**
	 * @return the style to be used when drawing this edge
	 */
	private int getLineStyle()
	{
		return m_LineStyle;
	}
	
	/**
	 * @return the color to be used when drawing this edge
	 */
	private Color getLineColor()
	{
		return m_LineColor;
	}
	
	/**
	 * @return the line width to be used when drawing this edge
	 */
	private short getLineWidth()
	{
		return m_LineWidth;
	}
	
	private boolean isEnabled()
	{
		return m_sourceEnabled && m_targetEnabled;
	}
	
	/**
	 * Source and target are tracked separately; the edge counts as enabled only while both are
	 * enabled.
	 */
	public void setEnabled(boolean enabled, boolean isSourceEnableCall)
	{
		if (isSourceEnableCall)
			m_sourceEnabled = enabled;
		else
			m_targetEnabled = enabled;
	}
	
	/**
	 * @return pen correspond to this edge
	 */
	public AGraphicsPen getGraphicsPen()
	{
		ensurePenCreated();		
		// The pen is still created while the edge is disabled, so re-enabling returns the same pen
		// and does not rebuild it.
		return isEnabled() ? m_pen : DISABLED_PEN;
	}

	private void ensurePenCreated()
	{
		if (m_pen == null)
			m_pen = new AGraphicsPen(getLineStyle(),getLineWidth(),getLineColor());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler#draw(com.quadetro.framework.graphics.implementation.AGraphics, com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions)
	 */
	public void draw(AGraphics g, IDrawOptions drawOptions)
	{
		// The line is drawn first, so the end dot and arrow head land on top of it.
		m_defaultEdgeDrawHandler.draw(g,drawOptions);
		drawAdditionalElements(g, drawOptions);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler#drawOverview(com.quadetro.framework.graphics.implementation.AGraphics, com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions)
	 */
	public void drawOverview(AGraphics g, IDrawOptions drawOptions)
	{
		m_defaultEdgeDrawHandler.drawOverview(g,drawOptions);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler#getDrawingRect(com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions)
	 */
	public Rectangle getDrawingRect(IDrawOptions drawOptions)
	{
		return m_defaultEdgeDrawHandler.getDrawingRect(drawOptions);
	}

	/**
	 * draws additional elements for the given node
	 * 
	 * @param g
	 * @param drawOptions
	 */
	public void drawAdditionalElements(AGraphics g,	IDrawOptions drawOptions)
	{
		// The last two points form the final segment, so the arrow sits at the target end.
		Point[] ps = m_presentation.getPoints();

		//sanity check
		if (ps == null || ps.length < 2)
		{
			return;
		}
		Point p1 = ps[ps.length - 1];
		Point p2 = ps[ps.length - 2];
		drawArrowHeader(g,p1,p2);
	}

	private void drawArrowHeader(AGraphics g,Point p1, Point p2)
	{
		Color oldColor = g.getColor();
		g.setBrush(AGraphicsBrush.createBrush(Color.BLACK));
		// A 6x6 square centred on the end point, reaching 3 pixels each way.
		Rectangle dotRect = new Rectangle(p1.x - 3,p1.y - 3, 6,	6);
		g.fill(dotRect);
		// The brush goes back to the graphics' current color, so the arrow head is filled in that
		// color, not black.
		g.setBrush(AGraphicsBrush.createBrush(oldColor));
		if (p1.equals(p2))
			return;
		Point[] ptsArrow = getArrowPoints(p1,p2);
		int[] rawPointsX = new int[3];
		int[] rawPointsY = new int[3];
		for (int i = 0; i < 3; ++i)
		{
			rawPointsX[i] = (int)ptsArrow[i].getX();
			rawPointsY[i] = (int)ptsArrow[i].getY();
		}
		Polygon arrowHead = new Polygon(rawPointsX,rawPointsY,rawPointsX.length);
		g.fill(arrowHead);
	}
	
	/**
	 * calculate the shape of the arrow for a given line to the right bottom
	 * @param p1
	 * @param p2
	 * @return
	 */
	private Point[] getArrowPoints(Point p1, Point p2)
	{
		// Half the opening angle of the arrow head, in degrees.
		double angle = 30.0;
		Point[] ps = new Point[3];
		//calculate the angle of the line
		double absDx = Math.abs(p2.getX() - p1.getX());
		double absDy = Math.abs(p2.getY() - p1.getY());
		// Angle of the segment to the horizontal, from -90 to 90 degrees, positive when p2 lies
		// above p1 on screen. p1 and p2 must differ, or the division is 0/0.
		double alpha = Math.asin((p1.getY() - p2.getY()) / Math.sqrt(absDx * absDx + absDy * absDy))	* 180.0 / Math.PI;
		// Only the horizontal order of p1 and p2 picks the branch; the vertical direction enters
		// only through the sign of alpha.
		double beta0     = (p1.getX() > p2.getX()) ? 180 - alpha - angle	: alpha - angle;
		double beta1     = (p1.getX() > p2.getX()) ? alpha - angle : 180 - alpha - angle;
		// Example with line width 1: p1=(100,100), p2=(0,100) give alpha=0, beta0=150, beta1=-30
		// and length 21.
		double dCosBeta0 = (m_arrowlen + m_LineWidth) * Math.cos(beta0 * Math.PI / 180.0);
		double dSinBeta0 = (m_arrowlen + m_LineWidth) * Math.sin(beta0 * Math.PI / 180.0);
		double dCosBeta1 = (m_arrowlen + m_LineWidth) * Math.cos(beta1 * Math.PI / 180.0)* (-1.0);
		double dSinBeta1 = (m_arrowlen + m_LineWidth) * Math.sin(beta1 * Math.PI / 180.0);
		// For that example this is (81,89) and ps[1] is (81,110), since the int cast truncates.
		// The head opens back toward p2.
		ps[0] = new Point((int) (p1.getX() + dCosBeta0), (int) (p1.getY() - dSinBeta0));
		ps[1] = new Point((int) (p1.getX() + dCosBeta1), (int) (p1.getY() - dSinBeta1));
		// The third corner is the tip, placed on the end point itself.
		ps[2] = p1;
		return ps;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler#drawPreview(com.quadetro.framework.graphics.implementation.AGraphics, java.awt.Point[], com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions)
	 */
	public void drawPreview(AGraphics g, Point[] ps, IDrawOptions drawOptions)
	{
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler#canBeSelected(com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent)
	 */
	public boolean canBeSelected(DesignerMouseEvent e)
	{
		//edges cannot be selected
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler#isSelected()
	 */
	public boolean isSelected()
	{
		return false; //per default edges cannot be selected
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler#setSelected(boolean)
	 */
	public void setSelected(boolean selected)
	{
		//per default edges cannot be selected
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler#mustSelectParentToToggle()
	 */
	public boolean mustSelectParentToToggle()
	{
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler#canBeInvisible()
	 */
	public boolean canBeInvisible()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler#isVisible()
	 */
	public boolean isVisible()
	{
		// Visibility is derived, not stored. The edge hides when its symbol is disabled or when
		// either end node is hidden.
		return isSymbolEnabled() && isVisible(m_presentation.getSource()) && isVisible(m_presentation.getTarget());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler#getInvisibilityCause()
	 */
	public InvisibilityCause getInvisibilityCause()
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler#setVisible(boolean, com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause)
	 */
	public IHandlerUndoData setVisible(boolean visible, InvisibilityCause cause)
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler#undoSetVisible(com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData)
	 */
	public void undoSetVisible(IHandlerUndoData context)
	{
	}
	
	private boolean isSymbolEnabled()
	{
		// An edge without a symbol counts as enabled.
		return m_symbol == null || m_symbol.isEnabled();
	}
		
	private static boolean isVisible(Presentation pres)
	{
		return pres.getVisibilityHandler().isVisible();
	}
	
}
