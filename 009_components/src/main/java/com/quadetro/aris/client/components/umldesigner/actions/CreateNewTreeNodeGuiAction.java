/*
 * Offers one tree popup action per CreateNewItemInfo, which creates a new child below the node
 * returned by getTreeNode. The action's configuration, displayed text and test ActionID all come
 * from the supplied info, so each info yields its own distinct action. The action works only when
 * that node is a UmlHasEnvironmentNode. Being active also requires the node to have a runtime
 * environment. Running the action hands the node and the info to
 * UmlPackageTreeUtilities.createNewTreeNode.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.CreateNewItemInfo;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlHasEnvironmentNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerPopupMenuID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.testframework.ActionID;

public class CreateNewTreeNodeGuiAction extends PackageTreeNodeGuiAction
{
  private final CreateNewItemInfo m_createInfo;

  public CreateNewTreeNodeGuiAction(IUmlDesignerContainer umlDesignerContainer,
                                    CreateNewItemInfo createInfo,
                                    UmlDesignerWorkingSet workingSet)
  {
    // The empty name is passed up because the displayed text comes from getText below, not from
    // the super constructor.
    super(umlDesignerContainer, "", getConfig(createInfo), workingSet);
    ADebug.Assert(createInfo != null, "Parameter darf nicht null sein!");
    m_createInfo = createInfo;
    // Appending the info's text to the shared prefix gives each create action its own test ID; for
    // example, the text "Class" yields the prefix followed by "Class".
    setActionID(new ActionID(AUMLDesignerPopupMenuID.CREATE_NEW_TREENODE_PREFIX.toString() + createInfo.getText()));
  }

  /**
   * Static because it is evaluated as a super constructor argument, before the instance or
   * m_createInfo exists.
   */
  private static ActionConfig getConfig(CreateNewItemInfo info)
  {
    return new ActionConfig(info.getActionConfig());
  }

  public String getText()
  {
    return m_createInfo.getText();
  }

  public char getMnemonic()
  {
    // kein Mnemonic
    return '\0';
  }

  
  /**
   * Unlike actionPerformed, this also requires getUmlRuntimeEnvironment to be non-null, so
   * environment nodes without an environment show the entry as disabled.
   */
  protected boolean isActiveImpl()
  {
    final UmlPackageTreeNode umlPackageTreeNode = getTreeNode();
    if (!(umlPackageTreeNode instanceof UmlHasEnvironmentNode))
      return false;
    UmlHasEnvironmentNode umlEnvironmentNode = (UmlHasEnvironmentNode)umlPackageTreeNode;
    return umlEnvironmentNode.getUmlRuntimeEnvironment() != null;
  }

  protected void actionPerformed()
  {
    final UmlPackageTreeNode umlPackageTreeNode = getTreeNode();
    if (!(umlPackageTreeNode instanceof UmlHasEnvironmentNode))
      return;
      
    UmlHasEnvironmentNode umlEnvironmentNode = (UmlHasEnvironmentNode)umlPackageTreeNode;
    // The runtime environment is not checked again here; the three boolean flags are passed
    // through to the utility as given.
    UmlPackageTreeUtilities.createNewTreeNode(getPackageTree(), umlEnvironmentNode, m_createInfo, true, false, true);
  }
}
