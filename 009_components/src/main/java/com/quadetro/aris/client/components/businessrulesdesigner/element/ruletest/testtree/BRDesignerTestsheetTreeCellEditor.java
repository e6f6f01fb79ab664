package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAssociation;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * Cell editor for the nodes of a testsheet tree.
 */
public class BRDesignerTestsheetTreeCellEditor extends ABRDesignerTestsheetTreeNodeRendererBase implements TreeCellEditor, ActionListener
{
	/** ComboBox for editing nodes with a list of selectable values */
	private JComboBox mComboBox;

	/** TextField for editing the value or the ID of a node */
	private JTextField mTextField;

	// type of field to edit
	private int mEditorType;

	// constants
	public static final String EMPTY_COMBOBOX_ITEM = " ";

	private BRDesignerTree mTree;
	private TestNode mEditedTestNode;
	/**
	 * This editor is itself the label drawn like the rendered cell. Input goes to a text field or
	 * combo box that is added directly to the tree over the value part of the row.
	 */
	private BRDesignerComponent mComp;

	/** Vector to store cell editor listeners */
	private Vector<CellEditorListener> mEditorListeners;

	public BRDesignerTestsheetTreeCellEditor(BRDesignerTree tree, BRDesignerComponent comp)
	{
		super(tree);
		mEditorListeners = new Vector<CellEditorListener>();
		mComboBox = new JComboBox();
		mTextField = new JTextField();
		mComp = comp;
		mTree = tree;

		// the editor component acts only a container, sub-components handle the input
		setFocusable(false);

		// attach listeners to sub-components so we can react on user input actions
		mTextField.addActionListener(this);
		mTextField.setFocusable(true);
		mTextField.addFocusListener(new InnerEditorFocusListener());
		mComboBox.addActionListener(this);
		mComboBox.setFocusable(true);
		mComboBox.addFocusListener(new InnerEditorFocusListener());
	}

