/*
 * Counterpart of the exclude button: it makes the selected objects visible in the cockpit by
 * calling setCockpitVisibility with true. It has no icon. It is enabled only while the component
 * has focus and the static check finds an invisible cockpit object in the selection.
 */
package com.quadetro.aris.client.components.boevaluator.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;

public class AToolBarButtonIncludeInCockpit extends AToolBarBaseItem implements IToolBarButton
{  
  private final ABOEvaluatorComponent component;
  
  public AToolBarButtonIncludeInCockpit(ABOEvaluatorComponent component)
  {
    super(component.getBundle().getString("Buttons.Cockpit.Include.BTN"), component.getBundle().getString("Buttons.Cockpit.Include.TTP"), null);
    this.component = component;
  }

  public void execute(IExplorerComponent explorer)
  {
    component.setCockpitVisibility(explorer.getControl().getSelectionController().getSelectedNodes(), true);
  }

  public boolean isEnabled(ISelectionController controller)
  {
    // An unfocused component disables the button regardless of what is selected.
    if (!component.getComponentStateHandler().isFocussed())
      return false;
    else
      return ABOEvaluatorComponent.isInvisibleCockpitObjectSelected(controller);
  }
}
