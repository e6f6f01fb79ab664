/*
 * Turns the shared renderer base into a tree cell editor whose only job is to put a live copy of
 * the root row under the mouse, so the root's browse button can take clicks. Editing starts only
 * for mouse events on the root row, and no value is ever produced. Stopping and cancelling do
 * nothing, and no listeners are kept.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

public class BRDVocabularyTreeCellEditor extends ABRDVocabularyTreeCellRendererBase implements TreeCellEditor {
	
	public BRDVocabularyTreeCellEditor(String pBrowseButtonText) {
		super(pBrowseButtonText);
	}
	
	@Override
	public Component getTreeCellEditorComponent(JTree pTree, Object pValue, boolean isSelected, boolean pIsExpanded, boolean pIsLeaf, int pRow) {
		// Always renders as selected, so the editing component matches the look of a selected row.
		return super.getComponentForRendering(pTree, pValue, true);
	}

	@Override
	public Object getCellEditorValue() {
		// There is no edited value; the editor only exposes the root component.
		return null;
	}

	@Override
	public boolean isCellEditable(EventObject pEventObject) {
		// Only mouse events on a JTree qualify; keyboard or programmatic edit requests are
		// refused.
		if(pEventObject instanceof MouseEvent) {
			MouseEvent mouseEvent = (MouseEvent)pEventObject;
			Object source = pEventObject.getSource();
			if(source instanceof JTree) {
				JTree tree = (JTree)source;
				TreePath treePath = tree.getClosestPathForLocation(mouseEvent.getX(), mouseEvent.getY());
				// A path count of 1 means the closest row is the root, so only the root row
				// becomes editable.
				return (treePath.getPathCount() == 1) ? true : false;
			}
		}
		return false;
	}

	@Override
	public boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}

	@Override
	public boolean stopCellEditing() {
		// Stopping is always accepted, because there is no value to validate.
		return true;
	}

	@Override
	public void cancelCellEditing() {
	}

	/**
	 * Listeners are ignored, so the tree is never told that editing has stopped through this
	 * editor.
	 */
	@Override
	public void addCellEditorListener(CellEditorListener l) {
		
	}

	@Override
	public void removeCellEditorListener(CellEditorListener l) {
		
	}

}
