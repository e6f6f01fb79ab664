/*
 * Dissolves each groupable presentation in the current selection as one compound command. Being
 * active requires a writable diagram and at least one presentation for which
 * GroupingUtilities.canDissolveGrouping is true. When run, it executes one DissolveGroupingCommand
 * per such presentation between beginMultipleCommand and finishMultipleCommand, so the controller
 * receives them as one multiple command.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.DissolveGroupingCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.GroupingUtilities;

/**
 * dissolve grouping 
 */
public class DissolveGroupingAction extends UmlDesignerComponentAction
{
  public DissolveGroupingAction(IUmlDesignerContainer commandsBridge,
      UmlDesignerWorkingSet workingSet)
  {
    super(commandsBridge, "DissolveGrouping",
        new ActionConfig(APopupActionConfig.UNDOTOGROUP,
          AMenuActionConfig.ARRANGE_UNDOTOGROUP),
        workingSet);
  }

  protected boolean isActiveImpl()
  {
    if (getUmlDesignerComponent().isDiagramReadOnly())
      return false;
      
    final Presentation[] presentations = getPresentations();
    // es muss mind. eine auflösbare Gruppierung vorhanden sein.
    if (presentations == null || presentations.length == 0) return false;
    
    // A single dissolvable presentation is enough to enable the action.
    for (int i = 0; i < presentations.length; i++)
      if (GroupingUtilities.canDissolveGrouping(presentations[i]))
        return true;
        
    return false;
  }


  protected void actionPerformed()
  {
    final UmlDesignerComponent umlDesignerComponent = getUmlDesignerComponent();
    if (umlDesignerComponent == null) return;

    getCommandController().beginMultipleCommand();
    
    final Presentation[] presentations = getPresentations();
    // Presentations that cannot be dissolved are skipped, so a mixed selection dissolves only its
    // groupings; for example, with three presentations of which one is a dissolvable grouping,
    // exactly one command runs inside the bracket.
    for (int i = 0; i < presentations.length; i++)
    {
      if (GroupingUtilities.canDissolveGrouping(presentations[i]))
        getCommandController().executeCommand(
          new DissolveGroupingCommand(umlDesignerComponent, presentations[i]));
    }
    
    getCommandController().finishMultipleCommand();
  }

}
