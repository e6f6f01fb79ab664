/*
 * Undoable insertion of a component into a dialog. redo places the component, and undo runs a
 * fresh AUndoAbleRemove for its id; AUndoAbleRemove.undo in turn builds this edit to restore what
 * it removed. A null page id targets the dialog or its handler by parent id, and otherwise the
 * container with that id on the page. Before inserting, redo registers data model elements and
 * swaps out dummy placeholder panels, and afterwards it moves focus to the inserted component.
 */
package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IComplexDataModel;

import java.util.List;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * undo and redo don't call super, and both can… methods return true, so the edit never refuses to
 * repeat.
 */
class AUndoAbleInsert extends AbstractUndoableEdit {

	private IDialogNode m_dialog;

	private IComponentNode m_toInsert;

	/**
	 * When the page id is null, this must be the dialog's or the handler's id.
	 */
	private String m_parentID;

	private int m_posInParent;

	private String m_pageID;

	/**
	 * Used only to build the remove edit in undo.
	 */
	private IDialogEditorProfile m_profil;

	AUndoAbleInsert(IDialogNode dialog, IComponentNode toInsert, String parent, String page, int pos,
			IDialogEditorProfile profil) {

		m_toInsert = toInsert;
		m_parentID = parent;
		m_posInParent = pos;
		m_pageID = page;
		m_dialog = dialog;
		m_profil = profil;
	}

	@Override
	public void undo() {

		// The id is read at undo time, so after a label swap it names the labelled child, and
		// AUndoAbleRemove then removes the whole label container.
		AUndoAbleRemove remove = new AUndoAbleRemove(m_toInsert.getId(), m_dialog, m_profil);

		remove.redo();
	}

	@Override
	public void redo() {

		// If the parent id matches neither the dialog nor the handler, nothing is inserted but
		// focus still changes.
		if (m_pageID == null) {
			if (m_dialog.getId().equals(m_parentID)) {
				m_dialog.insertComponent(m_toInsert, m_posInParent);
			} else if (m_dialog.getHandler().getId().equals(m_parentID)) {
				insertExistingDataModelElement(m_toInsert);
				m_dialog.getHandler().insertComponent(m_toInsert, m_posInParent);
			}
		} else {

			// A component still wrapped in a label container is reinserted together with that
			// container, and focus moves to its first non-label child, which gets hasLabel set.
			if ((m_toInsert.getParent() != null)
					&& (m_toInsert.getParent().getType() == ContainerTypes.labelComponentContainer)) {
				IContainerNode p = m_toInsert.getParent();
				for (IComponentNode n : (List<IComponentNode>) (List) p.getChildren()) {
					if (n.getType() != ComponentTypes.label) {
						m_toInsert = n;
						n.setAttribute(AttributeTypes.hasLabel, true);
						break;
					}
				}

				((IContainerNode) m_dialog.getPageById(m_pageID).getComponentById(m_parentID)).insertComponent(p,
						m_posInParent);

			} else {
				IContainerNode par = (IContainerNode) m_dialog.getPageById(m_pageID).getComponentById(m_parentID);

				List children = par.getChildren();
				// A lone dummy panel is only a placeholder for an empty container, so it is
				// dropped before the real component arrives.
				if (children.size() == 1) {
					if (((IComponentNode) children.get(0)).getAttribute(AttributeTypes.isDummyPanel) != null) {
						par.remove(((IComponentNode) children.get(0)).getId());
					}
				}

				// Data model names are settled before the node enters the tree.
				insertExistingDataModelElement(m_toInsert);

				((IContainerNode) m_dialog.getPageById(m_pageID).getComponentById(m_parentID)).insertComponent(
						m_toInsert, m_posInParent);
				// An inserted empty container gets a placeholder, as AUndoAbleRemove does for
				// containers it empties.
				if (m_toInsert instanceof IContainerNode) {

					List<?> list = ((IContainerNode) m_toInsert).getChildren();

					if (list.isEmpty()) {
						createDummyPanel((IContainerNode) m_toInsert);
					}
				}

			}

		}

		// Handler and dialog inserts need an explicit data-changed event, while page inserts get
		// one through refreshTreeView set to true.
		if (m_pageID == null) {
			AEditorStatusManager.getInstance().setFocusPreviewComponent(m_toInsert.getId());
			EditorDataManager.getInstance().sendDataChangedEvent();
		} else {
			AEditorStatusManager.getInstance().setFocusComponentAndPageSimultaneous(m_toInsert.getId(), m_pageID, true);
		}

	}

	public IComponentNode getInsertedComponent() {

		return m_toInsert;
	}

	@Override
	public boolean canRedo() {

		return true;
	}

	@Override
	public boolean canUndo() {
		return true;
	}

	/**
	 * Sizes shrink by 5 for each ancestor between the parent's parent and the page: a parent
	 * directly on a page gives "140,30", and one extra level gives "135,25".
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

	/**
	 * Only leaf nodes carry registered data models; containers just recurse. A rejected name is
	 * retried as base_0, base_1 and so on, always built from the original name.
	 */
	private void insertExistingDataModelElement(IComponentNode n) {
		if (n instanceof IContainerNode) {
			IContainerNode node = (IContainerNode) n;
			List<IComponentNode> comps = (List<IComponentNode>) (List) node.getChildren();

			for (IComponentNode comp : comps) {
				insertExistingDataModelElement(comp);
			}
		} else {
			if (n.getDataModel() != null) {
				String s = n.getDataModel().getName();
				int i = 0;
				while (!((IComplexDataModel) m_dialog.getDataModel()).addDataModelElement(n.getDataModel())) {
					n.getDataModel().setName(s + '_' + i);
					i++;
				}
			}
		}
	}
}
