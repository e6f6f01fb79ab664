/*
 * Adds the simulation option page to the global options dialog beneath a shared process automation
 * node, and releases that node's state when the dialog closes. addToCommonDialog asks
 * isCommonPageAvailable first, so no other dialog type gets the page.
 */
package com.quadetro.aris.client.components.age.simulation.option;

import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.agebase.common.option.AProcessAutomationOptionPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class ASimulationOptionHandler extends ACommonDialogsHandler
{
  private final ASimulationComponent m_component;

  public ASimulationOptionHandler(ASimulationComponent component)
  {
    super(component);
    m_component = component;
  }

  @Override
  public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType commonDialog, IExternalTreeNode dialogRoot, IClientEvent event, boolean startPageContribution, Object option)
  {
    if (isCommonPageAvailable(commonDialog, event))
    {
      // The shared node is added to the dialog root only if the root does not already contain it;
      // otherwise it would appear twice.
      IExternalTreeNode pa_root = AProcessAutomationOptionPage.getProcessAutomationNode(getClientComponent().getContainer());
      if (!AProcessAutomationOptionPage.containsNode(dialogRoot, pa_root))
      {
        dialogRoot.addChildNode(pa_root);
      }
      // A new option page is created each time this runs, bound to this component.
      pa_root.addChildNode(new ASimulationOptionPage(m_component));
    }
  }

  @Override
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType commonDialog, IClientEvent event)
  {
    return commonDialog == ACommonDialogsEnum.GLOBAL_OPTIONS;
  }

  @Override
  public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType commonDialog, boolean startPageContribution)
  {
    // Runs for any closed dialog type, not only global options.
    AProcessAutomationOptionPage.destroy();
  }
}
