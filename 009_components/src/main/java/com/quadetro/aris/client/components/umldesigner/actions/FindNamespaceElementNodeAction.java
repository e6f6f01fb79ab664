/*
 * Lets the user pick a model element or diagram in a browse dialog and then selects the matching
 * node in the package tree. It works only from a UmlNamespaceRootNode that has a runtime
 * environment. getBrowseDlg builds the dialog from the container's DialogFactory, using a
 * UmlDesignerContext for that environment. The dialog's own package tree is hidden, and its
 * diagram explorer tree is switched on only when a diagram editor exists. Only the first returned
 * object is used, and objects that are neither IUmlModelElement nor UmlDiagramDescriptor change
 * nothing.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceRootNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Action, die ein Namespace-Element über einen Browse-Dialog sucht und im Package-Baum selektiert.
 */

public class FindNamespaceElementNodeAction extends PackageTreeNodeGuiAction
{

  /**
   * Dient zum Anzeigen von Browsen-Dialogen.
   */
  public FindNamespaceElementNodeAction(IUmlDesignerContainer umlDesignerContainer,
                                         UmlDesignerWorkingSet workingSet)
  {
    super(umlDesignerContainer, "FindNamespaceElementNode", 
        new ActionConfig(APopupActionConfig.UML_FINDNAMESPACEELEMENT), workingSet);
  }


  /**
   * Repeats the node and environment checks of getBrowseDlg, but whether a DialogFactory exists is
   * found out only when the action runs.
   */
  protected boolean isActiveImpl()
  {
    final UmlPackageTreeNode umlPackageTreeNode = getTreeNode();
    if (!(umlPackageTreeNode instanceof UmlNamespaceRootNode))
      return false;
    final UmlRuntimeEnvironment umlEnv = ((UmlNamespaceRootNode)umlPackageTreeNode).getUmlRuntimeEnvironment();
    if (umlEnv == null)
      return false;
      
    return true;
  }

  
  protected void actionPerformed()
  {
    final UmlPackageTreeNode umlPackageTreeNode = getTreeNode();
    if (!(umlPackageTreeNode instanceof UmlNamespaceRootNode))
      return;
    UmlNamespaceRootNode namespaceRootNode = (UmlNamespaceRootNode)umlPackageTreeNode;

    // The tree comes from the designer container here rather than from getPackageTree; a missing
    // tree ends the action before any dialog opens.
    final UmlPackageTree packageTree = getDesignerContainer().getPackageTree();
    if (packageTree == null)
      return;
    IBrowseForUmlElementDlg browseDlg = getBrowseDlg(namespaceRootNode);
    if (browseDlg == null)
      return;
    browseDlg.setShowPackageTree(false);
    if (getDesignerContainer().getDiagramEditor() != null)
      browseDlg.setShowDiagramExplorerTree(true);
    // The search starts with an empty text over all nestable kinds from NamespaceHierarchyInfo; an
    // empty result ends the action without touching the tree selection.
    final Iterator iter = browseDlg.browseElements("", NamespaceHierarchyInfo.getAllNestablesArray(),
                                                  0, null,
                                                  false, new ArrayList(), true, false);
    if (!iter.hasNext())
      return; 
    // Only the first element of the result is selected, even if the iterator holds more.
    Object selObj = iter.next();
    if (selObj instanceof IUmlModelElement)
      UmlPackageTreeUtilities.selectNamespaceElement(packageTree, (IUmlModelElement)selObj);
    else if (selObj instanceof UmlDiagramDescriptor)
      UmlPackageTreeUtilities.selectNamespaceElement(packageTree, (UmlDiagramDescriptor)selObj);       
  }

  /**
   * Returns null when the node has no runtime environment or the container has no dialog factory,
   * and actionPerformed then stops.
   */
  private IBrowseForUmlElementDlg getBrowseDlg(UmlNamespaceRootNode selectedNode)
  {
    final UmlRuntimeEnvironment umlEnv = selectedNode.getUmlRuntimeEnvironment();
    if (umlEnv == null)
      return null;

    final DialogFactory dialogFactory = getDesignerContainer().getDialogFactory();
    if (dialogFactory == null)
      return null;

    return dialogFactory.getBrowseForUmlElementDlg(
          new UmlDesignerContext(getDesignerContainer(), umlEnv));
  }




}
