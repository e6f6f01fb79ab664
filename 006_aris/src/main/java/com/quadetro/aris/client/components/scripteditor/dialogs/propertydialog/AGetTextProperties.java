package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.ACharacterPropertyPage;
import com.quadetro.reportdesigner.client.gui.AParagraphPropertyPage;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportEditorKit;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

/**
 * Retrieve the property pages for text
 * 
 * 
 */
public class AGetTextProperties implements ISelectionProperties
{
    /**
     * enclosing text pane component
     */
    private AReportTextPane m_enclosingReportTextPane;
    
    /**
     * Property page for paragraph properties
     */
    private AParagraphPropertyPage m_page = null;

    /**
     * Property page for character properties
     */
    private ACharacterPropertyPage m_pageCharFormat = null;

    /**
     * Connection to client
     */
    private IScriptActionHandler m_iActionHandler;

    /**
     * Constructor
     * @param p The text pane for which the properties page is required
     * @param h Connection to client
     */
    public AGetTextProperties (final AReportTextPane p, final IScriptActionHandler h)
    {
        m_enclosingReportTextPane = p;
        m_iActionHandler = h;
    }

    /**
     * Returns the property pages, which can changed dynamically by repeated addition to the PropertyTree
     * Adds the corresponding hierarchy of an external tree node (built for each property page)
     * and the properties pages of this text
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties#getPages(com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode)
     * @param pTemp Handle for adding properties pages
     */
    public void getPages(final IExternalTreeNode pTemp, final boolean bTypeOfGroup)
    {	
    	// The report editor kit refreshes the pane's input attributes first, so the character page
    	// starts from the attributes at the caret.
    	EditorKit eKit =  m_enclosingReportTextPane.getEditorKit();

    	if(eKit instanceof AReportEditorKit)
    	{
    		((AReportEditorKit)eKit).updateInputAttributes(m_enclosingReportTextPane);
    	}
    	
        /*
         *  Character property pages
         */
    	
        ACharacterPropertyPage pageCharacterFormat = new ACharacterPropertyPage(m_iActionHandler.getInterfaceLocale(), m_enclosingReportTextPane.getInputAttributes(), m_iActionHandler.getReportDesignerActionHandler()); 
        // Kept for propertyPagesClosed, which applies it and reads back its data and change flags.
        m_pageCharFormat = pageCharacterFormat;
        
        // A copy is made so the table cell keys added below do not change the pane's own paragraph
        // attributes.
        SimpleAttributeSet paragraphAttributes = new SimpleAttributeSet(m_enclosingReportTextPane.getParagraphAttributes());
        
        /*
         * Find out AAbstractReportTable, because vertical alignment and text direction are kept in the
         * table cell properties; they are passed to the paragraph page as attributes
         */
        if ( m_iActionHandler.getReportDesignerActionHandler().isInsideTableCell() )
        {
            try
            {
                // Get the table, if there is one
                m_Table = AComponentHierarchyHelper.getTableAncestor( m_enclosingReportTextPane ); 
                // propertyPagesClosed writes cell properties back only when both m_Table and
                // m_Properties are non-null.
                if ( null != m_Table )
                {
                    // A clone is edited, so the table cell keeps its properties until
                    // setCellProperties is called on ok.
                    m_Properties = (AStaticTableCellProperties) m_Table.getCellProperties( m_enclosingReportTextPane ).clone();
                    // Vertical alignment and direction reach the paragraph page as ordinary
                    // attributes and are stripped again on close.
                    paragraphAttributes.addAttribute("VERTICAL_ALIGNMENT_KEY", m_Properties.getVerticalAlignment() );
                    paragraphAttributes.addAttribute("TEXT_DIRECTION_KEY", m_Properties.getDirection() );
                }
            }
            catch ( CloneNotSupportedException e )
            {
                AClientDebug.printStackTrace(e);
            }
        }    
        
        m_page = new AParagraphPropertyPage(m_iActionHandler.getReportDesignerActionHandler(), paragraphAttributes);

        // The character page is added before the paragraph page, which fixes their order in the
        // tree.
        pTemp.addChildNode(
                pageCharacterFormat.getTitle() ,
                pageCharacterFormat );

        pTemp.addChildNode(
                m_page.getTitle() ,
                m_page );
    }

    /**
     * Returns the property pages, which can changed dynamically by repeated addition to the PropertyTree
     * Adds the corresponding hierarchy of an external tree node (built for each property page)
     * and the properties pages of this text
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties#getPages(com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode)
     * @param pTemp Handle for adding properties pages
     */
    public void getPages(final IExternalTreeNode pTemp)
    {
        getPages(pTemp, false);
    }

