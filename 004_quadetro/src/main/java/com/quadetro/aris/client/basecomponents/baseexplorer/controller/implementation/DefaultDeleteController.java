/*
 * Deletes the selected explorer nodes once the document's profile handler and each node's own
 * delete handler allow it. delete first offers the selection to the registered custom handlers in
 * registration order, and the first handler that accepts it does the work. Only when none accepts
 * does the built-in path ask for confirmation and delete node by node, including each node's
 * dependent nodes. After a delete on either path, the validate controller is told the node IDs
 * were removed and the document fires a change event.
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
import java.awt.Image;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JOptionPane;

public final class DefaultDeleteController implements IDeleteController {
	/**
	 * Custom delete handlers in the order they were registered; a LinkedList accepts the same
	 * handler more than once.
	 */
	private LinkedList 					m_handlers = new LinkedList();
	private AExplorerDocument	m_document = null;

  public DefaultDeleteController(final AExplorerDocument document) {
    super();
    m_document = document;
  }

  /**
   * Diese Methode bestimmt, ob die gewählten Knoten löschbar sind.
   */
  private boolean canDelete(AExplorerNode[] selectedNodes) {
    // A selection is deletable only if every node passes both checks. One refusal from the profile
    // or from a node's delete handler blocks the whole selection, and an empty array is never
    // deletable.
    if (selectedNodes.length == 0) return false;
    
  	for (int i = 0; i < selectedNodes.length; ++i) {
  		if (!m_document.getProfileHandler().canDelete(selectedNodes[i]))
  			return false;

  		if (!selectedNodes[i].getDeleteHandler().canDelete())
  			return false;
  	}
  	return true;
  }

  public void delete(AExplorerNode[] selectedNodes) {
  	// An ACancelException from any step below ends the whole operation silently, and whatever was
  	// already deleted stays deleted.
  	try {
	 		if (!canDelete(selectedNodes)) return;
	 		
			// ersten zuständigen Handler aufrufen
			Iterator it = m_handlers.iterator();
			while (it.hasNext()) {
				IDeleteControllerICustomHandler handler = (IDeleteControllerICustomHandler)it.next();
	  		// Only the first handler that accepts the selection is used. After it the method
	  		// returns whether or not the user confirmed, so later handlers and the default path
	  		// are not reached.
	  		if (!handler.canDelete(selectedNodes)) continue;
	  		
	  		// A handler that shows its own message skips the standard dialog. Otherwise the user
	  		// must answer the dialog with Yes before the handler deletes.
	  		if (handler.showesCostumDeleteMessage() || checkIsToDelete(selectedNodes)) {
	  			handler.delete(selectedNodes);
	        this.notifyChanges(selectedNodes);
	        m_document.fireDocumentChanged();
	  		}
	  		return;
	  	}
	  	
	  	// kein handler gefunden, default verwenden
	  	if (deleteNodes(selectedNodes)) {
	  	  // deleteNodes returns true once at least one selected node was deleted, and the
	  	  // notification then covers the whole selection.
	  	  this.notifyChanges(selectedNodes);
	      m_document.fireDocumentChanged();
	  	}
  	} 
  	catch (ACancelException e) {
  		// nop
  	} 
  }
  
  private boolean checkIsToDelete(AExplorerNode[] selectedNodes) {
  	boolean canDelete = false;
  	// Picks the single or multiple confirmation text; for zero nodes no dialog is shown and the
  	// answer is false.
  	if (selectedNodes.length == 1) {
  		canDelete = showRemoveDialog(false);
  	}
  	else if (selectedNodes.length > 1) {
  		canDelete = showRemoveDialog(true);
  	}
  	return canDelete;
  }

  private boolean deleteNodes(AExplorerNode[] selectedNodes) {
  	boolean bFired = false;
  	boolean bDelete = false;
  	
  	if (selectedNodes.length == 1) {
  		bDelete = showRemoveDialog(false);
  	}
  	else if (selectedNodes.length > 1) {
  		bDelete = showRemoveDialog(true);
  	}
  	// Declining returns false before the wait cursor is set, so nothing changes.
  	if (!bDelete) return false;
  	AGuiHelper.setWaitCursor(m_document.getExplorerComponent().getFrame(),true);
    try {
    // Knoten der Liste löschen
    for (int i = 0; i < selectedNodes.length; ++i) {
      // Stops at the first selected node whose delete handler refuses, and the nodes before it
      // stay deleted. Example: with three nodes where the second fails, the first and its
      // dependents are deleted, the third is untouched, and the method returns true.
      if (!delete(selectedNodes[i])) 
      	break;
      bFired = true;

      // alle abhängigen Knoten löschen
      AExplorerNode[] dependedNodes = selectedNodes[i].getDeleteHandler().getDependedNodes();
      // Dependent nodes are deleted right after their owner, and a failure among them neither
      // stops the loop nor changes the result.
      for (int j = 0; j < dependedNodes.length; ++ j) {
      	delete(dependedNodes[j]);
      }
    }
    } finally {
  	// In finally, so the wait cursor is reset even if a delete throws.
  	AGuiHelper.setWaitCursor(m_document.getExplorerComponent().getFrame(),false);
    }
    return bFired;
  }
  
  private static boolean delete(AExplorerNode node) {
    boolean deleted = node.getDeleteHandler().delete();
    if (deleted) {
      // Only a successful delete marks the node's handler as changed.
      node.getNodeHandler().setChanged(true);
    }
    return deleted;
  }
  
  private void notifyChanges(AExplorerNode selectedNodes[]) {
		// The IDs of all selected nodes are passed on;
		// canDelete already rejects empty selections.
		IIdentifier ids[] = new IIdentifier[selectedNodes.length];
		for (int i = 0; i < selectedNodes.length; ++i)
			ids[i] = selectedNodes[i].getNodeHandler().getID();

    /*
     * Es wird grundsätzlich von einem tatsächlichen Löschen
     * ausgegangen und die Validierung angestoßen.
     */
    getValidateController().notifyNodeRemoved(ids, true);
  }
  
  private IValidateController getValidateController() {
		return m_document.getExplorerComponent().getControl().getValidateController();
	}

  /**
   * Zeigt den Bestätigungsdialog zum Löschen an und liefert, ob der Benutzer bestätigt hat.
   */
  private boolean showRemoveDialog(boolean bMultiple) {
    String[] options = {null, null};
    char[] mnemonics = {(char)0};
    IResourceBundle baseBundle = m_document.getEnvironmentController().getBaseBundle();
    
    options[0] = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_YES_BUTTON.BTN");
    mnemonics[0] = baseBundle.getMnemonic("ID_ACONFIRMREMOVE_DIALOG_YES_BUTTON.BTN");
    options[1] = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CANCEL_BUTTON.BTN");

    String title = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT");
    Image image = null;
    String description = null;
    if (bMultiple) {
      description = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR");
    }
    else {
      description = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR");
    }
    
    // The dialog is parented to the frame that contains the parent of the control's pane.
    Frame frame = AOptionPane.getFrameForComponent(m_document.getExplorerComponent().getControl().getPane().getParent());	
    // Only an explicit Yes counts as confirmation; No or closing the dialog gives false.
    return AOptionPane.showConfirmDialog(
        frame, description, title,
        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

	/* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteController#registerCustomHandler(com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler)
   */
  public void registerCustomHandler(IDeleteControllerICustomHandler handler) {
		// delete consults handlers in the order they are added here.
		m_handlers.add(handler);
  }
  
	/* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteController#unregisterCustomHandler(com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler)
   */
  public void unregisterCustomHandler(IDeleteControllerICustomHandler handler) {
		// Removes only the first matching entry, so a handler added twice stays registered once.
		m_handlers.remove(handler);
  }

}
