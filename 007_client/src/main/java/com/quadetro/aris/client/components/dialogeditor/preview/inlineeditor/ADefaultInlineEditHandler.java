/*
 * Base edit handler that links one component node to the inline editor. It supplies the node's
 * text attribute as the starting value and writes edited text back through the editor data
 * manager. It also computes where the editor overlays the component's on-screen rendering.
 * Subclasses override getValue, setValue or the bounds rule to edit other attributes or data
 * models while inheriting the rest.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor;

import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditHandler;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * DefaultInlineEditHandler becomes between component and InlineEditor.
 * from component selected text to InlineEditor or value from InlineEditor to set on component.
 */
public class ADefaultInlineEditHandler implements InlineEditHandler
{
    /**
     * The node being edited, fixed at construction. getValue, setValue and the bounds rule use it
     * regardless of the component argument they receive.
     */
    protected IComponentNode m_component;


    public ADefaultInlineEditHandler(IComponentNode component)
    {
        m_component = component;
    }

    /**
     * @return the component to edit.
     */
    public IComponentNode getComponentToEdit()
    {
        return m_component;
    }

    /**
     * @see com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditHandler#getMaxInputSize()
     */
    public Integer getMaxInputSize()
    {
        // Fixed value of 500 for this handler and for the subclasses shown, none of which override
        // it.
        return 500;
    }

    /**
     * Calculates position and size of the InlineEditor.
     * @param displayRep this is the component which is in preview panel
     * @return the convert bound
     */
    public Rectangle getInlineEditorBounds(JComponent displayRep)
    {
        Rectangle bounds = new Rectangle();
        // Converts the rendering's location from its parent's coordinates into the root pane's
        // layered pane, where the editor is placed, so the bounds line up with the preview on
        // screen.
        Point convertetPoint = SwingUtilities.convertPoint(displayRep.getParent(), displayRep.getX(), displayRep.getY(),
                                                           displayRep.getRootPane().getLayeredPane());

        // Link and date-time buttons keep width and height at 0, so only a position is given and
        // the editor's own size wins. x starts at the button's horizontal middle: x 40 with width
        // 80 gives 80.
        if ((m_component.getType() == ComponentTypes.linkButton) || (m_component.getType() == ComponentTypes.dateTimeButton))
        {
            bounds.y = (int)convertetPoint.getY();
            bounds.x = (int)convertetPoint.getX() + (displayRep.getWidth() / 2);
        }
        else if ((m_component.getType() == ComponentTypes.label) || (m_component.getType() == ComponentTypes.infoPane))
        {
            // Labels and info panes get a 3 pixel margin on the left and top and 6 extra in width,
            // so (10, 20) sized 100x15 gives (7, 17) sized 106x15. Height is left unchanged.
            bounds.x = (int)convertetPoint.getX() - 3;
            bounds.y = (int)convertetPoint.getY() - 3;
            bounds.width = displayRep.getWidth() + 6;
            bounds.height = displayRep.getHeight();
        }
        else
        {
            bounds.x = (int)convertetPoint.getX();
            bounds.y = (int)convertetPoint.getY();
            bounds.width = displayRep.getWidth();
            bounds.height = displayRep.getHeight();
        }
        return bounds;
    }

    /**
     * @return The value to show on InlineEditor.
     */
    public String getValue(IComponentNode component)
    {
        // Reads the text attribute of the stored node, ignoring the argument. An unset attribute
        // becomes an empty string, so the editor never starts with null.
        String value = (String)m_component.getAttributeValue(AttributeTypes.text);
        if (value == null)
        {
            return "";
        }
        else
        {
            return value;
        }
    }

    /**
     * Set the final Value on the component.
     */
    public void setValue(IComponentNode component, String newValue)
    {
        if (newValue == null)
        {
            return;
        }
        // Writes to the text attribute of this node on its parent page, with both trailing flags
        // true. Null is dropped above, but an empty string is written.
        EditorDataManager.getInstance().setAttribute(AttributeTypes.text,
                                                     newValue,
                                                     m_component.getId(),
                                                     m_component.getParentPage().getId(),
                                                     true,
                                                     true);

    }

}
