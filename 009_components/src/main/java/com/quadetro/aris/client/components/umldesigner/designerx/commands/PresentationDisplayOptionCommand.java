/*
 * Sets one boolean display option on a presentation element as an undoable command, but only when
 * the element supports that option.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class PresentationDisplayOptionCommand extends SingleCommand
{
    public PresentationDisplayOptionCommand(IUmlPresentationElement presentationElement, UmlDisplayOptionKind displayOption, boolean newValue)
    {
        this.presentationElement = presentationElement;
        this.displayOption = displayOption;
        this.newValue = newValue;
        // The old value is read even when the option is unsupported, but it is written back only
        // if undo finds the option supported.
        this.oldValue = presentationElement.getBooleanDisplayOption(displayOption);
    }
    
    @Override
    public boolean execute() throws Exception
    {
    	// An unsupported option leaves the element untouched and returns false; undo makes the
    	// same check, so it never writes an option that execute could not have set.
    	if (presentationElement.isDisplayOptionSupported(displayOption))
    	{
            presentationElement.setBooleanDisplayOption(displayOption, newValue);
            return true;
    	}
        return false;
   }
    
    public void undo() throws Exception
    {
    	if (presentationElement.isDisplayOptionSupported(displayOption))
        {
			presentationElement.setBooleanDisplayOption(displayOption, oldValue);
        }
    }
    
    private final IUmlPresentationElement presentationElement;
    private final UmlDisplayOptionKind displayOption;
    private final boolean newValue;
    private final boolean oldValue;
}
