package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextAttribute;
import java.text.AttributedString;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;

/**
 * A panel to preview fonts
 * 
 */
public class AFontPreviewPanel extends ALayoutablePanel {
    
    private AInnerFontPreviewPanel m_InnerPreviewPanel;
    
    /**
     * Creates a titled panel showing the given preview text.
     * @param title The title of this panel.
     * @param previewText The preview text.
     * @throws IllegalArgumentException if there is no preview text given.
     */
    public AFontPreviewPanel(String title, String previewText) {
        // Null or empty preview text is rejected, because paint builds an AttributedString from
        // it.
        if (null == previewText || 0 == previewText.length()) {
            throw new IllegalArgumentException("no preview text provided");    
        }
        m_InnerPreviewPanel = new AInnerFontPreviewPanel(previewText);
        
        // configure panel and add preview label
        setBorder(BorderFactory.createTitledBorder(title));
        addPanel(m_InnerPreviewPanel, AResizing.BOTH, ASpace.NONE, ASpace.LINESPACE,
                ASpace.LINESPACE, ASpace.LINESPACE);
    }
    
    /**
     * Shows a preview of the font with the color of the font.
     * @param font The font to preview.
     */
    public void previewFont(AGraphicsFont font) {
        // Uses the font's own colour. A null colour is shown in black. The font itself must not be
        // null.
        m_InnerPreviewPanel.previewFont(font, font.getColor());
    }

    /**
     * Preview the given font.
     * @param font The font to preview.
     * @param color The color of the font. If the color is null black
     *              will be used.         
     * @throw IllegalArgumentException if there is no font given.
     */    
    public void previewFont(AGraphicsFont font, Color color) {
        if (font == null) {
            throw new IllegalArgumentException("no font specified");
        }
        m_InnerPreviewPanel.previewFont(font, color);
    }
    
    /**
     * A panel to display a text with the font it uses. It only
     * uses the AGraphicsFont to get all necessary information.
     *
     */
    private static class AInnerFontPreviewPanel extends ALayoutablePanel {

        private String m_sPreviewText;
        private AGraphicsFont m_Font;
        private Color m_PreviewColor;

        /**
         * Creates a new panel which can display a given preview text
         * in the font provided previewFont.
         * @param sPreviewText
         */
        public AInnerFontPreviewPanel(String sPreviewText) {
            m_sPreviewText = sPreviewText;
        }
        
        /**
         * Paints the preview text centered in the panel with the current font.
         */
        public void paint(Graphics gr) {
            Graphics2D g2d = (Graphics2D) gr;
            
            // Paint the panel background first, so the text is drawn on top of it.
            super.paint(g2d);
            
            // Stays empty until a font is set, so nothing is drawn before the first previewFont
            // call or for a font without attributes.
            Map fontAttributes = new HashMap();
            if (null != m_Font) {
                g2d.setColor(m_PreviewColor);
                fontAttributes = (Map) m_Font.getAttributes();
            }
            if (fontAttributes.isEmpty()) {
                return;
            }
            AttributedString asPreview = new AttributedString(m_sPreviewText, fontAttributes);
            
            // calculate vertical start position to write text in the center
            int textHeight = g2d.getFontMetrics((Font) fontAttributes.get(TextAttribute.FONT)).getHeight();
            // Baseline y is half the panel height plus half the text height. The metrics come from
            // the TextAttribute.FONT entry. For example, a panel 100 high with text 20 high gives
            // y = 60.
            int yTop = getHeight()/ 2 + textHeight / 2;
            
            // calculate horizontal start position to write text in the center
            int textLength = g2d.getFontMetrics((Font) fontAttributes.get(TextAttribute.FONT)).stringWidth(m_sPreviewText);
            // Centres horizontally. For example, a panel 200 wide with text 80 wide gives x = 60.
            int xLeft = getWidth() / 2 - textLength / 2;
            
            // draw preview text
            g2d.drawString(asPreview.getIterator(), xLeft, yTop);
        }
        
        /**
         * Displays a preview of the specified font.
         * @param font The font to preview.
         */
        public void previewFont(AGraphicsFont font) {
            previewFont(font, font.getColor());
        }

        /**
         * Displays a preview of the specified font.
         * @param font The font to preview.
         * @param color The color to use to preview the font, if null then
         *              black is used.
         */
        public void previewFont(AGraphicsFont font, Color color) {
            m_Font = font;
            // A null colour falls back to black.
            m_PreviewColor = (null == color) ? Color.black : color;
            // Paint picks up the new font and colour on the next repaint.
            repaint();
        }
    }
}
