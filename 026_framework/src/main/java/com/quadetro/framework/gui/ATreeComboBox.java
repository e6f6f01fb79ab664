package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.AAbstractTreeComboBoxUI;
import com.quadetro.framework.gui.plaf.ATreeComboBoxUI;
import com.quadetro.framework.gui.treecombo.ITreeComboBoxModel;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A combo box whose list is a tree. The rows are those of the model (ITreeComboBoxModel); the
 * selection is one row. The look comes from the UI delegate registered as "TreeComboBoxUI".
 */
public class ATreeComboBox extends JComponent implements ItemSelectable, Accessible {

	private static final String UI_CLASS_ID = "TreeComboBoxUI";

	private ITreeComboBoxModel m_model;
	private TreeCellRenderer m_renderer;
	private int m_selectedRow = -1;
	private int m_maximumRowCount = 8;
	private boolean m_lightWeightPopupEnabled = true;

	public ATreeComboBox(ITreeComboBoxModel model) {
		m_model = model;
		setFocusable(true);
		updateUI();
	}

	@Override
	public void updateUI() {
		// Look and feels without a tree combo box delegate get the framework's own.
		setUI(UIManager.get(UI_CLASS_ID) != null ? UIManager.getUI(this) : ATreeComboBoxUI.createUI(this));
	}

	@Override
	public String getUIClassID() {
		return UI_CLASS_ID;
	}

	public AAbstractTreeComboBoxUI getUI() {
		return (AAbstractTreeComboBoxUI) ui;
	}

	public ITreeComboBoxModel getModel() {
		return m_model;
	}

	public void setModel(ITreeComboBoxModel model) {
		ITreeComboBoxModel old = m_model;
		m_model = model;
		m_selectedRow = -1;
		firePropertyChange("model", old, model);
	}

	public TreeCellRenderer getRenderer() {
		return m_renderer;
	}

	public void setRenderer(TreeCellRenderer renderer) {
		TreeCellRenderer old = m_renderer;
		m_renderer = renderer;
		firePropertyChange("renderer", old, renderer);
		repaint();
	}

	/**
	 * @return the selected row, or -1 if none is selected
	 */
	public int getSelectedRow() {
		return m_selectedRow;
	}

	/**
	 * Selects the row; -1 clears the selection. Item listeners learn of the row that is
	 * deselected and of the one that is selected.
	 */
	public void setSelectedRow(int row) {
		if (row == m_selectedRow) {
			return;
		}
		Object oldItem = getSelectedItem();
		m_selectedRow = row;
		if (oldItem != null) {
			fireItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, oldItem, ItemEvent.DESELECTED));
		}
		Object newItem = getSelectedItem();
		if (newItem != null) {
			fireItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, newItem, ItemEvent.SELECTED));
		}
		repaint();
	}

	/**
	 * @return the node of the selected row, or null
	 */
	public TreeNode getSelectedItem() {
		if (m_model == null || m_selectedRow < 0 || m_selectedRow >= m_model.getSize()) {
			return null;
		}
		return m_model.getElementAt(m_selectedRow);
	}

	/**
	 * @return the path from the root to the node of the selected row, or null
	 */
	public TreePath getSelectionPath() {
		TreeNode node = getSelectedItem();
		if (node == null) {
			return null;
		}
		List<TreeNode> nodes = new ArrayList<TreeNode>();
		for (TreeNode n = node; n != null; n = n.getParent()) {
			nodes.add(0, n);
		}
		return new TreePath(nodes.toArray());
	}

	public Object[] getSelectedObjects() {
		TreeNode node = getSelectedItem();
		return node == null ? new Object[0] : new Object[] { node };
	}

	/**
	 * Selects the next row after the selected one whose text starts with the character, ignoring
	 * case, and wraps around at the end.
	 * 
	 * @return true if a row was selected
	 */
	public boolean selectWithKeyChar(char keyChar) {
		if (m_model == null) {
			return false;
		}
		int size = m_model.getSize();
		char key = Character.toLowerCase(keyChar);
		for (int i = 1; i <= size; i++) {
			int row = (m_selectedRow + i) % size;
			String text = String.valueOf(m_model.getElementAt(row));
			if (text.length() > 0 && Character.toLowerCase(text.charAt(0)) == key) {
				setSelectedRow(row);
				return true;
			}
		}
		return false;
	}

	@Override
	public AccessibleContext getAccessibleContext() {
		if (accessibleContext == null) {
			accessibleContext = new AccessibleJComponent() {
				@Override
				public AccessibleRole getAccessibleRole() {
					return AccessibleRole.COMBO_BOX;
				}
			};
		}
		return accessibleContext;
	}

	public int getMaximumRowCount() {
		return m_maximumRowCount;
	}

	public void setMaximumRowCount(int count) {
		m_maximumRowCount = count;
	}

	public boolean isLightWeightPopupEnabled() {
		return m_lightWeightPopupEnabled;
	}

	public void setLightWeightPopupEnabled(boolean enabled) {
		m_lightWeightPopupEnabled = enabled;
	}

	public boolean isPopupVisible() {
		return getUI().isPopupVisible(this);
	}

	public void setPopupVisible(boolean visible) {
		getUI().setPopupVisible(this, visible);
	}

	public void addItemListener(ItemListener listener) {
		listenerList.add(ItemListener.class, listener);
	}

	public void removeItemListener(ItemListener listener) {
		listenerList.remove(ItemListener.class, listener);
	}

	protected void fireItemStateChanged(ItemEvent event) {
		for (ItemListener listener : listenerList.getListeners(ItemListener.class)) {
			listener.itemStateChanged(event);
		}
	}
}
