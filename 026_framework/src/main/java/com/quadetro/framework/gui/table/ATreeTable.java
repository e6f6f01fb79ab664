package com.quadetro.framework.gui.table;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;

/**
 * A table whose tree column (the column of class ITreeTableModel) shows the nodes as a tree that
 * can be expanded and collapsed; the other columns show the values of each node.
 */
public class ATreeTable extends JTable implements IJComponentSupport {

	protected ITreeTableModel m_treeTableModel;
	private final TreeTableCellRenderer m_tree;
	/** The tree of the tree column (the same as getTree()), for subclasses. */
	protected final JTree tree;
	/** The table model that shows the tree's visible rows, for subclasses. */
	protected final ATreeTableModelAdapter m_treeTableModelAdapter;

	public ATreeTable(ITreeTableModel treeTableModel) {
		m_treeTableModel = treeTableModel;
		m_tree = new TreeTableCellRenderer(treeTableModel);
		tree = m_tree;
		m_treeTableModelAdapter = new ATreeTableModelAdapter(treeTableModel, m_tree);
		super.setModel(m_treeTableModelAdapter);
		// The tree's selection follows the table's.
		DefaultTreeSelectionModel selection = new DefaultTreeSelectionModel() {
			{
				setSelectionModel(listSelectionModel);
			}
		};
		m_tree.setSelectionModel(selection);
		setDefaultRenderer(ITreeTableModel.class, m_tree);
		setDefaultEditor(ITreeTableModel.class, new TreeTableCellEditor());
		setShowGrid(false);
		m_tree.setRowHeight(getRowHeight());
	}

	public ITreeTableModel getTreeTableModel() {
		return m_treeTableModel;
	}

	/**
	 * The tooltip of the cell under the pointer, from getToolTipText(row, column).
	 */
	@Override
	public String getToolTipText(MouseEvent event) {
		int row = rowAtPoint(event.getPoint());
		int column = columnAtPoint(event.getPoint());
		return row < 0 || column < 0 ? super.getToolTipText(event) : getToolTipText(row, column);
	}

	/**
	 * The tooltip of a cell: the text of its value, none for an empty cell.
	 */
	protected String getToolTipText(int row, int column) {
		Object value = getValueAt(row, column);
		return value == null ? null : value.toString();
	}

	public JTree getTree() {
		return m_tree;
	}

	public void addTreeExpansionListener(TreeExpansionListener listener) {
		m_tree.addTreeExpansionListener(listener);
	}

	public void addTreeWillExpandListener(TreeWillExpandListener listener) {
		m_tree.addTreeWillExpandListener(listener);
	}

	@Override
	public void setRowHeight(int rowHeight) {
		super.setRowHeight(rowHeight);
		if (m_tree != null) {
			m_tree.setRowHeight(rowHeight);
		}
	}

	public JComponent getJComponent() {
		return this;
	}

	/**
	 * The tree, painted one row at a time as the renderer of the tree column.
	 */
	private class TreeTableCellRenderer extends JTree implements TableCellRenderer {

		private int m_visibleRow;

		TreeTableCellRenderer(ITreeTableModel model) {
			super(model);
		}

		@Override
		public void setBounds(int x, int y, int w, int h) {
			super.setBounds(x, 0, w, ATreeTable.this.getHeight());
		}

		@Override
		public void paint(Graphics g) {
			g.translate(0, -m_visibleRow * getRowHeight());
			super.paint(g);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			m_visibleRow = row;
			return this;
		}
	}

	/**
	 * Hands clicks in the tree column to the tree, which expands and collapses the nodes; the cell
	 * is never edited.
	 */
	private class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			return m_tree;
		}

		public Object getCellEditorValue() {
			return null;
		}

		@Override
		public boolean isCellEditable(EventObject e) {
			if (e instanceof MouseEvent) {
				MouseEvent me = (MouseEvent) e;
				for (int column = getColumnCount() - 1; column >= 0; column--) {
					if (getColumnClass(column) == ITreeTableModel.class) {
						MouseEvent treeEvent = new MouseEvent(m_tree, me.getID(), me.getWhen(), me.getModifiersEx() | InputEvent.BUTTON1_DOWN_MASK,
								me.getX() - getCellRect(0, column, true).x, me.getY(), me.getClickCount(), me.isPopupTrigger());
						m_tree.dispatchEvent(treeEvent);
						break;
					}
				}
			}
			return false;
		}
	}
}
