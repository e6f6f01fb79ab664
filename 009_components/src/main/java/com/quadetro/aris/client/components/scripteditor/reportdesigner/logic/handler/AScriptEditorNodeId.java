/*
 * Identifies what is selected in the report designer as a node id, holding the selection objects
 * and a type code from IReportDesignerSelection. Both constructors build the same base id from the
 * script's ID, the REPORTDESIGNER_ITEM kind, a null database and the script server's context. Ids
 * therefore differ only in the stored group, text pane, component and type. The text pane
 * constructor sorts the selection by table ancestry, then by embedded component, then by character
 * attributes, and leaves UNKNOWN when nothing matches. ASelectionHelper creates these ids.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableComponent;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.IReportDesignerSelection;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AChartComponent;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.ATextFieldComponent;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.common.AStaticTableModel;

import java.awt.Component;

import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class AScriptEditorNodeId extends ANodeId implements IHasNodeType
{
    // the selected structure element (if any)
    private AGroup m_group = null;

    // the selected text pane (if any)
    private AReportTextPane m_textpane = null;

    // the selected component
    private Component m_component = null;
    
    // the node type
    private int m_nNodeType;

    /**
     * Creates a new AScriptEditorNodeId instance for a selected structure element.
     * @param hook the action manager
     * @param group the selected structure element
     */
    AScriptEditorNodeId(AARISActionManager hook, AGroup group)
    {
        // The id value is the script's ID, not anything specific to the selected element; the
        // fields set below are what tell selections apart.
        super(
            new AStringObjectId(hook.getScriptInfo().getID()),
            ANodeKind.REPORTDESIGNER_ITEM, ANodeIdFactory.NULL_DATABASE,
            hook.getScriptActionHandler().getServerContext(
                hook.getScriptInfo().getServer()));

        this.m_group = group;
        // Text pane and component stay null for a structure element selection.
        m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_GROUP;
    }

    /**
     * Creates a new AScriptEditorNodeId instance for a selection in a text pane.
     * @param hook the action manager
     * @param textPane the selected text pane
     * @param table the table containing the text pane, or null
     */
    AScriptEditorNodeId(AARISActionManager hook, AReportTextPane textPane, AAbstractReportTable table)
    {
        super(
            new AStringObjectId(hook.getScriptInfo().getID()),
            ANodeKind.REPORTDESIGNER_ITEM, ANodeIdFactory.NULL_DATABASE,
            hook.getScriptActionHandler().getServerContext(
                hook.getScriptInfo().getServer()));        
        
        this.m_textpane  = textPane;
        // The enclosing group is looked up so that getGroup also answers for text selections.
        this.m_group     = AComponentHierarchyHelper.getGroupAncestor(m_textpane);
        // Needs m_textpane set first; it yields a component only for a one-character selection.
        this.m_component = this.getSelectedComponent(m_textpane);
        // Starts as UNKNOWN; each branch below replaces it only on a match.
        this.m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_UNKNOWN;
        
        // Any table ancestor makes the selection a table cell, whether or not the parent table is
        // an ADataTableComponent, and the attribute and component checks are skipped.
        if( table != null )
        {
            if( textPane.getParentTable() instanceof ADataTableComponent )
            {
                m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_TABLECELL;
            }
            else
            {
                m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_TABLECELL;
            }        
        }
        else
        {
            StyledDocument doc = textPane.getStyledDocument();
            Element startElement = doc.getCharacterElement(textPane.getSelectionStart());
            // The end element is taken at selectionEnd - 1, the last selected character. For a
            // selection from 5 to 6 both lookups hit offset 5; for an empty caret at 5 the end
            // lookup hits offset 4.
            Element endElement   = doc.getCharacterElement(textPane.getSelectionEnd() - 1);
            AttributeSet attributes = null;
            // Attributes are used only when the whole selection lies in one character element. A
            // selection spanning several runs leaves them null, and the type stays UNKNOWN unless
            // a component was found.
            if (startElement != null && endElement != null
                    && startElement.equals(endElement))
            {
                attributes = startElement.getAttributes();
            }
            
            // Attribute checks apply only when no embedded component was found; otherwise the
            // component branch decides.
            if( (m_component == null) && (attributes != null) )
            {
                // Order matters: a run carrying DATAFIELD counts as a data field even if it also
                // has a link anchor or a component model.
                if( attributes.getAttribute("DATAFIELD") != null )
                {
                    m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_DATAFIELD;
                }
                else if( attributes.getAttribute("ANCHOR_FOR_LINKS_KEY") != null )
                {
                    m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_LINK;
                }
                else if( attributes.getAttribute("COMPONENT_MODEL") != null &&
                         attributes.getAttribute("COMPONENT_MODEL") instanceof AStaticTableModel)
                {
                    // A component model counts only when it is an AStaticTableModel; any other
                    // model leaves UNKNOWN.
                    m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_TABLE;
                }
            }
            else if( m_component != null )
            {
                // Only icons, text fields and charts are recognised; any other embedded component
                // leaves UNKNOWN.
                if( m_component instanceof AIconComponent )
                {
                    m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_IMAGE;
                }
                else if( m_component instanceof ATextFieldComponent )
                {
                    m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_TEXTFIELD;
                }
                else if (m_component instanceof AChartComponent)
                {
                    m_nNodeType = IReportDesignerSelection.REPORTDESIGNER_ITEM_CHART;
                }
            }
        }
    }
    
    /**
     * Returns the component embedded at the selection, or null when the pane is null, the
     * selection is empty or it covers more than one character.
     */
    private Component getSelectedComponent(AReportTextPane textPane)
    {
        if (textPane == null)
        {
            return null;
        }
        int start = textPane.getSelectionStart();
        int end = textPane.getSelectionEnd();
        if (start == end)
        {
            return null;
        }
        // Only a one-character selection can hold a single embedded component: 3 to 4 passes, 3 to
        // 5 returns null.
        if (Math.abs(start - end) > 1)
        {
            return null;
        }
        // The cast requires the pane's document to be a DefaultStyledDocument;
        // StyleConstants.getComponent returns null when the character at start has no component
        // attribute.
        AttributeSet attributes = ((DefaultStyledDocument)textPane.getDocument())
                .getCharacterElement(start).getAttributes();
        return StyleConstants.getComponent(attributes);        
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.identification.IHasNodeType#getNodeType()
     */
    public int getNodeType() 
    {
        return m_nNodeType;
    }

    /**
     * Returns the selected element. 
     * 
     * @return group (if a structure element is selected)
     *          null (if no structure element is selected)
     * 
     */
    public AGroup getGroup()
    {
        // Either the selected structure element or the text pane's group ancestor, depending on
        // the constructor used.
        return m_group;
    }
    
    /**
     * Returns the selected text pane.
     * 
     * @return textpane
     * 
     */    
    public AReportTextPane getTextPane()
    {
        // Null for structure element selections.
        return m_textpane;
    }
    
    /**
     * Returns the selected Component
     * 
     * @return component
     * 
     */    
    public Component getComponent()
    {
       // Non-null only when getSelectedComponent found a component, so it is null for every
       // structure element selection.
       return m_component;  
    }
    
}
