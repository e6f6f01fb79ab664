/*
 * Deletes explorer nodes after permission checks and a user confirmation, then reports the
 * removal. delete requires every node to pass both the document's profile handler and its own
 * delete handler. The first registered custom handler that accepts the nodes then takes over;
 * otherwise each node's delete handler does the work. A confirmed deletion sends the node IDs to
 * the validate controller and fires a document change, and an ACancelException ends the operation
 * silently.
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

import java.util.LinkedList;

public final class DefaultDeleteController implements IDeleteController {
	public DefaultDeleteController(AExplorerDocument document) {
		m_document = document;
	}

	/**
	 * An empty array is rejected, and one node failing either the profile check or its own delete
	 * check blocks the whole batch.
	 */
	private boolean canDelete(AExplorerNode[] a_delNode) {
		if (a_delNode.length == 0) {
			return false;
		}

		for (int i = 0; i < a_delNode.length; i++) {
			if (!m_document.getProfileHandler().canDelete(a_delNode[i]) || !a_delNode[i].getDeleteHandler().canDelete()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * starts the remove dialog
	 * 
	 */
	public void delete(AExplorerNode[] a_delNode) {
		try {
			if (!canDelete(a_delNode)) {
				return;
			}

			// Handlers are tried in registration order and only the first that accepts the nodes
			// runs; the method returns after it whether or not the user confirmed, so the default
			// deletion is never reached then.
			for (IDeleteControllerICustomHandler h : m_handlers) {
				if (h.canDelete(a_delNode)) {
					// A handler that shows its own message skips the standard confirmation dialog.
					if (h.showesCostumDeleteMessage() || checkIsToDelete(a_delNode)) {
						h.delete(a_delNode);
						notifyChanges(a_delNode);
						m_document.fireDocumentChanged();
					}
					return;
				}
			}

			// False means the user declined or the first node could not be deleted; then no
			// notification or change event is sent.
			if (!deleteNodes(a_delNode)) {
				return;
			}
			notifyChanges(a_delNode);
			m_document.fireDocumentChanged();
		} catch (ACancelException e) {
			// deletion cancelled
		}
	}

	private boolean checkIsToDelete(AExplorerNode[] a_delNode) {
		boolean doIt = false;
		// One node gets the single-item message and more than one the multiple message; zero nodes
		// leave doIt false, though canDelete already excludes that case.
		if (a_delNode.length == 1) {
			doIt = showRemoveDialog(false);
		} else if (a_delNode.length > 1) {
			doIt = showRemoveDialog(true);
		}
		return doIt;
	}

	/**
	 * iterates over the array <CODE>a_delNode</CODE> and delete all items
	 * 
	 * @param a_delNode
	 *            AExplorerNode[] - array of node, which should be deleted
	 * @return true, if at least one node has been deleted
	 */
	private boolean deleteNodes(AExplorerNode[] a_delNode) {

		boolean changed = false;
		boolean canRemove = false;
		if (a_delNode.length == 1) {
			canRemove = showRemoveDialog(false);
		} else if (a_delNode.length > 1) {
			canRemove = showRemoveDialog(true);
		}
		if (!canRemove) {
			return false;
		}

		// The wait cursor is reset in finally so a failing delete handler cannot leave the frame
		// busy.
		AGuiHelper.setWaitCursor(m_document.getExplorerComponent().getFrame(), true);
		try {
		// first remove selected nodes
		for (int i = 0; i < a_delNode.length; i++) {
			// Deletion stops at the first node whose handler refuses: with nodes A, B, C where B
			// fails, A and its dependents are deleted, C is never tried, and changed is still
			// true.
			if (delete(a_delNode[i])) {
				changed = true;
				// remove depended nodes
				AExplorerNode[] dependency = a_delNode[i].getDeleteHandler().getDependedNodes();
				for (int j = 0; j < dependency.length; j++) {
					// Results of dependent deletions are ignored; they neither set changed nor
					// stop the loop.
					delete(dependency[j]);
				}
			} else {
				break;
			}
		}
		} finally {
		AGuiHelper.setWaitCursor(m_document.getExplorerComponent().getFrame(), false);
		}
		return changed;
	}

	private static boolean delete(AExplorerNode a_node) {
		boolean result = a_node.getDeleteHandler().delete();
		if (result) {
			a_node.getNodeHandler().setChanged(true);
		}
		return result;
	}

	/**
	 * notifies the validate controller that the deleted nodes were removed
	 * 
	 * @param a_deletedNode
	 *            the deleted nodes
	 */
	private void notifyChanges(AExplorerNode[] a_deletedNode) {
		IIdentifier[] ids = new IIdentifier[a_deletedNode.length];
		for (int i = 0; i < a_deletedNode.length; i++) {
			ids[i] = a_deletedNode[i].getNodeHandler().getID();
		}
		getValidateController().notifyNodeRemoved(ids, true);
	}

	private IValidateController getValidateController() {
		return m_document.getExplorerComponent().getControl().getValidateController();
	}

	/**
	 * shows a confirm dialog with a message, that is choosen by the parameter
	 * <CODE>isMultiple</CODE>
	 * 
	 * @param isMultiple -
	 *            boolean should the message for a multiple selection or a
	 *            single selection should be shown. true -> multiple selection;
	 *            false -> single selection
	 * @return true, if the user confirmed the removal
	 */
	private boolean showRemoveDialog(boolean isMultiple) {
		IResourceBundle baseBundle = m_document.getEnvironmentController().getBaseBundle();

		String title = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT");
		String confirmMsg;
		if (isMultiple) {
			confirmMsg = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR");
		} else {
			confirmMsg = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR");
		}

		// The dialog is parented to the frame holding the control's pane, and confirmation is read
		// as a result equal to 0.
		return AOptionPane.showConfirmDialog(AOptionPane.getFrameForComponent(m_document.getExplorerComponent()
				.getControl().getPane().getParent()), confirmMsg, title, 0) == 0;
	}

	private AExplorerDocument m_document = null;

	/**
	 * Kept in registration order; the same handler can be added twice, and remove drops only its
	 * first occurrence.
	 */
	private LinkedList<IDeleteControllerICustomHandler> m_handlers = new LinkedList<IDeleteControllerICustomHandler>();

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteController#registerCustomHandler(com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler)
	 */
	public void registerCustomHandler(IDeleteControllerICustomHandler handler) {
		m_handlers.add(handler);
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteController#unregisterCustomHandler(com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler)
	 */
	public void unregisterCustomHandler(IDeleteControllerICustomHandler handler) {
		m_handlers.remove(handler);
	}
}
