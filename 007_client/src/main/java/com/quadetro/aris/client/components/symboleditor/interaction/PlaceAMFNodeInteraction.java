/*
 * Places a metafile symbol chosen in the toolbar as separate nodes, one per primitive.
 * itemSelected or activate store the chosen item and activate the interaction, and mousePressed
 * records the start point, snapped to the grid when useGrid says so. Dragging past 4 pixels draws
 * a rubber-band rectangle through drawActive. mouseReleased keeps the symbol's size at the start
 * point or scales it into the dragged rectangle, places every primitive and then cancels the
 * interaction.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlaceNodeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AMFSymbolToolBarHandler;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.util.EventObject;

public class PlaceAMFNodeInteraction extends DefaultPlaceNodeInteraction
{
	/**
	 * Toolbar item whose source metafile is placed; set on selection and cleared after placement,
	 * cancel or finish.
	 */
	private AMFSymbolToolBarHandler.AMFSymbolToolBarItem m_selectedMetafileInfo = null;
	private Point				 m_startingPoint		= null;
	/**
	 * True once a drag has passed the 4-pixel threshold, telling mouseReleased to use the dragged
	 * rectangle instead of the symbol's own size.
	 */
	private boolean				 m_tracking				= false;
	/**
	 * Rectangle last drawn in XOR mode, drawn again to erase it before the next one is shown.
	 */
	private Rectangle			oldPreview = null;
	private Rectangle			newPreview = null;
    
    public void activate(AMFSymbolToolBarHandler.AMFSymbolToolBarItem info)
	{
		m_selectedMetafileInfo = info;
		initFocusLostBehaviour();
		setActive();
	}
	
    public PlaceAMFNodeInteraction()
	{
		resetImpl();
	}

	public Cursor getCursor( Point p, int modificationType )
	{
		// A null cursor is returned only when the interaction is inactive and nothing is selected.
		if (!isActive() && m_selectedMetafileInfo == null)
    		return null;
    	return DesignerCursors.getCursor(1);
	}

	
	public boolean mousePressed(DesignerMouseEvent me)
	{
		if (!useGrid(me))	
			m_startingPoint = me.getPoint();
		else
			m_startingPoint = snapToGrid(me.getPoint());
		// A press while inactive but with an item still selected activates the interaction again.
		if (!isActive() && m_selectedMetafileInfo != null)
		{
			setActive();
			return true;
		}
		return true;
	}
	
	private Point snapToGrid(Point p)
	{
		IGridLayerHandler snapToGrid = getDesignerPane().getGridLayerHandler();
		Point p2 = null;
		
	    if (snapToGrid != null)
	    {
	        // Each coordinate is snapped on its own, with no node meta info; without a grid
	        // handler the point is copied unchanged.
	        int x = snapToGrid.snapToGrid((INodeMetaInfo) null, p.getX());
        	int y = snapToGrid.snapToGrid((INodeMetaInfo) null, p.getY());
            p2 = new Point(x, y);
	    }
	    else
	    	p2 = new Point(p);
		return p2;
	}
	
	public boolean mouseDragged(DesignerMouseEvent e)
	{
		if (m_startingPoint != null)
			if (e.getPoint().distance(m_startingPoint) > 4)
				if (isActive())
					if (e.getID() == MouseEvent.MOUSE_DRAGGED)
					{
						m_tracking = true;
						// Rectangle(Point) has zero size and add stretches it to cover the
						// pointer, so dragging from (50,50) to (20,80) gives x=20, y=50, width 30,
						// height 30, whatever the drag direction.
						newPreview = new Rectangle(m_startingPoint);
						if (!useGrid(e))	
							newPreview.add( e.getPoint());
						else
							newPreview.add( snapToGrid(e.getPoint()));
						scrollTowardsPoint( e );
						drawPreview();
					}
		return super.mouseDragged(e);
	}
	
	public boolean itemSelected(ToolBarSelectEvent e)
	{
		IElementMetaInfo embeddedMetaInfo = e.getToolBarItem().getMetaInfo();
        if (embeddedMetaInfo instanceof AMFSymbolToolBarHandler.AMFSymbolToolBarItem)
    	{
        	setActive();
        	initFocusLostBehaviour();
        	m_selectedMetafileInfo = (AMFSymbolToolBarHandler.AMFSymbolToolBarItem)embeddedMetaInfo;
    		return true;
    	}
		return false;
	}

	private void resetImpl()
	{
		m_selectedMetafileInfo = null;
		newPreview = null;
	}

	
	public void drawActive(AGraphics g)
	{
		// Skipped when nothing changed, because XOR-drawing the same rectangle as both old and new
		// would cancel it out.
		if (oldPreview == null ||!oldPreview.equals(newPreview))
		{
			g.setXORMode(Color.black);
			Stroke previousStroke = g.getStroke();
			Color previousColor = g.getColor();
			g.setStroke (new BasicStroke(1));
			g.setColor(Color.lightGray);
			if (oldPreview != null)
				g.drawRoundRect(oldPreview.x , oldPreview.y , oldPreview.width, oldPreview.height, 0,0);
			if (newPreview != null)
				g.drawRoundRect(newPreview.x , newPreview.y , newPreview.width, newPreview.height, 0,0);
			getDesignerPane().invalidate();
			oldPreview = newPreview;
			
			g.setColor(previousColor);
			g.setStroke(previousStroke);
	        g.setPaintMode();
		}
	}

	public void cancelled( EventObject aEvent )
    {
		super.cancelled( aEvent );
		resetImpl();
    }

	
	public void finished()
	{
		m_selectedMetafileInfo = null;
		newPreview = null;
		// With newPreview null, this redraw only XORs the last rectangle again, which erases it.
		drawPreview();
	}

	public boolean mouseReleased(DesignerMouseEvent me)
	{
		if (isActive())
		{
			if (me.isLeftButtonPressed())
			{
				AArisMetafileEditor editor = new AArisMetafileEditor(m_selectedMetafileInfo.getSourceAMF());
				// The rubber band is forgotten so the next drawActive does not XOR it again.
				oldPreview = null;
				Rectangle bounds = m_selectedMetafileInfo.getSourceAMF().getBounds();
				Rectangle targetRect;
				int x = m_startingPoint.x;
				int y = m_startingPoint.y;
				if (m_tracking)
				{
					targetRect = new Rectangle(m_startingPoint);
					targetRect.add(me.getPoint());
					x = targetRect.x;
					y = targetRect.y;
					// A drag under 10 pixels in either direction keeps the symbol's own size but
					// anchors it at the dragged rectangle's top-left corner.
					if((targetRect.getWidth() < 10) || (targetRect.getHeight() < 10))
					{
						targetRect = new Rectangle(bounds);
					}
					m_tracking = false;
				}
				else
				{
					targetRect = new Rectangle(bounds);
				}
				AAMFObjectEditor[] metaEditors = editor.getPrimitiveEditors(false);
				AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo[] aEditors = 
					new AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo[metaEditors.length];
				AAMFObjectEditor[] amfEditors = new AAMFObjectEditor[metaEditors.length];
				
				// Scales map the symbol bounds onto the target: bounds of 100x50 into a 200x100
				// target give 2.0 on both axes, and without a drag both are 1.0.
				double scaleX = targetRect.getWidth() / bounds.getWidth();
				double scaleY = targetRect.getHeight() / bounds.getHeight();
				
				for(int i = 0;i < metaEditors.length;i ++)
				{
					amfEditors[i] = metaEditors[i].createCopy();
					int amfX = amfEditors[i].getBoundingBox().x;
					int amfY = amfEditors[i].getBoundingBox().y;
					aEditors[i] = new AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo(amfEditors[i]);
					// Each primitive's box origin is scaled as is, not relative to the bounds'
					// origin, then shifted by x and y; with scale 2, x=50, y=60, a box at (10,20)
					// sized 30x10 becomes (70,100) sized 60x20, with origins rounded and sizes
					// truncated.
					Point newOrigin = new Point(	(int)Math.round((scaleX * amfX) + x),
													(int)Math.round((scaleY * amfY) + y));
					Rectangle newRect = new Rectangle(	newOrigin.x, 
														newOrigin.y,
														(int)(scaleX * amfEditors[i].getBoundingBox().width),
														(int)(scaleY * amfEditors[i].getBoundingBox().height));
					amfEditors[i].setBoundingBox(newRect);
				}
				// All placements sit between beginMultipleCommand and finishMultipleCommand on the
				// document's command controller.
				getDesignerPane().getDesignerDocument().getCommandController().beginMultipleCommand();
				for (int j= 0; j < aEditors.length; j ++)
				{
					PlaceNodeCommandCreateData ncd = new PlaceNodeCommandCreateData(aEditors[j],
							true, null, null, me, NewPresentationCause.PLACE, null);
					getDesignerDocument().getCommandHandler().placeNode(ncd);
				}
				getDesignerPane().getDesignerDocument().getCommandController().finishMultipleCommand();
				m_selectedMetafileInfo = null;
				newPreview = null;
				// Ends the interaction through cancelled, which also runs resetImpl.
				cancel(null);
				return true;
			}
		}
		return false;
	}

}
