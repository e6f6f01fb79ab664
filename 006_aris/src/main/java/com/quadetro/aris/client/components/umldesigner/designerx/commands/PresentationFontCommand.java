/*
 * Swaps the font descriptor of a presentation element, and stores the descriptor present at
 * construction so that undo can put it back.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;

public class PresentationFontCommand extends SingleCommand
{
  private IUmlPresentationElement presentationElement;
  
  private UmlFontDescriptor oldFont;
  private UmlFontDescriptor newFont;

  public PresentationFontCommand(IUmlPresentationElement presentationElement, UmlFontDescriptor newFont)
  {
    this.presentationElement = presentationElement;
    this.newFont = newFont;
    // Taken when the command is built, so undo restores the font the element had then, even if
    // execute runs later.
    this.oldFont = presentationElement.getFontDescriptor();
  }

  public boolean execute() throws Exception
  {
    presentationElement.setFontDescriptor(newFont);
    return true;
  }

  public void undo() throws Exception
  {
    presentationElement.setFontDescriptor(oldFont);
  }
}
