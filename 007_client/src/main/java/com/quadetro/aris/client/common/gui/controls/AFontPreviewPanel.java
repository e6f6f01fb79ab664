/*
 * Shows a sample text drawn in a chosen font and colour inside a titled border. The outer panel
 * checks its arguments and delegates to an inner panel, which stores the font and colour and then
 * repaints. Painting draws nothing until a font with a non-empty attribute map has been set. After
 * that, the text is centred using the metrics of the map's FONT attribute.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.text.AttributedString;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;

/**
 * 
 * Über dieses Panel wird ein Schriftartpreview angezeigt
 *
 */
public class AFontPreviewPanel extends ALayoutablePanel {

	private AInnerFontPreviewPanel m_InnerPreviewPanel;

	public AFontPreviewPanel(String title, String previewText) {
		super();					
		// Null or empty text is rejected, because the inner panel measures and draws this text on
		// every paint.
		if (previewText == null || previewText.length() == 0)
			throw new IllegalArgumentException("no preview text provided");		

		m_InnerPreviewPanel = new AInnerFontPreviewPanel(previewText);
	
		this.setBorder(BorderFactory.createTitledBorder(title));
		this.addPanel(	m_InnerPreviewPanel, 
			AResizing.BOTH,
			ASpace.NONE,
			ASpace.LINESPACE,
			ASpace.LINESPACE,
			ASpace.LINESPACE);				
	}	
	
	public void previewFont(AGraphicsFont font) {
		// Unlike the two-argument form, this one does not check for null; a null font fails on
		// getColor.
		m_InnerPreviewPanel.previewFont(font, font.getColor());
	}
	
	
	public void previewFont(AGraphicsFont font, Color color){
		if (font == null)
			throw new IllegalArgumentException("no font specified");
		
		m_InnerPreviewPanel.previewFont(font, color);
	}
	
	public AGraphicsFont getGraphicFont() {
		return m_InnerPreviewPanel.getGraphicFont();
	}
	
	private static class AInnerFontPreviewPanel extends ALayoutablePanel {
		private String m_sPreviewText;
		private AGraphicsFont m_Font;
		private Color m_PreviewColor;
		
		public AInnerFontPreviewPanel(String previewText) {
			m_sPreviewText = previewText;			
		}	
	
		@Override
		public void paint(Graphics g) {
			Graphics2D g2 = (Graphics2D)g;
			super.paint(g2);
			
			/* Attributmap vorbelegen */
			Map attrMap = new HashMap();
	        
			if (m_Font != null) {
				g2.setColor(m_PreviewColor);
				attrMap = m_Font.getAttributes();				
			}
			
			/* noch kein Font assigned --> leere Map, nichts zu zeichnen */
			if (attrMap.isEmpty())
				return;
			
			AttributedString iterator = new AttributedString(m_sPreviewText, attrMap);
	               
			FontMetrics metrics;
	        metrics = g2.getFontMetrics((Font)attrMap.get(TextAttribute.FONT));
			// The baseline is half the panel height plus half the line height. For example, a
			// 100-pixel panel with a 20-pixel line height gives 60.
			int iHeight = super.getHeight() / 2 + metrics.getHeight() / 2;
	
			metrics = g2.getFontMetrics((Font)attrMap.get(TextAttribute.FONT));
			// The left edge centres the string's width. For example, a 300-pixel panel with
			// 120-pixel text gives 90.
			int iWidth = super.getWidth() / 2 - metrics.stringWidth(m_sPreviewText) / 2;
	                                   
			g2.drawString(iterator.getIterator(), iWidth, iHeight);        
		}
		
		public void previewFont(AGraphicsFont font) {
			previewFont(font, font.getColor());
		}
		
		public void previewFont(AGraphicsFont font, Color color) {						
			m_Font = font;			
			// A null colour falls back to look-and-feel black, so paint always has a colour to
			// set.
			m_PreviewColor = color != null ? color : ALookAndFeel.getBlack();	
		
			repaint();
		}
		
		public AGraphicsFont getGraphicFont() {
			return m_Font;
		}	
		
	}	

}
