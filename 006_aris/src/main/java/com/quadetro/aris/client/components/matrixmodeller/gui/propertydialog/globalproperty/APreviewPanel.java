/*
 * Draws a small preview of one matrix header using the header's own title, icon and drawing
 * routine, with an orientation and alignment that update can swap. Callers get it only through
 * getPreviewPanel, which wraps it in a fixed-size container with a titled Preview border and
 * returns that container as the IPreviewPanel. paintComponent clips and translates to an inner
 * viewport, paints a raised header strip laid out for horizontal or vertical text, and then
 * restores the graphics state.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.client.common.gui.images.AWMFIcon;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.view.ACustomComponentUI;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

class APreviewPanel extends JComponent{
	/**
	 * Fixed 120x160 size, used as the container's minimum and preferred size; the viewport is 30
	 * pixels smaller each way, giving 90x130 at the origin.
	 */
	private Dimension size = new Dimension(120,160);
	private Rectangle m_viewport = 
		new Rectangle(0, 0, size.width-30, size.height-30);
	private AHeader m_header;
	private IResourceBundle m_bundle;
	private MatrixHeaderAlignment m_alignment;
	private MatrixHeaderOrientation m_orientation;
	private String m_previewText;
	private AWMFIcon m_icon = AWMFIcon.getIcon(null, 22, 16, AMetafileCache.getMetafile(null,335),
										 false, true, null);

	private APreviewPanel(AHeader in_header, IResourceBundle in_bundle) {
		m_header = in_header;
		m_bundle = in_bundle;
		m_alignment = m_header.getTextAlignment();
		m_orientation = m_header.getOrientation();
		String title = m_header.getHeaderTitle();
		// The title is copied only here, so later edits to the title field do not reach the
		// preview.
		m_previewText =  title == null ? "" : title;
	}
	
	public static IPreviewPanel getPreviewPanel(AHeader in_header, IResourceBundle in_bundle){
		APreviewPanel panel = new APreviewPanel(in_header, in_bundle);
		APreviewContainer panelContainer = new APreviewContainer(panel);
		Border border = BorderFactory.createTitledBorder(panel.getResourceString("ID_PROPERTY_PAGE.Preview.LBI.DBI"));
		panelContainer.setBorder(border);
		return panelContainer;
	}
	
	private static class APreviewContainer extends ALayoutablePanel implements IPreviewPanel{
		private APreviewPanel m_panel;
		
		public APreviewContainer (APreviewPanel in_panel) {
			m_panel = in_panel;
			add(m_panel);
			setMinimumSize(m_panel.size);
			setPreferredSize(m_panel.size);
		}
		
		public void update(MatrixHeaderAlignment in_alignment, MatrixHeaderOrientation in_orientation) {
			m_panel.update(in_alignment,in_orientation);
		}
		
		public JComponent getPanel(){
			return this;
		}		
	}
			
	protected String getResourceString(String key) { 
		return m_bundle.getString(key);
	}
	
	/**
	 * A null argument keeps the current value, so a caller can change just one of the two; the new
	 * values show on the next paint.
	 */
	public void update(MatrixHeaderAlignment in_alignment, MatrixHeaderOrientation in_orientation){
		m_orientation = in_orientation == null ? m_orientation : in_orientation;
		m_alignment = in_alignment == null ? m_alignment : in_alignment;
	}
	
	protected void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g; 
		Shape viewPortclip = g2d.getClip(); 
		AffineTransform oldTransform = g2d.getTransform();
		g2d.setClip(m_viewport);
		// getTransform returns a copy, and setToTranslation overwrites it with a pure translation
		// by the viewport origin, which transform then adds on top of the current transform.
		AffineTransform m_transform = g2d.getTransform(); //get viewport transform
		
		// recalc translation
		m_transform.setToTranslation(m_viewport.x, m_viewport.y); 
		g2d.transform(m_transform);

		paintPreview(g2d);

		// Restoring the saved transform and clip keeps any later painting with this Graphics from
		// being shifted or clipped to the viewport.
		g2d.setTransform(oldTransform);
		g2d.setClip(viewPortclip);
	}

	private void paintPreview(Graphics2D g2d) {
		Color backgroundColour = getParent().getBackground();
		Color textColour = Color.black;
		Rectangle headerRect;
		// With the 90x130 viewport, ANGLE_0 gives the strip (0, 50, 90, 30), and any other
		// orientation gives the vertical strip (30, 0, 30, 130).
		Rectangle totalRect = g2d.getClipBounds();
		
		// header strip of 30 pixels, centered in the preview area
		if(m_orientation == MatrixHeaderOrientation.ANGLE_0 )
			headerRect = new Rectangle(0, 
									   totalRect.height/2-15,   
									   totalRect.width,	
									   30);
		else
			headerRect =  new Rectangle(totalRect.width/2-15, 
									   0,	
									   30, 
									   totalRect.height);
		g2d.setColor(backgroundColour);
		// Filled in the parent's background colour as a raised 3D rectangle that starts one pixel
		// above the strip and is one pixel taller.
		g2d.fill3DRect(headerRect.x,headerRect.y-1, headerRect.width, headerRect.height+1, true);
		g2d.setColor(textColour);
		
		ACustomComponentUI.drawCellContent( 
				new AGraphics2D(g2d, false), 
				m_header,
				m_orientation,	
				m_alignment, 
				m_previewText,
				headerRect,
				m_icon,
				Color.BLACK, 
				null, 
				false);
	}

}
