/*
 * Toolbar button that hides the selected objects from the cockpit by calling setCockpitVisibility
 * with false. It has no icon. It is enabled only while the component has focus and the component's
 * static check reports a visible cockpit object in the selection.
 */
package com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;

public class AToolBarButtonExcludeFromCockpit extends AToolBarBaseItem implements IToolBarButton
{
  private final ABOEvaluatorComponent component;

  public AToolBarButtonExcludeFromCockpit(ABOEvaluatorComponent component)
  {
    super(component.getBundle().getString("Buttons.Cockpit.Exclude.BTN"), component.getBundle().getString("Buttons.Cockpit.Exclude.TTP"), null);
    this.component = component;
  }

  public void execute(IExplorerComponent explorer)
  {
    component.setCockpitVisibility(explorer.getControl().getSelectionController().getSelectedNodes(), false);
  }

  public boolean isEnabled(ISelectionController controller)
  {
    // The focus test comes first, so the selection is not examined at all while the component is
    // unfocused.
    if (!component.getComponentStateHandler().isFocussed())
      return false;
    else
      return ABOEvaluatorComponent.isVisibleCockpitObjectSelected(controller);
  }
}
