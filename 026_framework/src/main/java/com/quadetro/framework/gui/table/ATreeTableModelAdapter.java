package com.quadetro.framework.gui.table;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Shows a tree table model as a table: one row for each row of the tree, which changes when nodes
 * are expanded or collapsed.
 */
public class ATreeTableModelAdapter extends AbstractTableModel {

	private final JTree m_tree;
	private final ITreeTableModel m_treeTableModel;

	public ATreeTableModelAdapter(ITreeTableModel treeTableModel, JTree tree) {
		m_tree = tree;
		m_treeTableModel = treeTableModel;
		tree.addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(TreeExpansionEvent event) {
				fireTableDataChanged();
			}

			public void treeCollapsed(TreeExpansionEvent event) {
				fireTableDataChanged();
			}
		});
		treeTableModel.addTreeModelListener(new TreeModelListener() {
			public void treeNodesChanged(TreeModelEvent e) {
				delayedFireTableDataChanged();
			}

			public void treeNodesInserted(TreeModelEvent e) {
				delayedFireTableDataChanged();
			}

			public void treeNodesRemoved(TreeModelEvent e) {
				delayedFireTableDataChanged();
			}

			public void treeStructureChanged(TreeModelEvent e) {
				delayedFireTableDataChanged();
			}
		});
	}

	public int getColumnCount() {
		return m_treeTableModel.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return m_treeTableModel.getColumnName(column);
	}

	@Override
	public Class getColumnClass(int column) {
		return m_treeTableModel.getColumnClass(column);
	}

	public int getRowCount() {
		return m_tree.getRowCount();
	}

	/**
	 * @return the node shown in the row
	 */
	public Object nodeForRow(int row) {
		TreePath path = m_tree.getPathForRow(row);
		return path == null ? null : path.getLastPathComponent();
	}

	public Object getValueAt(int row, int column) {
		return m_treeTableModel.getValueAt(nodeForRow(row), column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return m_treeTableModel.isCellEditable(nodeForRow(row), column);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		m_treeTableModel.setValueAt(value, nodeForRow(row), column);
	}

	/**
	 * The tree updates its rows on the same event, so the table follows afterwards.
	 */
	protected void delayedFireTableDataChanged() {
		SwingUtilities.invokeLater(this::fireTableDataChanged);
	}
}
