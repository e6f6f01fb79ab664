/*
 * Changes a presentation element's font as an undoable command, swapping between the new font
 * descriptor and the one held at construction.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

public class PresentationFontCommand extends SingleCommand
{
    public PresentationFontCommand(IUmlPresentationElement presentationElement, UmlFontDescriptor newFont)
    {
        this.presentationElement = presentationElement;
        this.newFont = newFont;
        // The old descriptor is read once here; execute and undo only write, so running them
        // repeatedly alternates between these two descriptors.
        this.oldFont = presentationElement.getFontDescriptor();
    }

    @Override
    public boolean execute() throws Exception
    {
        presentationElement.setFontDescriptor(newFont);
        return true;
    }

    public void undo() throws Exception
    {
        presentationElement.setFontDescriptor(oldFont);
    }

    
    private UmlFontDescriptor newFont;
    private UmlFontDescriptor oldFont;
    private IUmlPresentationElement presentationElement;

}
