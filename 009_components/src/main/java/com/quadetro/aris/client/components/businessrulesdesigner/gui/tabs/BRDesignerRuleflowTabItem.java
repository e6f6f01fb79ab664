/*
 * Defines the tab for a ruleflow element. On construction it creates a drag-and-drop controller
 * for the component ID and registers it with the ruleflow's designer pane. It registers that pane
 * with the container's drag-and-drop controller and adds the tab to the BRD help set. Help
 * requests resolve to the view's Swing component and a single default topic.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;

public class BRDesignerRuleflowTabItem extends ABRDesignerTabItem implements IArisHelp
{
  private ContainerDragAndDropController mDndController;

  public BRDesignerRuleflowTabItem(BRDesignerRuleflow inRuleflow)
  {
    super(inRuleflow);
    BRDesignerComponent brDesignerComponent = inRuleflow.getBRDesignerComponent();

    // Built with the designer component's ID and null as its second argument; the same instance is
    // returned by getDndController.
    mDndController = new ContainerDragAndDropController(brDesignerComponent.getComponentId(), null);
    DesignerPane designerPane = inRuleflow.getView().getDesignerComponent().getDesignerPane();
    designerPane.registerController(mDndController);
    // Registers the designer pane under the designer component with the container's drag-and-drop
    // controller.
    brDesignerComponent.getContainer().getDragDropController()
      .registerComponent(brDesignerComponent, designerPane);

    AHelp.registerHelp(AHelpSetType.BRD, this);
  }

  /**
   * Does nothing.
   */
  @Override
  public void unregisterComponentsFromDragDropController()
  {

  }

  /**
   * Gets the registered drag and drop controller for the ruleflow.
   */
  public ContainerDragAndDropController getDndController()
  {
    return mDndController;
  }

  /**
   * @see com.quadetro.aris.client.common.help.IArisHelp#getHelpId(int)
   */
  public String getHelpId(int inPageNumber)
  {
    // every page uses the default help topic
    return "HID_DEFAULT_START_PAGE.HLP";
  }

  /**
   * @see com.quadetro.aris.client.common.help.IArisHelp#getComponent()
   */
  public Component getComponent()
  {
    // Reads the element, so it must not be called after release.
    return this.getBRDElement().getView().getSwingComponent();
  }
}
