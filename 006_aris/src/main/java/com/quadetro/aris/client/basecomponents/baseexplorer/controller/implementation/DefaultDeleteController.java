/*
 * Deletes a selection of explorer nodes after the user confirms. The document's profile handler
 * and each node's own delete handler must both allow every node. The first registered custom
 * handler that accepts the whole array then takes over. Otherwise each node is deleted through its
 * delete handler, together with its dependent nodes. After a deletion, the node IDs go to the
 * validate controller and the document fires a change event.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IValidateController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.ACancelException;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JOptionPane;

public final class DefaultDeleteController implements IDeleteController
{
  private AExplorerDocument m_document = null;

  /**
   * Custom handlers kept in registration order. The first one whose canDelete accepts the nodes is
   * used, so the order sets priority; the same handler may be added more than once.
   */
  private LinkedList m_handlers = new LinkedList();
  
  public DefaultDeleteController(AExplorerDocument document)
  {
    m_document = document;
  }

  /**
   * Both the document's profile handler and the node's own delete handler must allow each node.
   * The first refusal returns false and the rest are not checked.
   */
  private boolean canDelete(AExplorerNode[] nodes)
  {
    // An empty selection never deletes.
    if (nodes.length == 0)
    {
      return false;
    }
    for (int i = 0; i < nodes.length; i++)
    {
      if (!m_document.getProfileHandler().canDelete(nodes[i]))
      {
        return false;
      }

      if (!nodes[i].getDeleteHandler().canDelete())
      {
        return false;
      }
    }
    return true;
  }

  public void delete(AExplorerNode[] nodes)
  {
    // An ACancelException from any step ends the operation quietly; steps already carried out stay
    // done.
    try
    {
      if (!canDelete(nodes)) {
        return;
      }
      
      // Only the first custom handler that accepts the nodes is used. Once one accepts, the method
      // returns whether or not the user confirms, so the default deletion never runs for that
      // selection.
      Iterator it = m_handlers.iterator();
      
      while (it.hasNext())
      {
        IDeleteControllerICustomHandler handler = (IDeleteControllerICustomHandler) it.next();
        if (handler.canDelete(nodes))
        {
          if (checkIsToDelete(nodes))
          {
            handler.delete(nodes);
            // The custom handler's delete returns nothing, so after confirmation the nodes are
            // reported as removed without any result check.
            notifyChanges(nodes);
            m_document.fireDocumentChanged();
          }
          return;
        }
      }

      // Returns false when the user declines or the first node fails to delete; no notification or
      // change event follows then.
      if (!deleteNodes(nodes)) {
        return;
      }

      notifyChanges(nodes);

      m_document.fireDocumentChanged();
    }
    catch (ACancelException e) { }
  }

  /**
   * Chooses the single or multiple wording by array size. An empty array shows no dialog and
   * yields false, though canDelete has already rejected that case.
   */
  private boolean checkIsToDelete(AExplorerNode[] nodes)
  {
    boolean isToDelete = false;
    
    if (nodes.length == 1)
    {
      isToDelete = showRemoveDialog(false);
    }
    else if (nodes.length > 1)
    {
      isToDelete = showRemoveDialog(true);
    }
    
    return isToDelete;
  }

  private boolean deleteNodes(AExplorerNode[] nodes)
  {
    boolean hasDeleted = false;

    boolean isConfirm = false;

    if (nodes.length == 1)
    {
      isConfirm = showRemoveDialog(false);
    }
    else if (nodes.length > 1)
    {
      isConfirm = showRemoveDialog(true);
    }

    if (!isConfirm) {
      return false;
    }

    // The wait cursor goes on only after confirmation and is reset in the finally block, so an
    // exception from a delete handler does not leave it on.
    AGuiHelper.setWaitCursor(m_document
        .getExplorerComponent().getFrame(), true);

    try
    {
    for (int i = 0; i < nodes.length; i++)
    {
      // Stops at the first node whose delete fails, and earlier nodes stay deleted. With three
      // nodes where the second fails, only the first node and its dependents are deleted, and the
      // result is still true.
      if (!delete(nodes[i])) 
      {
        break;
      } 
      else
      {
        hasDeleted = true;
      }
      
      // Dependent nodes are removed only after their owner was deleted. Their own results are
      // ignored, and they are not part of the later notification.
      AExplorerNode[] dependedNodes = nodes[i].getDeleteHandler().getDependedNodes();
      
      for (int j = 0; j < dependedNodes.length; j++)
      {
        delete(dependedNodes[j]);
      }
    }
    }
    finally
    {
    AGuiHelper.setWaitCursor(m_document
        .getExplorerComponent().getFrame(), false);
    }

    return hasDeleted;
  }

  /**
   * The node is marked as changed only when its delete handler reports success.
   */
  private static boolean delete(AExplorerNode node)
  {
    boolean result = node.getDeleteHandler().delete();
    
    if (result)
    {
      node.getNodeHandler().setChanged(true);
    }
    
    return result;
  }

  /**
   * Collects the IDs in array order and passes them to the validate controller in a single call.
   */
  private void notifyChanges(AExplorerNode[] nodes)
  {
    IIdentifier[] ids = new IIdentifier[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      ids[i] = nodes[i].getNodeHandler().getID();
    }
    getValidateController().notifyNodeRemoved(ids, true);
  }

  private IValidateController getValidateController()  {
    return m_document.getExplorerComponent().getControl()
        .getValidateController();
  }

  private boolean showRemoveDialog(boolean isMultiSelection)
  {
    String[] dlgOptions = new String[2];
    char[] dlgMnemonics = new char[1];

    IResourceBundle resBundle = m_document.getEnvironmentController().getBaseBundle();
    dlgOptions[0] = resBundle.getString("ID_ACONFIRMREMOVE_DIALOG_YES_BUTTON.BTN");
    dlgMnemonics[0] = resBundle.getMnemonic("ID_ACONFIRMREMOVE_DIALOG_YES_BUTTON.BTN");
    dlgOptions[1] = resBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CANCEL_BUTTON.BTN");

    String dlgTitle = resBundle.getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT");

    String message = null;

    if (isMultiSelection)
    {
      message = resBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR");
    }
    else
    {
      message = resBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR");
    }

    // The dialog is owned by the frame that contains the parent of the control's pane.
    Frame ownerFrame = AOptionPane.getFrameForComponent(m_document.getExplorerComponent().getControl().getPane().getParent());

    int result = AOptionPane.showConfirmDialog(ownerFrame, message, dlgTitle, JOptionPane.YES_NO_OPTION);

    // Only an explicit Yes confirms; any other result, such as No, counts as a refusal.
    if (result == JOptionPane.YES_OPTION)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public void registerCustomHandler(IDeleteControllerICustomHandler handler)
  {
    m_handlers.add(handler);
  }
  
  public void unregisterCustomHandler(IDeleteControllerICustomHandler handler)
  {
    // Removes one matching registration, so a handler registered twice stays registered once.
    m_handlers.remove(handler);
  }
}
