package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IGUINode;
import com.quadetro.dialogEditor.datastructure.IPageNode;

import java.util.List;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Redo records the parent, position and page at removal time, and undo replays them through
 * AUndoAbleInsert.
 */
class AUndoAbleRemove extends AbstractUndoableEdit {

	private String m_componentID;

	private IDialogNode m_dialog;

	private IContainerNode m_parent;

	private IComponentNode m_removedComponent;

	private int m_posInParent;

	private IPageNode m_page;

	private IDialogEditorProfile m_profile;

	AUndoAbleRemove(String id, IDialogNode dialog, IDialogEditorProfile profile) {

		m_componentID = id;
		m_dialog = dialog;
		m_profile = profile;
	}

	@Override
	public void undo() {

		String pageid = null;

		if (m_page != null) {
			pageid = m_page.getId();
		}

		// Valid only after redo has removed something. After an early return in redo, m_parent is
		// still null.
		AUndoAbleInsert insert = new AUndoAbleInsert(m_dialog, m_removedComponent, m_parent.getId(), pageid,
				m_posInParent, m_profile);

		insert.redo();

	}

	public IComponentNode getRemovedComponent() {

		return m_removedComponent;

	}

	@Override
	public void redo() {
		// Removing the handler or the only remaining page returns early without any change, event
		// or recorded state.
		String newFocusPageId;
		String newFocusComponentId;

		// check if the root node is selected
		if (m_dialog.getHandler().getId().equals(m_componentID)) {
			// nothing to do
			return;
		}

		// check if the last page is selected
		if (m_dialog.getPages().size() == 1 && m_dialog.getPageById(m_componentID) != null) {
			// nothing to do
			return;
		}

		// default focus page if the removed node is the selected focus node
		newFocusPageId = m_dialog.getPages().get(0).getId();
		// The first page receives focus after a page or handler deletion; the handler branch keeps
		// this default and the page branch takes the first page again after removal.
		newFocusComponentId = newFocusPageId;

		AEditorStatusManager statusManager = AEditorStatusManager.getInstance();
		if (m_dialog.getPageById(m_componentID) != null) {
			// special undo/redo handling for page deletion, parent of the
			// page is the dialog
			IComponentNode page = m_dialog.getPageById(m_componentID);
			// remember parent and position
			m_posInParent = m_dialog.getPages().indexOf(page);
			// A page's recorded position is its index in the dialog's page list.
			m_parent = m_dialog;
			// remember page id
			m_page = page.getParentPage();
			// delete page
			m_removedComponent = m_dialog.removePage(m_componentID);
			newFocusPageId = m_dialog.getPages().get(0).getId();
			newFocusComponentId = newFocusPageId;
		} else if (m_dialog.getHandler().getComponentById(m_componentID) != null) {
			// special undo/redo handling for component deletion, parent of the
			// component is the handler
			IComponentNode comp = m_dialog.getHandler().getComponentById(m_componentID);
			// remember parent and position
			m_posInParent = m_dialog.getHandler().getChildren().indexOf(comp);
			m_parent = m_dialog.getHandler();
			// no page for handler components
			m_page = null;
			// delete component
			m_removedComponent = m_dialog.getHandler().remove(m_componentID);
		} else {
			// common handling for all other deletions
			// remember parent, page, position and remove component
			IComponentNode toRemove = m_dialog.getComponentById(m_componentID);
			IContainerNode par = toRemove.getParent();
			m_page = toRemove.getParentPage();
			m_parent = par;
			m_posInParent = m_parent.getChildren().indexOf(toRemove);
			// After an ordinary removal, focus moves to the removed component's parent on its
			// page.
			newFocusPageId = toRemove.getParentPage().getId();
			newFocusComponentId = par.getId();

			// The label container is removed as a whole, with its label. Parent and position then
			// refer to the container's parent, so undo restores the container.
			if (par.getType() == ContainerTypes.labelComponentContainer) {
				// remove label component container, remove label text automatically
				m_parent = par.getParent();
				// remove label component container
				newFocusComponentId = m_parent.getId();
				m_posInParent = par.getParent().getChildren().indexOf(par);
				m_removedComponent = par.getParent().remove(par.getId());
			} else {
				// common remove
				m_removedComponent = par.remove(m_componentID);
			}

			// An emptied layoutable panel or row receives a dummy panel at index 0.
			// AUndoAbleInsert removes a sole dummy child before reinserting.
			if (par.getType() != ContainerTypes.page) {
				if (m_parent.getChildren().isEmpty()) {
					if (isRowOrPanel(m_parent)) {
						createDummyPanel(m_parent);
					}
				}
			}
		}

		// Unregisters the data model elements of all leaves in the removed subtree. A null result
		// from a remove call is ignored.
		removeDataModelElement(m_removedComponent);
		// the tree view doesn't react for component deletion, so force it!
		statusManager.setFocusComponentAndPageSimultaneous(newFocusComponentId, newFocusPageId, true);
	}

	private boolean isRowOrPanel(IGUINode par) {
		boolean result = false;
		if (par.getType() == ContainerTypes.layoutablePanel || par.getType() == ContainerTypes.row) {
			result = true;
		}
		return result;
	}

	/**
	 * Same sizing rule as AUndoAbleInsert.createDummyPanel: 140,30 minus 5 per level up to the
	 * page.
	 */
	private IComponentNode createDummyPanel(IContainerNode parent) {
		IComponentNode dummyPanel = parent.createAndInsertComponent(ComponentTypes.panel, 0);

		dummyPanel.setAttribute(AttributeTypes.resizable, "HORIZONTAL");
		dummyPanel.setAttribute(AttributeTypes.isDummyPanel, "true");
		parent.setAttribute(AttributeTypes.spaceTop, "LINESPACE");
		parent.setAttribute(AttributeTypes.spaceLeft, "LINESPACE");
		parent.setAttribute(AttributeTypes.spaceBottom, "LINESPACE");
		parent.setAttribute(AttributeTypes.spaceRight, "LINESPACE");

		int height = 30;
		int width = 140;
		IComponentNode p = parent.getParent();
		while (p.getType() != ContainerTypes.page) {

			width = width - 5;
			height = height - 5;

			p = p.getParent();
		}

		String start = Integer.toString(width);
		String end = Integer.toString(height);
		String temp = start + ',' + end;
		dummyPanel.setAttribute(AttributeTypes.prefferedSize, temp);

		return dummyPanel;
	}

	private void removeDataModelElement(IComponentNode n) {

		if (n == null) {
			return;
		}

		if (n instanceof IContainerNode) {
			IContainerNode node = (IContainerNode) n;
			List<IComponentNode> comps = (List<IComponentNode>) (List) node.getChildren();

			for (IComponentNode comp : comps) {
				removeDataModelElement(comp);
			}
		} else {
			if (n.getDataModel() != null) {
				n.getDataModel().getDataModel().removeDatatModelElement(n.getDataModel());
			}
		}
	}

	@Override
	public boolean canRedo() {

		return true;
	}

	@Override
	public boolean canUndo() {

		return true;
	}
}
