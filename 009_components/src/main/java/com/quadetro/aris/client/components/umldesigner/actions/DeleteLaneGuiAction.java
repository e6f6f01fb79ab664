/*
 * Removes the selected lanes of a diagram by passing them to the command handler as
 * DeleteLanesCommandData. It overrides isActive directly. The action is enabled only on a writable
 * diagram with at least one selected lane, and only when the designer document's lane
 * administration controller allows deleting every selected lane.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

import javax.swing.Icon;

public class DeleteLaneGuiAction extends UmlDesignerLaneGuiAction
{

  public DeleteLaneGuiAction(IUmlDesignerContainer umlDesignerContainer, 
                         UmlDesignerWorkingSet workingSet)
  {
    super(umlDesignerContainer, "DeleteLane", 
          new ActionConfig(APopupActionConfig.REMOVE_LANE), workingSet);
  }

  /**
   * @return Returns the icon.
   */
  protected Icon loadIcon()
  {
    return AIconType.DELETE.getIcon();
  }

  /**
   * One lane that the controller refuses disables the whole action; for example, with three lanes
   * where the second cannot be deleted, the loop returns false at index 1.
   */
  public boolean isActive()
  {
    final UmlDesignerComponent designerComponent = getUmlDesignerComponent();
    if (designerComponent == null || designerComponent.isDiagramReadOnly())
      // readonly darstellen.
      return false;
    
    final ILane[] lanes = getLanes();
    if (lanes == null || lanes.length == 0)
      return false;
    
    final ILaneAdministrationController laneAdministrationController = 
      designerComponent.getDesignerComponent().getDesignerDocument().getLaneAdministrationController();

    for (int i = 0; i < lanes.length; i++)
      if (!laneAdministrationController.canDeleteLane(lanes[i]))
        return false;
        
    return true;
  }
  
  protected void actionPerformed()
  {
    // The lanes are read again here instead of being reused from isActive, and the deletability
    // check is not repeated before the command is issued.
    final ILane[] lanes = getLanes();
    if (lanes == null || lanes.length == 0)
      return;
    
    getCommandHandler().deleteLanes(new DeleteLanesCommandData(lanes));
  }

}
