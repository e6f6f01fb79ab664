/*
 * Sets one boolean display option on a presentation element, but only if the element supports that
 * option.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class PresentationDisplayOptionCommand extends SingleCommand
{
  private final IUmlPresentationElement presentationElement;
  private final UmlDisplayOptionKind displayOption;
  private final boolean newValue;
  private final boolean oldValue;

  public PresentationDisplayOptionCommand(IUmlPresentationElement presentationElement, UmlDisplayOptionKind displayOption, boolean newValue)
  {
    this.presentationElement = presentationElement;
    this.displayOption = displayOption;
    this.newValue = newValue;
    // The current value is read even for an unsupported option. It is written back only if the
    // option is supported when undo runs.
    this.oldValue = presentationElement.getBooleanDisplayOption(displayOption);
  }

  public boolean execute() throws Exception
  {
    // For an unsupported option nothing changes and execute returns false.
    if (presentationElement.isDisplayOptionSupported(displayOption))
    {
      presentationElement.setBooleanDisplayOption(displayOption, newValue);
      return true;
    }

    return false;
  }

  public void undo() throws Exception
  {
    // This is the same support check as in execute, so undoing a refused execute writes nothing.
    if (presentationElement.isDisplayOptionSupported(displayOption))
    {
      presentationElement.setBooleanDisplayOption(displayOption, oldValue);
    }
  }
}
