/*
 * Contributes one extra page to the global options dialog and to no other common dialog. It
 * reports availability only for that dialog type. When the dialog is assembled, it first lets the
 * base handler add its nodes, then appends a child node under the root. That node holds a new
 * Oracle profile property page titled from a resource string.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfilePropertyPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Adds the Oracle profile page to the global options dialog
 */
public class AOracleProfileDialogHandler extends ACommonDialogsHandler {

  /**
   * Kept for the node title lookup and for building the page, both of which happen after
   * construction.
   */
  private IActionInput m_input;

  /**
   * Ctor
   * @param input action input
   */
  public AOracleProfileDialogHandler(IActionInput input) {
     super(input.getClientComponent());
     m_input = input;
  }

  private void createGlobalOptionsNodes(IExternalTreeNode parent) {
     String nodeName = m_input.getString("PROFILEOPTIONS.PAGE.TITLE.DBT");
     IPropertyAndOptionPage page = getOracleProfilePage();
     parent.addChildNode(nodeName, page);
  }

  @Override
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType pageType, IClientEvent event) {
     return pageType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS);
  }

  @Override
  public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType pageType, IExternalTreeNode root, IClientEvent event, boolean readOnly, Object object) {
     // The base handler runs before the type check, so its behavior is kept for every dialog type.
     // The Oracle node is added only afterwards, under the same root.
     super.addToCommonDialog(pageType, root, event, readOnly, object);
     if (pageType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
        createGlobalOptionsNodes(root);
     }
  }

  /**
   * A fresh page object is built on every call, so each global options assembly gets its own
   * instance.
   */
  private IPropertyAndOptionPage getOracleProfilePage() {
     return new AOracleProfilePropertyPage(m_input);
  }
}
