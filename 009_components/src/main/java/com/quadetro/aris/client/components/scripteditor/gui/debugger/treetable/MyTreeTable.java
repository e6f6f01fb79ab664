package com.quadetro.aris.client.components.scripteditor.gui.debugger.treetable;

import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.AEmptyTreeTableModel;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table showing a tree of variables: the first column indents each row by its depth and shows
 * whether it can be opened ("+") or closed ("-"); a click there opens or closes it.
 */
public class MyTreeTable extends JTable
{
	private static final int INDENT = 12;

	private AEmptyTreeTableModel m_tree;
	private DefaultTableCellRenderer m_renderer;
	private final List<Object> m_rows = new ArrayList<Object>();
	private final List<Integer> m_depths = new ArrayList<Integer>();
	private final Map<Object, Boolean> m_expanded = new IdentityHashMap<Object, Boolean>();

	private final AbstractTableModel m_model = new AbstractTableModel()
	{
		public int getRowCount()
		{
			return m_rows.size();
		}

		public int getColumnCount()
		{
			return m_tree.getColumnCount();
		}

		@Override
		public String getColumnName(int column)
		{
			return m_tree.getColumnName(column);
		}

		public Object getValueAt(int row, int column)
		{
			return m_tree.getValueAt(m_rows.get(row), column);
		}
	};

	public MyTreeTable(AEmptyTreeTableModel tree)
	{
		m_tree = tree;
		setModel(m_model);
		rebuild();
		m_renderer = new DefaultTableCellRenderer()
		{
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				Object node = m_rows.get(row);
				String marker = m_tree.getChildren(node).length == 0 ? "  " : isExpanded(node) ? "- " : "+ ";
				setText(marker + value);
				setBorder(javax.swing.BorderFactory.createEmptyBorder(0, m_depths.get(row).intValue() * INDENT, 0, 0));
				return this;
			}
		};
		getColumnModel().getColumn(0).setCellRenderer(m_renderer);
		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				int row = rowAtPoint(e.getPoint());
				if (row >= 0 && columnAtPoint(e.getPoint()) == 0 && isEnabled())
				{
					toggle(row);
				}
			}
		});
	}

	/**
	 * Shows another tree, all closed.
	 */
	public void resetTree(AEmptyTreeTableModel tree)
	{
		m_tree = tree;
		m_expanded.clear();
		rebuild();
		m_model.fireTableStructureChanged();
		getColumnModel().getColumn(0).setCellRenderer(m_renderer);
	}

	private boolean isExpanded(Object node)
	{
		return Boolean.TRUE.equals(m_expanded.get(node));
	}

	private void toggle(int row)
	{
		Object node = m_rows.get(row);
		if (m_tree.getChildren(node).length == 0)
		{
			return;
		}
		m_expanded.put(node, Boolean.valueOf(!isExpanded(node)));
		rebuild();
		m_model.fireTableDataChanged();
	}

	private void rebuild()
	{
		m_rows.clear();
		m_depths.clear();
		Object root = m_tree.getRoot();
		if (root != null)
		{
			for (Object child : m_tree.getChildren(root))
			{
				add(child, 0);
			}
		}
	}

	private void add(Object node, int depth)
	{
		m_rows.add(node);
		m_depths.add(Integer.valueOf(depth));
		if (isExpanded(node))
		{
			for (Object child : m_tree.getChildren(node))
			{
				add(child, depth + 1);
			}
		}
	}
}
