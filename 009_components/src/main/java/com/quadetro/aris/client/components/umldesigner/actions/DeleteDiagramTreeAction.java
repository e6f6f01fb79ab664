/*
 * Deletes the diagrams behind the selected package tree nodes through the diagram editor, asking
 * for confirmation diagram by diagram. getDiagrams collects one UmlDiagramDescriptor per selected
 * node. It returns an empty list as soon as any selected node is not a UmlDiagramNode, which both
 * disables the action and makes running it do nothing. Deletion stops at the first
 * UmlDesignerException after the error is shown, and diagrams already deleted stay deleted.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DeleteDiagramTreeAction extends PackageTreeNodeGuiAction
{

  /**
   * Spezielle Action für das Löschen mehrerer Diagramm-Knoten im Baum.
   * 
   * Es wird mehrfach nachgefragt! Auch das Mischen mit anderen TreeNodes wird NICHT unterstützt.
   */
  public DeleteDiagramTreeAction(IUmlDesignerContainer umlDesignerContainer,
                                         UmlDesignerWorkingSet workingSet)
  {
    super(umlDesignerContainer, AGuiActionType.DELETE, 
        new ActionConfig(APopupActionConfig.DELETE, AMenuActionConfig.EDIT_DELETE, 3), workingSet);
  }


  protected boolean isActiveImpl()
  {
    // Without a diagram editor nothing can delete diagrams, so the action is inactive.
    final IUmlDiagramEditor diagramEditor = getDesignerContainer().getDiagramEditor();
    if (diagramEditor == null)
      return false;
    final List diagrams = getDiagrams();
    if (diagrams.isEmpty())
      return false;
    return true;
  }


  protected void actionPerformed()
  {
    final IUmlDiagramEditor diagramEditor = getDesignerContainer().getDiagramEditor();
    if (diagramEditor == null)
      return;
    final List diagrams = getDiagrams();
    if (diagrams.isEmpty())
      return;

    final IResourceBundle resBundle = getResourceBundle();
    // Starting at 2 rather than 139 makes sure the confirmation dialog is shown for the first
    // diagram.
    int answer = 2;
    for (Iterator iter = diagrams.iterator(); iter.hasNext();)
    {
      UmlDiagramDescriptor diagramDescriptor = (UmlDiagramDescriptor)iter.next();
      // 139: "Ja, alle" - keine weitere Nachfrage
      if (answer != 139)
        answer = AOptionPane.showConfirmDialogEx(getDesignerContainer().getParentFrame(), 
                                                 resBundle.getString("CONFIRMDELETEDIAGRAM.DBT"),
                                                 ATextHelper.FormatString(resBundle.getString("CONFIRMDELETEDIAGRAM.DBI"),
                                                                          ATextHelper.removeCrLf(diagramDescriptor.getName())),
                                                 6);
      // Answer 2 abandons all remaining diagrams, answer 1 skips only the current one, and any
      // other answer deletes it. Example with diagrams A, B and C: answering 1 for A skips A;
      // answering 139 for B deletes B, and C is then deleted without a dialog because answer stays
      // 139.
      if (answer == 2)
        return;
      else if (answer == 1)
        continue;
      else
        try
        {
          diagramEditor.deleteDiagram(diagramDescriptor);
        }
        catch (UmlDesignerException e)
        {
          // After showing the failure the method returns, so the later diagrams in the list are
          // not attempted.
          showErrorMessage(e);
          return;
        }
    }
    
  }

  /**
   * A mixed selection yields an empty list rather than only its diagram nodes, so this action
   * never deletes diagrams together with other kinds of node; the result keeps the order of the
   * selected nodes.
   */
  private List getDiagrams()
  {
    List ll = new ArrayList();
    final List nodes = getTreeNodes();
    for (Iterator iter = nodes.iterator(); iter.hasNext();)
    {
      UmlPackageTreeNode root = (UmlPackageTreeNode)iter.next();
      if (!(root instanceof UmlDiagramNode))
        return Collections.EMPTY_LIST;
      UmlDiagramNode diagramNode = (UmlDiagramNode)root;
      ll.add(diagramNode.getDiagramDescriptor());
    }
    return ll;
  }
}
