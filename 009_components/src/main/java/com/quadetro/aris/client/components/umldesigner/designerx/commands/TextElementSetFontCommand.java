/*
 * Undoable command that sets the font descriptor of a textual diagram element and keeps the
 * element's earlier descriptor to restore on undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

public class TextElementSetFontCommand extends SingleCommand
{
    private UmlFontDescriptor newFont;
    private UmlFontDescriptor oldFont;
    private IUmlTextualGraphicElement element;
    
    public TextElementSetFontCommand(IUmlTextualGraphicElement element, UmlFontDescriptor font)
    {
        this.element = element;
        newFont = font;
        
        // The font is captured at construction, so undo restores the font of that moment; neither
        // execute nor undo sends a document change notification.
        oldFont = element.getFontDescriptor();
    }

    public boolean execute() throws Exception
    {
        element.setFontDescriptor(newFont);
        
        return true;
    }

    public void undo() throws Exception
    {
        element.setFontDescriptor(oldFont);
    }
}
