/*
 * Shows a titled, read-only preview of how paragraph attributes look on sample text. At
 * construction it builds a styled document of three paragraphs that repeat a localized sample
 * string in the control text font and size. It turns that document into HTML and loads it into an
 * HTML text pane inside an inner panel. previewFont then applies the given paragraph attributes to
 * the whole text by briefly selecting all of it.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.datatypes.styledtext.AContainerElement;
import com.quadetro.aris.common.datatypes.styledtext.AFontElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.ASizeElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AToHTMLVisitor;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.util.AParagraphAttributes;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Font;
import java.util.Locale;

import javax.swing.BorderFactory;

public class AParagraphPreviewPanel extends ALayoutablePanel {

    private IResourceBundle m_bundle;
    private final Locale m_locale;
    private String m_previewParagraphs;

    private AFontPreviewPanel m_previewPanel;
    private Font m_previewFont;
    
    public AParagraphPreviewPanel(Locale locale) {
        m_locale = locale;
        // Must run before the inner panel is built, because that panel's constructor reads
        // m_previewFont and m_previewParagraphs. m_locale must already be set, because the
        // resource lookup loads the bundle from it.
        initPreviewText();

        m_previewPanel = new AFontPreviewPanel();
        setBorder(BorderFactory.createTitledBorder(getResourceText("ID.CLIENT.APARAGRAPH.Preview.TITLED.BORDER.DBI")));    
        addPanel(m_previewPanel, AResizing.BOTH, ASpace.NONE, ASpace.LINESPACE,
                ASpace.LINESPACE, ASpace.LINESPACE);
        
       
    }

    private void initPreviewText() {
        String sample = getResourceText("ID.CLIENT.APARAGRAPH.Sample.TXT.DBI");
        
        // Three paragraphs holding four, two and four copies of the sample, each followed by a
        // space so the copies don't run together.
        AParagraphElement pe = new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 
                0, 
                new APlainTextElement(sample + " "),
                new APlainTextElement(sample + " "),
                new APlainTextElement(sample + " "),
                new APlainTextElement(sample + " "));
        AParagraphElement pe2 = new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 
                0, 
                new APlainTextElement(sample + " "),
                new APlainTextElement(sample + " "));
        AParagraphElement pe3 = new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 
                0,
                new APlainTextElement(sample + " "),
                new APlainTextElement(sample + " "),
                new APlainTextElement(sample + " "), 
                new APlainTextElement(sample + " "));
        AContainerElement container1 = new AContainerElement(pe, pe2, pe3);
        
        // Derives a copy of the control text font at its own point size, e.g. a 12-point font
        // gives a 12.0f copy. Its size and family are then wrapped around the paragraphs as size
        // and font elements.
        m_previewFont = ALookAndFeel.getControlTextFont().deriveFont(
                (float)ALookAndFeel.getControlTextFont().getSize());
        ASizeElement size = new ASizeElement(m_previewFont .getSize(), new AFontElement(
                m_previewFont.getName(), container1));
        AContainerElement container2 = new AContainerElement(size);

        AStyledDocument document = new AStyledDocument(container2);
        AToHTMLVisitor htmlVisitor = new AToHTMLVisitor();
        m_previewParagraphs = htmlVisitor.getHTMLText(document);
    }

    protected String getResourceText(String messageId) {
        return getBundle().getString(messageId);
    }


    /**
     * Returns the resource bundle for the styled text.
     * @return the bundle
     */
    public IResourceBundle getBundle() {
        // The bundle is loaded lazily on the first request and cached for later lookups.
        if (null == m_bundle) {
            m_bundle = ACommonBundle.getBundle(m_locale);
        }
        return m_bundle;
    }
    
    public void previewFont(AParagraphAttributes paragraphAttributes) {
        m_previewPanel.previewFont(paragraphAttributes);
    }


    protected class AFontPreviewPanel extends ALayoutablePanel {

        private final AHtmlTextPane m_textPane;

        protected AFontPreviewPanel() {
            m_textPane = new AHtmlTextPane();
            // Text is fixed black on the panel's current background. The disabled text color is
            // also black, so the text still reads normally while the pane is disabled between
            // previews.
            Color textColor = Color.BLACK;
            Color backgroundColor = getBackground();
            
            m_textPane.setDefaultStyle(m_previewFont, false, 
                    false, 0, textColor, backgroundColor);
            
            m_textPane.setText(m_previewParagraphs);
            
            m_textPane.setForeground(textColor);
            m_textPane.setDisabledTextColor(textColor);
            m_textPane.setBackground(backgroundColor);

            add(m_textPane, AResizing.BOTH);
        }

        private void selectAll() {
            m_textPane.setEnabled(true);
            m_textPane.selectAll();
        }

        private void selectionOff() {
            m_textPane.select(0, 0);
            m_textPane.setEnabled(false);
        }

        protected void previewFont(AParagraphAttributes paragraphAttributes) {
            // Attributes apply to the current selection, so all text is first selected with the
            // pane enabled. The selection is then cleared and the pane disabled again so it stays
            // non-editable.
            selectAll();
            m_textPane.applyParagraphrAttributes(paragraphAttributes);
            selectionOff();
        }
    }
}
