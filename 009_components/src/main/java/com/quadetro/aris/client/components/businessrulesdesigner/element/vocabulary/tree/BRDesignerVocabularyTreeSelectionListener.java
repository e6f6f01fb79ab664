/*
 * Reacts to selection changes in the vocabulary tree by resolving the newly selected vocabulary
 * element and updating the vocabulary's property and datatypes views. The root row maps to the
 * model root and switches to the datatypes view, keeping a datatypes row selected. Any other row
 * maps to its element by GUID and shows the properties table. A selection-changed event with the
 * element is sent in every case where a new lead path exists.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeNodeUserObject;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes.BRDesignerUserDatatypesTableModel;
import com.quadetro.framework.gui.table.ATable;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class BRDesignerVocabularyTreeSelectionListener implements TreeSelectionListener {
	
	private BRDesignerVocabulary mVocabulary;
	/**
	 * Cached by setVocabulary; while it is null, the property and datatypes views are not touched.
	 */
	private ATable mDatatypesTable = null;
	
	public BRDesignerVocabularyTreeSelectionListener(BRDesignerVocabulary pVocabulary) {
		setVocabulary(pVocabulary);
	}
		
	/**
	 * The datatypes table is looked up only here, so a table created later is not seen until
	 * setVocabulary runs again.
	 */
	public void setVocabulary(BRDesignerVocabulary pVocabulary) {
		mVocabulary = pVocabulary;
		if(null != pVocabulary) {
			if(null != pVocabulary.getUserDatatypesTable()) {
				mDatatypesTable = pVocabulary.getUserDatatypesTable().getView().getDatatypesTable();
			}
		}
	}
	
	@Override
	public void valueChanged(TreeSelectionEvent pTreeSelectionEvent) {
		// A cleared selection has no new lead path and is ignored, so no event is sent.
		if((null != mVocabulary) && (null != pTreeSelectionEvent.getNewLeadSelectionPath())) {
			TreePath path = pTreeSelectionEvent.getNewLeadSelectionPath();
			// A single-component path is the root node.
			boolean isRoot = (path.getPathCount() == 1);
			// Non-root nodes are cast to BRDVocabularyMutableTreeNode with a
			// BRDVocabularyTreeNodeUserObject and resolved by GUID; the result can be null if the
			// GUID is unknown.
			IElement element = isRoot ?
					mVocabulary.getVocabularyModelAPI().findRoot() :
					mVocabulary.getVocabularyModelAPI().findElementByGUID(((BRDVocabularyTreeNodeUserObject)((BRDVocabularyMutableTreeNode)path.getLastPathComponent())
					.getUserObject()).getGUID());
			if(null != mDatatypesTable) {
				mVocabulary.getPropertyTable().updateData(element);
				if(isRoot) {
					// Switch to Vocabulary datatypes
					mVocabulary.showDatatypes();
				
					// The selected row is read before fireTableDataChanged, because a full data
					// change makes JTable clear its selection.
					int selectedDatatypesRow = mDatatypesTable.getSelectedRow();
					((BRDesignerUserDatatypesTableModel)mDatatypesTable.getModel()).fireTableDataChanged();
					// A previous selection of -1 becomes row 0. A row beyond the end is clamped
					// below; for example, row 7 with 3 rows becomes row 2.
					selectedDatatypesRow = (selectedDatatypesRow < 0) ? 0 : selectedDatatypesRow;
					if(mDatatypesTable.getRowCount() > 0) {
						// Runs only when the table has rows, so an empty table gets no selection.
						selectedDatatypesRow = Math.min(selectedDatatypesRow, mDatatypesTable.getRowCount() - 1);
						// suppress datatypes selection notification for the following selection change
						mVocabulary.setDatatypesSelectionNotification(false);
						mDatatypesTable.setRowSelectionInterval(selectedDatatypesRow, selectedDatatypesRow);
						// reactivate datatypes selection notification
						mVocabulary.setDatatypesSelectionNotification(true);
					}
				}
				else {
					// show properties table
					mVocabulary.showPropertiesTable();
				}
			}
			// Sent even when no datatypes table is cached, and possibly with a null element.
			mVocabulary.sendSelectionChangedEvent(element);
		}
	}
	
	/**
	 * Drops both references; later events are ignored until setVocabulary supplies a vocabulary
	 * again.
	 */
	public void release() {
		mVocabulary = null;
		mDatatypesTable = null;
	}
}