    /**
     * Called if property dialog is closed by ok or esc
     * Removes property changes if esc is pressed or collects periodically gathered
     * data and sets its to the ReportObjects showed in the property dialog 
     * @param bState is true if both gui are closed with ok otherwise a esc event was caught
     */
    public void propertyPagesClosed(final boolean bState)
    {
        // Both pages apply their input before their data and change flags are read.
        if ( bState )
        {
            m_pageCharFormat.apply();
            m_page.apply();
            
            // set character attributes if data is changed in property dialog
            if ( m_pageCharFormat.isDataChangedByUser() )
            {
                // false merges the page's attributes into the existing ones instead of replacing
                // them.
                m_enclosingReportTextPane.setCharacterAttributes( m_pageCharFormat.getData(), false );
                
                // remove background-attribute, if it is transparent
                if ( m_pageCharFormat.isBackgroundTransparent() )
                {
                    // get attr for cleaning action
                    int index = m_enclosingReportTextPane.getCaretPosition();
                    
                    // With a selection, the last selected character at selectionEnd - 1 is
                    // inspected; for a selection from 4 to 9 that is index 8. Without one, the
                    // caret position is used.
                    if( m_enclosingReportTextPane.getSelectionStart() != m_enclosingReportTextPane.getSelectionEnd() )
                        index = m_enclosingReportTextPane.getSelectionEnd() - 1;

                    AttributeSet attr = m_enclosingReportTextPane.getStyledDocument().getCharacterElement(index).getAttributes();
                    
                    // remove background attribute
                    SimpleAttributeSet cleanAttrSet = new SimpleAttributeSet(attr);
                    // The key is removed and the set is then applied with replace set to true, so
                    // the background is dropped; a merge would keep the old one.
                    cleanAttrSet.removeAttribute(StyleConstants.Background);
                    
                    // clean background; with a selection each character run keeps its other attributes
                    int selEnd = m_enclosingReportTextPane.getSelectionEnd();
                    if( m_enclosingReportTextPane.getSelectionStart() == selEnd )
                        m_enclosingReportTextPane.setCharacterAttributes( cleanAttrSet, true);
                    for ( int pos = m_enclosingReportTextPane.getSelectionStart(); pos < selEnd; )
                    {
                        Element run = m_enclosingReportTextPane.getStyledDocument().getCharacterElement(pos);
                        int runEnd = Math.min( run.getEndOffset(), selEnd );
                        SimpleAttributeSet runAttrSet = new SimpleAttributeSet(run.getAttributes());
                        runAttrSet.removeAttribute(StyleConstants.Background);
                        m_enclosingReportTextPane.getStyledDocument().setCharacterAttributes( pos, runEnd - pos, runAttrSet, true );
                        pos = runEnd;
                    }
                }
            }
           
            // set paragraph attributes, if data is changed in property dialog
            if ( m_page.isDataChangedByUser() )
            {
                // if toc-numbering is set for that document remove previous set number prefix
                // if toc-numbering is set for that document insert new prefix 
                ATextPaneDocument doc = ((ATextPaneDocument)m_enclosingReportTextPane.getDocument());
                // The caret paragraph is fetched before any prefix is inserted; its offsets serve
                // the single-paragraph case.
                Element paragraph = doc.getParagraphElement( m_enclosingReportTextPane.getCaretPosition() );
                
                // set data that user has settet on property page
                AttributeSet attrSet = m_page.getData();

                /*
                 * Hyperlink feature section
                 */
                if(attrSet.isDefined("IS_ANCHOR_FOR_LINKS"))
                {
                	// When a single link anchor is inserted.
                	
                	// Establish link anchor name 
                	Object linkTarget = m_enclosingReportTextPane.getParagraphAttributes().getAttribute("LINK_TARGET");
             
                	// An existing anchor name on the paragraph is kept; only a paragraph without
                	// one draws a new name from the generator.
                	if(null == linkTarget)
                	{
                    	// Tell the anchor name generator to increment it's index.
            			linkTarget = this.m_iActionHandler.getReportDesignerActionHandler().nextLinkName();
                	}
                		
                	// Apply the link anchor.
                	((MutableAttributeSet) attrSet).addAttribute(
                			"LINK_TARGET", linkTarget);
                	 
                	/*
                	 * Account for the case when the anchor_for_links has
                	 * been placed anywhere in the style sheet
                	 */
                	((MutableAttributeSet) attrSet).removeAttribute("IS_ANCHOR_FOR_LINKS");  
                	
                }
                else
                {
                	/*
                	 * Account for the case when the anchor_for_links has
                	 * been undone from either style sheet or paragraph edit.
                	 */
                	Boolean styleSheetExists = (Boolean)attrSet.getAttribute(
                			"LINK_TARGET_FROMSTYLE");
                	Style style = m_enclosingReportTextPane.getLogicalStyle();
                	
                	AStyleSheet styleSheet = null;
                	
                	if (style instanceof AStyleSheet)
                	{
                            styleSheet = ((AStyleSheet)style);
                	}
                	
        			// LINK_TARGET is removed only when the page did not mark it as coming from the
        			// style and the logical style is an AStyleSheet that is not a link anchor. A
        			// logical style of any other type keeps LINK_TARGET.
        			if ((styleSheetExists == null || !styleSheetExists) && 
                     (styleSheet!= null && !styleSheet.isLinkAnchor()))
                	{
                		((MutableAttributeSet) attrSet).removeAttribute("LINK_TARGET");  
                	}                	
                }
        			
                // With automatic TOC numbering the old number prefix is removed before a new one
                // may be inserted below, so numbers do not pile up.
                if ( m_iActionHandler.getReportDesignerActionHandler().getReportDefinition().getPageProperties().getPageAttributes().isNumberingTOCAutomatically())
                {
                    // remove previous set number in each selected paragraph
                    int prefixIndex = m_enclosingReportTextPane.getSelectionStart();
                    if ( doc.getParagraphElement( prefixIndex ).getEndOffset() < m_enclosingReportTextPane.getSelectionEnd() )
                    {
                        do
                        {
                            Element prefixElem = doc.getParagraphElement( prefixIndex );
                            AStyleSheet.removePrefix(prefixElem);
                            prefixIndex = prefixElem.getEndOffset();
                        } while ( prefixIndex < m_enclosingReportTextPane.getSelectionEnd() );
                    }
                    else
                        AStyleSheet.removePrefix(paragraph);
                }
                
                // insert toc-number if required
                Object levelAttr = attrSet.getAttribute( "TABLE_OF_CONTENTS_LEVEL_KEY" );

                Integer level = null;
                // Only an Integer level inserts a prefix; a missing or other value leaves the text
                // unnumbered.
                if ( levelAttr instanceof Integer )
                {
                    level = (Integer) levelAttr;

                    String number = AStyleSheet.getPrefix(level );

                    try
                    {
                        Document document = m_enclosingReportTextPane.getDocument();

                        // no selected text counts as an empty selection
                        String selectedText = m_enclosingReportTextPane.getSelectedText();
                        int selectedLength = selectedText == null ? 0 : selectedText.length();

                        // A selection ending beyond the end of the paragraph at its start spans
                        // several paragraphs.
                        if ( doc.getParagraphElement( m_enclosingReportTextPane.getSelectionStart() ).getEndOffset() < m_enclosingReportTextPane.getSelectionEnd() )
                        {
                            int startIndex = m_enclosingReportTextPane.getSelectionStart();
                            int endIndex = m_enclosingReportTextPane.getSelectionEnd();
                            
                            // multiple paragraphs are selected : each paragraph
                            int elemStartIndex = startIndex; 
                            Element elem;
                            // Each inserted prefix shifts later text right by number.length(), so
                            // the next start and endIndex both advance by it. For a prefix of 3
                            // and a paragraph 0..10 starting at 0, the next start is its shifted
                            // end offset 13 and endIndex grows by 3. The loop runs at least once.
                            do
                            {
                                // get paragraph and insert prefix
                                elem = doc.getParagraphElement( elemStartIndex );
                                document.insertString( elem.getStartOffset(), number, null );
                                
                                // paragraph body and prefix
                                elemStartIndex = elem.getEndOffset();
                                // additional prefixes
                                endIndex = endIndex + number.length();
                                
                            } while( elem.getEndOffset() < endIndex );
                        }
                        else
                        {
                            // only one paragraph - no text selection
                            document.insertString( paragraph.getStartOffset(), number, null );
                        }
                    }
                    catch (BadLocationException e){} // should not occur
                }

                // Cell properties are written back only when getPages found a table and cloned its
                // cell properties.
                if ( m_Table != null && m_Properties != null )
                {
                    // clone to make logic like creating a copy
                    SimpleAttributeSet cleanAttrSet = new SimpleAttributeSet(attrSet);

                    // which value of vertical alignment?
                    if(attrSet.isDefined("VERTICAL_ALIGNMENT_KEY"))
                    {
                        // Both keys are cast to Integer, so the paragraph page must store them as
                        // Integer values.
                        m_Properties.setVerticalAlignment( (Integer) attrSet.getAttribute("VERTICAL_ALIGNMENT_KEY") );
                        cleanAttrSet.removeAttribute("VERTICAL_ALIGNMENT_KEY");
                    }

                    // which value of text direction?
                    if(attrSet.isDefined("TEXT_DIRECTION_KEY"))
                    {
                        m_Properties.setDirection( (Integer) attrSet.getAttribute("TEXT_DIRECTION_KEY") );
                        cleanAttrSet.removeAttribute("TEXT_DIRECTION_KEY");
                    }
                    
                    // The cell keys go to the table, and the paragraph receives a copy without
                    // them.
                    m_Table.setCellProperties( m_Properties, m_enclosingReportTextPane );
                        
                    // set paragraph attributes freed from vertical alignment and text direction, because these are set on the table
                    m_enclosingReportTextPane.setParagraphAttributes( cleanAttrSet, true );
                }
                else
                {
                    m_enclosingReportTextPane.setParagraphAttributes( attrSet, true );
                }
            }
        }
        
        // The toolbar is refreshed on both ok and escape.
        m_iActionHandler.getReportDesignerActionHandler().getToolBar().updateToolBar();
    }

    /** table model */
    private AAbstractReportTable m_Table;
    /** cell properties */
    private AStaticTableCellProperties m_Properties;

    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties#getChangedStructuralElements()
     */
    public AGroup[] getChangedStructuralElements()
    {
	// Text edits report no changed structural elements, and null is returned rather than an empty
	// array, so callers must allow for null.
	return null;
    }
}
