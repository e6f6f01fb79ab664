package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ATreeComboBox;
import com.quadetro.framework.gui.treecombo.ITreeComboPopup;

import java.awt.Dimension;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * The popup of an ATreeComboBox: its model shown as a tree. A press on the combo box opens and
 * closes the popup; a click on a tree row selects that row in the combo box and closes the popup.
 */
public class ABasicTreeComboPopup extends JPopupMenu implements ITreeComboPopup {

	protected final ATreeComboBox m_comboBox;
	protected final JTree m_tree;
	protected final JScrollPane m_scroller;
	private final MouseListener m_mouseListener;

	public ABasicTreeComboPopup(ATreeComboBox comboBox) {
		m_comboBox = comboBox;
		m_tree = new JTree(comboBox.getModel());
		m_tree.setRootVisible(true);
		m_tree.setCellRenderer(comboBox.getRenderer() != null ? comboBox.getRenderer() : m_tree.getCellRenderer());
		m_tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				int row = m_tree.getRowForLocation(e.getX(), e.getY());
				if (row >= 0) {
					TreePath path = m_tree.getPathForRow(row);
					int[] rows = m_comboBox.getModel().getRowsForPaths(new TreePath[] { path });
					m_comboBox.setSelectedRow(rows != null && rows.length > 0 ? rows[0] : row);
					hide();
				}
			}
		});
		m_scroller = new JScrollPane(m_tree);
		m_mouseListener = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isLeftMouseButton(e) && m_comboBox.isEnabled()) {
					if (isVisible()) {
						hide();
					} else {
						show();
					}
				}
			}
		};
		configurePopup();
	}

	/**
	 * Lays out the popup: the tree in a scroll pane, without focus.
	 */
	protected void configurePopup() {
		setBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY));
		setFocusable(false);
		add(m_scroller);
	}

	public JTree getTree() {
		return m_tree;
	}

	public JList getList() {
		return null;
	}

	/**
	 * Shows the popup below the combo box, as wide as it and high enough for the maximum row count.
	 */
	@Override
	public void show() {
		int rows = Math.min(m_comboBox.getMaximumRowCount(), Math.max(1, m_tree.getRowCount()));
		m_tree.setVisibleRowCount(rows);
		int row = m_comboBox.getSelectedRow();
		if (row >= 0 && m_comboBox.getSelectionPath() != null) {
			m_tree.setSelectionPath(m_comboBox.getSelectionPath());
		}
		Dimension size = m_scroller.getPreferredSize();
		m_scroller.setPreferredSize(new Dimension(Math.max(m_comboBox.getWidth(), size.width), size.height));
		setLightWeightPopupEnabled(m_comboBox.isLightWeightPopupEnabled());
		show(m_comboBox, 0, m_comboBox.getHeight());
	}

	@Override
	public void hide() {
		setVisible(false);
	}

	public MouseListener getMouseListener() {
		return m_mouseListener;
	}

	public MouseMotionListener getMouseMotionListener() {
		return null;
	}

	public KeyListener getKeyListener() {
		return null;
	}

	public void uninstallingUI() {
	}
}
