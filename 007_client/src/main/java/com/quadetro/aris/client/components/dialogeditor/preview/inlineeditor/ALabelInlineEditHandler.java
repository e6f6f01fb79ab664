package com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor;

import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;

/**
 * Use this Handler for laben and checkboxes. (Components where the Value to edit (text) is stored in the text attribute.)
 * Set the text value on the component.
 * The getValue is like the DefaultInlineEditHandler
 * @see com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ADefaultInlineEditHandler
 */
public class ALabelInlineEditHandler extends ADefaultInlineEditHandler
{
    public ALabelInlineEditHandler(IComponentNode component)
    {
        super(component);
    }

    /**
     * An empty edit is ignored, so the text attribute cannot be cleared here and only non-empty
     * input is written.
     */
    public void setValue(IComponentNode component, String newValue)
    {
        if ((newValue == null) || (newValue.length() == 0))
        {
            return;
        }
        // Writes through getComponentToEdit(), the component given to the constructor, not the
        // parameter.
        EditorDataManager.getInstance().setAttribute(AttributeTypes.text,
                                                     newValue,
                                                     getComponentToEdit().getId(),
                                                     getComponentToEdit().getParentPage().getId(),
                                                     true,
                                                     true);
    }
}
