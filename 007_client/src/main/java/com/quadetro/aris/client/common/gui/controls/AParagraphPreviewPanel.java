package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.datatypes.styledtext.AContainerElement;
import com.quadetro.aris.common.datatypes.styledtext.AFontElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.ASizeElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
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

/**
 * Panel zur Vorschau von Beispielabsaetzen mit den uebergebenen Paragraph-Attributen.
 */
public class AParagraphPreviewPanel extends ALayoutablePanel {
	
    private final Locale m_locale; /**< Lokale, in dem die Dialogelemente dargestellt werden sollen. */
    private IResourceBundle m_bundle; /**< Bundle, aus dem die Dialogelemente Resourcen haen. */
    
    private AFontPreviewPanel m_previewPanel;
    private String m_previewParagraphs;
    private Font m_previewFont;
    
    public AParagraphPreviewPanel(Locale locale) {
        super();
        m_locale = locale;
        // Must run before the inner panel is created, because the AFontPreviewPanel constructor
        // reads m_previewFont and m_previewParagraphs, which are null until then. It also needs
        // m_locale, set just above, to load the sample text.
        initPreviewText();
        m_previewPanel = new AFontPreviewPanel();

        setBorder(BorderFactory.createTitledBorder(getResourceText("ID.CLIENT.APARAGRAPH.Preview.TITLED.BORDER.DBI")));
        addPanel(m_previewPanel, AResizing.BOTH, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE);
    }
    
    /**
     * Initialisiert den Vorschautext der Beispielabsätze.
     */
    private void initPreviewText() {
    	
		String text = getResourceText("ID.CLIENT.APARAGRAPH.Sample.TXT.DBI");
		
		// Three sample paragraphs holding four, two and four copies of the text. The trailing
		// space keeps the copies from running together.
		AParagraphElement para1 = new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 0,
            new AStyledElement[]{
                new APlainTextElement( text + " " ),
                new APlainTextElement( text + " " ),
                new APlainTextElement( text + " " ),
                new APlainTextElement( text + " " )
            } );
		
		AParagraphElement para2 = new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 0,
	            new AStyledElement[]{
	                new APlainTextElement( text + " " ),
	                new APlainTextElement( text + " " )
	            } );

		AParagraphElement para3 = new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 0,
	            new AStyledElement[]{
	                new APlainTextElement( text + " " ),
	                new APlainTextElement( text + " " ),
	                new APlainTextElement( text + " " ),
	                new APlainTextElement( text + " " )
	            } );
		
		// define a container which contains three paragraphs
		AContainerElement contElement = new AContainerElement(
		    	new AStyledElement[]{
		    		para1,
		    		para2,
		    		para3
		    	} );
		
		// deriveFont with the same size yields a separate Font with the control text font's name
		// and size.
		m_previewFont = ALookAndFeel.getControlTextFont().deriveFont((float) ALookAndFeel.getControlTextFont().getSize());

		// set size at first
		ASizeElement cContElement = new ASizeElement(m_previewFont.getSize(),
	            new AStyledElement[]{
					new AFontElement(m_previewFont.getName() ,
	                    new AStyledElement[]{
					                         contElement /* con-element */
					                        }
	                    )
		                }
		        );
				
		AContainerElement containerElement = new AContainerElement(new AStyledElement[] {
			cContElement		
		});
		
		// and now create an document which contains the container-element, (neccesary for translation)
		AStyledDocument document = new AStyledDocument( containerElement );
		
		// and translate it into a html-string
		AToHTMLVisitor toHTMLVisitor = new AToHTMLVisitor();
		// The HTML is built once here; a later change of the control font does not rebuild it.
		m_previewParagraphs = toHTMLVisitor.getHTMLText( document );
    }
    
    /** Liefert den Text, der fuer nick in m_locale angezeigt werden soll. */
    protected String getResourceText(String nick) {
        return getBundle().getString(nick);
    }

    /** Liefert das Resourcenbundle fuer m_locale. */
    public IResourceBundle getBundle() {
        // The bundle is loaded on first use, which lets it serve resource text already during
        // construction.
        if (m_bundle == null) {
            m_bundle = ACommonBundle.getBundle(m_locale);
        }
        return m_bundle;
    }
    
    /**
     * Passt die Darstellung der Beispielabsätze dem übergebenen Paragraph-Attributen an.
     * 
     */
	public void previewFont(AParagraphAttributes paraAttr) {
		m_previewPanel.previewFont(paraAttr);
	}
	
    protected class AFontPreviewPanel extends ALayoutablePanel {
    	
        private final AHtmlTextPane m_textPane = new AHtmlTextPane();

        /** Konstruiert das Panel, in dem der Vorschautext angezeigt wird. */
        protected AFontPreviewPanel() {
            super();

            
            Color black = ALookAndFeel.getBlack();
            
    		// m_previewFont and m_previewParagraphs belong to the outer instance and are set by
    		// initPreviewText.
    		m_textPane.setDefaultStyle(m_previewFont, false, false, AParagraphAttributes.UNDEFINED_ALIGNMENT, black, getBackground());
    		m_textPane.setText(m_previewParagraphs);
            
            m_textPane.setForeground(black);
            // Black is also used for disabled text, since the pane stays disabled between
            // previews.
            m_textPane.setDisabledTextColor(black);
            m_textPane.setBackground(getBackground());

            add(m_textPane, AResizing.BOTH);
        }

        /** Methode, um die Farben des Controls beim Umschalten des Aussehens zu setzen. */
        @Override
        public void updateUI() {
            super.updateUI();
            // m_textPane is still null if this runs before the field initializer, for example from
            // a superclass constructor.
            if (m_textPane != null) {
                Color black = ALookAndFeel.getBlack();
                
                // m_previewFont can likewise still be null at that point.
                if(m_previewFont != null) {
                	m_textPane.setDefaultStyle(m_previewFont, false, false, 0, black, getBackground());
                }
                
                m_textPane.setForeground(black);
                m_textPane.setDisabledTextColor(black);
                m_textPane.setBackground(getBackground());
            }
        }

        /** Aktiviert den Vorschautext und selektiert ihn vollstaendig. */
        private void selectAll() {
            m_textPane.setEnabled(true);
            m_textPane.selectAll();
        }

        /** Hebt die Auswahl im Vorschautext auf und deaktiviert ihn. */
        private void selectionOff() {
            m_textPane.select(0, 0);
            m_textPane.setEnabled(false);
        }

        /**
         * Wendet die Paragraph-Attribute auf den gesamten Vorschautext an.
         */
        protected void previewFont(AParagraphAttributes paraAttr) {
			// The pane is enabled and fully selected so the attributes reach all of the text, then
			// deselected and disabled again.
			selectAll();
			
			m_textPane.applyParagraphrAttributes(paraAttr);
			
			selectionOff();
        }
    }    
    
}