	/**
	 * @see javax.swing.tree.TreeCellEditor#getTreeCellEditorComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int)
	 */
	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row)
	{
		// The edited value must be a TestNode; it is kept for stopCellEditing.
		mEditedTestNode = (TestNode)value;
		prepareForRendering(mEditedTestNode, isSelected);

		// create the edit field
		createEditField();

		// return this label as our cell editor
		return this;
	}

	/**
	 * @see javax.swing.tree.TreeCellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		// The edited value is written into the API inside stopCellEditing, not taken from here.
		return "";
	}

	/**
	 * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
	 */
	public boolean isCellEditable(EventObject anEvent)
	{
		// Whether the cell is editable depends on the last selected node, not on where the event
		// happened.
		Object obj = mTree.getLastSelectedPathComponent();
		if (obj instanceof TestAttribute || obj instanceof TestEntity || obj instanceof TestAssociation)
		{
			if (null == anEvent) // used by clients to check whether a cell is marked for editing
				return true;

			if (anEvent instanceof MouseEvent) // double mouse click required for edit start
			{
				MouseEvent mouseEvent = (MouseEvent)anEvent;
				// A single click never starts editing.
				if (mouseEvent.getClickCount() == 2)
				{
					// consume double click event so that a descend to children is not considered
					mouseEvent.consume();
					return true; // true after double click
				}
			}
		}
		return false;
	}

	/**
	 * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
	 */
	public boolean shouldSelectCell(EventObject anEvent)
	{
		return true;
	}

	/**
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing()
	{
		// Both the Enter action and focus loss call this method. Once the tree has left editing
		// mode, a second call does nothing and returns false.
		if (null != mTree && mTree.isEditing())
		{
			ITestsheetTreeSetModelAPI api = mModel.getSecondaryBusinessRulesLogic();
			// editor type 1 is the combo box; any other type uses the text field
			String value = (mEditorType == 1) ? (String)mComboBox.getSelectedItem() : mTextField.getText();
			if (mEditedTestNode instanceof TestAttribute)
			{
				api.setNodeValue((TestAttribute)mEditedTestNode, value);
			}
			else if (mEditedTestNode instanceof TestEntity || mEditedTestNode instanceof TestAssociation)
			{
				try
				{
					// A non-numeric ID is ignored. The node keeps its old ID, but editing still
					// ends.
					int id = Integer.parseInt(value);
					api.setNodeID(mEditedTestNode, id);
				}
				catch (NumberFormatException e)
				{
				}
			}

			// notify editor listeners
			ChangeEvent changeEvent = new ChangeEvent(this);
			// Listeners are told only after the API has been updated.
			Iterator<CellEditorListener> iterator = mEditorListeners.iterator();
			while (iterator.hasNext())
			{
				CellEditorListener listener = iterator.next();
				listener.editingStopped(changeEvent);
			}

			// force content reload
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					mTree.updateUI();
				}
			});
			// This must come after the listeners are notified; it removes the field that
			// mEditorType selected for this edit.
			removeEditField();

			return true;
		}
		return false;
	}

	/**
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing()
	{
		// notify editor listeners
		ChangeEvent changeEvent = new ChangeEvent(this);
		Iterator<CellEditorListener> iterator = mEditorListeners.iterator();
		while (iterator.hasNext())
		{
			CellEditorListener listener = iterator.next();
			listener.editingCanceled(changeEvent);
		}
		removeEditField();
	}

	/**
	 * @see javax.swing.CellEditor#addCellEditorListener(javax.swing.event.CellEditorListener)
	 */
	public void addCellEditorListener(CellEditorListener listener)
	{
		mEditorListeners.addElement(listener);
	}

	/**
	 * @see javax.swing.CellEditor#removeCellEditorListener(javax.swing.event.CellEditorListener)
	 */
	public void removeCellEditorListener(CellEditorListener listener)
	{
		mEditorListeners.removeElement(listener);
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		stopCellEditing();
	}

	public void createEditField()
	{
		ITestsheetTreeSetModelAPI api = mModel.getSecondaryBusinessRulesLogic();

		// get the current text for the field
		String editText = "";
		if (mEditedTestNode instanceof TestAttribute)
			editText = ((TestAttribute)mEditedTestNode).getValue();
		else if (mEditedTestNode instanceof TestEntity || mEditedTestNode instanceof TestAssociation)
			editText = String.valueOf(mEditedTestNode.getNodeID());

		FontMetrics fm = getFontMetrics(getFont());
		TreePath path = mTree.getSelectionPath();
		Rectangle fieldRect = mTree.getPathBounds(path);
		// The field starts after the icon, the gap and the node name, so the name stays visible.
		// For example, an icon of 16, a gap of 4 and a name 50 pixels wide shift x by 70.
		fieldRect.x += getIcon().getIconWidth() + getIconTextGap() + fm.stringWidth(api.getTestNodeName(mEditedTestNode));
		// The field is grown by one pixel above and one below the row bounds.
		fieldRect.y--;
		fieldRect.height += 2;

		// Editor type 1 means combo box; any other value means text field. The type is stored for
		// stopCellEditing and removeEditField.
		mEditorType = api.getEditorType(mEditedTestNode);
		switch(mEditorType)
		{
			case 1: // combo box
				mComboBox.removeAllItems();
				int maxSizeInPixels = 0;
				// The blank first item lets the user choose no value.
				mComboBox.addItem(EMPTY_COMBOBOX_ITEM);
				List<? extends Object> items = api.getListCellItems(mEditedTestNode);
				for (Iterator<? extends Object> it = items.iterator(); it.hasNext();)
				{
					Object item = it.next();
					mComboBox.addItem(item);

					// get the size of item if it were displayed in the current font
					int itemSize = fm.stringWidth((String)item);
					if (itemSize > maxSizeInPixels)
						maxSizeInPixels = itemSize;
				}
				// add some padding to the width of the widest item
				fieldRect.width = maxSizeInPixels + fm.stringWidth("WWW");
				mComboBox.setVisible(true);
				mTree.add(mComboBox);
				mComboBox.requestFocus();
				mComboBox.setBounds(fieldRect);
				break;
			default: // text field
				mTextField.setText(editText);
				mTextField.selectAll();
				mTextField.setVisible(true);
				mTree.add(mTextField);
				mTextField.requestFocus();
				// The width is fixed from the initial text and does not grow while the user types.
				fieldRect.width = fm.stringWidth(editText + "WWW");
				mTextField.setBounds(fieldRect);
				break;
		}
	}

	private void removeEditField()
	{
		switch(mEditorType)
		{
			case 1: // combo box
				mTree.remove(mComboBox);
				mComboBox.setVisible(false);
				break;
			default: // text field
				mTree.remove(mTextField);
				mTextField.setVisible(false);
				break;
		}
	}

	/**
	 * Inner class to bridge between the focus listener and the cell editor. When any of the sub components lose focus, we should stop cell editing.
	 */
	private class InnerEditorFocusListener extends FocusAdapter
	{
		/**
		 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
		 */
		public void focusLost(FocusEvent e)
		{
			stopCellEditing();
			// Focus goes back to the tree only if editing really ended.
			if (!mTree.isEditing())
			{
				// propagate focus to the tree to let key events get through
				mTree.requestFocusInWindow();
			}
		}
	}
}
