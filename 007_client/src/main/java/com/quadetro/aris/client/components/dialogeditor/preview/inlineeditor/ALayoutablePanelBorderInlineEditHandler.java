/*
 * Edit handler for layoutable panels that edits the border title attribute instead of the text. It
 * reads and writes that attribute the way the base handler treats text. It limits the editor to a
 * strip along the top edge of the panel.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor;

import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * InlineEditHandler für LayoutablePanels, setzt text als borderTitel des layoutablePanels.
 */
public class ALayoutablePanelBorderInlineEditHandler extends ADefaultInlineEditHandler
{
    /**
     * Fixed height in pixels of the editor strip, whatever the panel's own height is.
     */
    private final static int BOUNDS_HIGHT = 12;

    public ALayoutablePanelBorderInlineEditHandler(IComponentNode component)
    {
        super(component);
    }

    
    @Override
    public String getValue(IComponentNode component)
    {
        // An unset title shows as an empty string. As in the base handler, the stored node is
        // read, not the argument.
        String value = (String)m_component.getAttributeValue(AttributeTypes.borderTitle);
        if (value == null)
        {
            return "";
        }
        else
        {
            return value;
        }
    }

    @Override
    public void setValue(IComponentNode component, String newValue)
    {
        if (newValue == null)
        {
            return;
        }
        // Writes the border title for this node and its page through the editor data manager. An
        // empty string is written; only null is skipped.
        EditorDataManager.getInstance().setAttribute(AttributeTypes.borderTitle,
                                                     newValue,
                                                     m_component.getId(),
                                                     m_component.getParentPage().getId(),
                                                     true,
                                                     true);
    }
    
    @Override
    public Rectangle getInlineEditorBounds(JComponent displayRep)
    {
        Rectangle bounds = new Rectangle();
        Point convertetPoint = SwingUtilities.convertPoint(displayRep.getParent(), displayRep.getX(), displayRep.getY(),
                                                           displayRep.getRootPane().getLayeredPane());
        // Uses the panel's converted top-left corner and full width but a height of 12, so a
        // 300x200 panel at (50, 40) gives a 300x12 strip at (50, 40). The editor can still grow
        // taller when its text needs more room.
        bounds.x = (int)convertetPoint.getX();
        bounds.y = (int)convertetPoint.getY();
        bounds.width = displayRep.getWidth();
        bounds.height = BOUNDS_HIGHT;
        
        return bounds;
    }
}
