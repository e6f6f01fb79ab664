package com.quadetro.aris.client.components.age.processadministration.view;

import com.quadetro.aris.client.components.age.processadministration.view.diagram.ADiagramViewOptionPage;
import com.quadetro.aris.client.components.agebase.common.option.AProcessAutomationOptionPage;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class AProcessViewOptionHandler extends ACommonDialogsHandler {
  /**
   * bundle of this component
   */
  private final IResourceBundle m_bundle;

  public AProcessViewOptionHandler(IClientComponent component, IResourceBundle bundle) {
    super(component);
    this.m_bundle = bundle;
  }


  /**
   * Adds the diagram view option page below the process automation node.<br>
   * <br>
   * The process automation node is added on top level of option tree if it is missing.
   */
  @Override
  public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode root, IClientEvent clientEvent, boolean optionsEnabled, Object userObject) {
    // The base pages are added first, so they appear even when this component's page is not
    // available.
    super.addToCommonDialog(type, root, clientEvent, optionsEnabled, userObject);

    // The page appears only in the global options dialog, and only when the container runs in
    // governance mode.
    if (!isCommonPageAvailable(type, clientEvent)) {
      return;
    }

    ///////////////////////////////////////
    // level-0-node (expandable)
    ///////////////////////////////////////
    // get process automation node
    final IExternalTreeNode procAutomOpt = AProcessAutomationOptionPage.getProcessAutomationNode(getClientComponent().getContainer());

    // add node to dialog
    if (!AProcessAutomationOptionPage.containsNode(root, procAutomOpt)) {
      // The process automation node may already be in the tree, so it is added only when missing
      // and the tree keeps a single such node.
      root.addChildNode(procAutomOpt);
    }

    ///////////////////////////////////////
    // level-1-page
    ///////////////////////////////////////
    procAutomOpt.addChildNode(new ADiagramViewOptionPage(m_bundle));


  }

  @Override
  public boolean isCommonPageAvailable(ICommonDialogType type, IClientEvent clientEvent) {
    return type == ACommonDialogsEnum.GLOBAL_OPTIONS && AContainerHelper.isGovernance(getClientComponent().getContainer());
  }

  @Override
  public void commonDialogClosed(ICommonDialogType type, boolean okSelected) {
    // release the process automation option page
    AProcessAutomationOptionPage.destroy();
  }
}
