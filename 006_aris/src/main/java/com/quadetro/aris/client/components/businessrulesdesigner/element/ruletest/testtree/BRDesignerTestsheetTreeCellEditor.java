/*
 * Edits test-sheet tree nodes in place. The editor component is this label, styled like the node,
 * while a separate text field or combo box is added directly onto the tree over the value area.
 * getTreeCellEditorComponent stores the edited node, styles this label and places the edit field.
 * stopCellEditing writes the field's content back through the model logic, notifies listeners and
 * removes the field; cancelCellEditing only notifies listeners and removes the field. Pressing
 * Enter or a combo selection in a field, or either field losing focus, calls the tree's
 * stopEditing to end the edit.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAssociation;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.framework.gui.ATree;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeCellEditor;

public class BRDesignerTestsheetTreeCellEditor extends ABRDesignerTestsheetTreeNodeRendererBase implements TreeCellEditor, ActionListener
{
	//edit fields
	private JComboBox mComboBox = new JComboBox();
	private JTextField mTextField = new JTextField();
	/**
	 * 1 means combo box and any other value means text field; set in createEditField and read by
	 * stopCellEditing and removeEditField.
	 */
	private int mEditorType;	
	private ATree mTree;
	private TestNode mEditedTestNode;
	private BRDesignerComponent mComp;
	private Vector<CellEditorListener> mEditorListeners = new Vector<CellEditorListener>();
	
	
	public BRDesignerTestsheetTreeCellEditor(ATree tree, BRDesignerComponent comp)
	{
		super(tree);
		mComp = comp;
		mTree = tree;
		// This label takes no focus, so focus goes to the added edit field.
		setFocusable(false);
		
		//create text field
		mTextField.addActionListener(this);
		mTextField.setFocusable(true);
		// Losing focus commits the edit, just as pressing Enter does.
		mTextField.addFocusListener(new InnerEditorFocusListener());

		//create combo box
		mComboBox.addActionListener(this);
		mComboBox.setFocusable(true);
		mComboBox.addFocusListener(new InnerEditorFocusListener());
	}
	
	@Override
	public Component getTreeCellEditorComponent(JTree tree, Object nodeObj, boolean isSelected, boolean expanded, boolean leaf, int row)
	{
		mEditedTestNode = (TestNode) nodeObj;
		prepareForRendering(mEditedTestNode, isSelected);
		createEditField();		
		
		// The label is returned for display, while the real input field has already been added to
		// the tree itself.
		return this;
	}
	
	public Object getCellEditorValue() 
	{
		// The edited value reaches the model inside stopCellEditing, not through this return
		// value.
		return ""; //always return an empty string!
	}

	public boolean isCellEditable(EventObject event)
	{
		// Editability is judged from the last selected node, not from the event location.
		Object editedObject = mTree.getLastSelectedPathComponent();
		// Only attribute, entity and association nodes are editable. A null event, as when editing
		// is started programmatically, always starts editing, and so does a double click. Single
		// clicks and other events never start editing.
		if ((editedObject instanceof TestAttribute) || (editedObject instanceof TestEntity) || (editedObject instanceof TestAssociation))
		{
			if (null == event)
				return true;
			else
			if (event instanceof MouseEvent && ((MouseEvent)event).getClickCount() == 2)
			{
				// Don't dispatch the event to the inner mouse LISTENERS
				((MouseEvent)event).consume();
				return true;
			}
		}

		return false;
	}	
	
	public boolean shouldSelectCell(EventObject event)
	{
		return true;
	}
	
	public boolean stopCellEditing()
	{
		//apply edited value (editor type 0 = text field)
		ITestsheetTreeSetModelAPI logic = mModel.getSecondaryBusinessRulesLogic();
		// The combo box's selected item is cast to String.
		String newValue = (mEditorType == 0 ? mTextField.getText() : (String)mComboBox.getSelectedItem());
		// Attributes take the text as their value. Entities and associations take it as an integer
		// ID: for example "12" sets ID 12, while "abc" leaves the node unchanged. Listeners are
		// still notified and true is returned in that case.
		if (mEditedTestNode instanceof TestAttribute)
		{
			logic.setNodeValue((TestAttribute)mEditedTestNode, newValue);
		}
		else
		if ((mEditedTestNode instanceof TestEntity) || (mEditedTestNode instanceof TestAssociation))
		{
			try
			{ 
				int id = Integer.parseInt(newValue);
				logic.setNodeID(mEditedTestNode, id);
			}
			catch (NumberFormatException exc)
			{
				//ignore error
			}
		}

		//notify listeners
		ChangeEvent changeEvent = new ChangeEvent(this);
		// Listeners are notified only after the model has been updated.
		for (CellEditorListener listener : mEditorListeners)
		{
			listener.editingStopped(changeEvent);
		}
		
		//remove edit field
		removeEditField();
		
		// Editing is never refused.
		return true;
	}

	public void cancelCellEditing()
	{
		//notify listeners
		ChangeEvent changeEvent = new ChangeEvent(this);
		for (CellEditorListener listener : mEditorListeners)
		{
			listener.editingCanceled(changeEvent);
		}

		//remove edit field
		removeEditField();
	}	
	
	public void addCellEditorListener(CellEditorListener listener)
	{
		mEditorListeners.addElement(listener);
	}

	public void removeCellEditorListener(CellEditorListener listener)
	{
		mEditorListeners.removeElement(listener);
	}
	
	public void actionPerformed(ActionEvent event)
	{
		// Enter in the text field, or a selection in the combo box, ends editing through the tree,
		// which calls stopCellEditing.
		mTree.stopEditing();
	}	
	
	//******************************* internal methods ******************************************//
	
	/**
	 * Prepares the edit field (text field or combo box), sets its bounds and shows it in the tree.
	 */
	public void createEditField()
	{
		ITestsheetTreeSetModelAPI logic = mModel.getSecondaryBusinessRulesLogic();
		
		// prepare edit text
		String editText = "";
		// The edit text is the attribute's value, or the node ID as a string; other node types
		// start with empty text.
		if (mEditedTestNode instanceof TestAttribute)
		{
			editText = ((TestAttribute)mEditedTestNode).getValue();
		}
		else
		if ((mEditedTestNode instanceof TestEntity) || (mEditedTestNode instanceof TestAssociation))
		{
			editText = String.valueOf(mEditedTestNode.getNodeID());
		}
		// Measured with the font prepareForRendering just set, bold or normal.
		FontMetrics fm = this.getFontMetrics(this.getFont());
		Rectangle rect = mTree.getPathBounds(mTree.getSelectionPath());
		// Shifts the field past the icon, gap and node name so it covers only the value part. For
		// example, icon 16, gap 4 and name width 60 move x by 80.
		rect.x += (getIcon().getIconWidth() + getIconTextGap() + fm.stringWidth(logic.getTestNodeName(mEditedTestNode)));
		rect.y--;
		// Together with the decrement of y, this grows the field one pixel above and one pixel
		// below the row.
		rect.height += 2;// Add two pixel
		
		// for lists (editor type 1) use the JComboBox
		mEditorType = logic.getEditorType(mEditedTestNode);
		switch (mEditorType)
		{
		case 1:
			//set list of possible values
			mComboBox.removeAllItems();
			int maxWidth = 0;
			for (Object obj : logic.getListCellItems(mEditedTestNode))
			{
				mComboBox.addItem(obj);
				
				//remember the largest width
				int nw = fm.stringWidth((String) obj);
				if (nw > maxWidth)
					maxWidth = nw;
			}
			// The width of "WWW" is added as a margin to the widest item; for example, widest 50
			// and margin 30 give 80.
			rect.width = maxWidth + fm.stringWidth("WWW");

			//position and show the edit field
			mComboBox.setVisible(true);
			// The field becomes a child of the tree, so it is positioned in tree coordinates.
			mTree.add(mComboBox);
			mComboBox.requestFocus();
			mComboBox.setBounds(rect);
			break;
		
		default:
			// prepare JTextField as editor component's cell editor
			mTextField.setText(editText);
			mTextField.selectAll();

			mTextField.setVisible(true);
			mTree.add(mTextField);
			mTextField.requestFocus();
			
			// Sized to the starting text plus the same margin; the width is not recalculated while
			// typing.
			rect.width = fm.stringWidth(editText + "WWW");
			mTextField.setBounds(rect);
			break;
		}
	}
	
	private void removeEditField()
	{
		// Relies on mEditorType still holding the value from createEditField, so it removes the
		// same field that was shown.
		switch (mEditorType)
		{
		case 1:
			mTree.remove(mComboBox);
			mComboBox.setVisible(false);
			break;
		default:
			mTree.remove(mTextField);
			mTextField.setVisible(false);
			break;
		}
	}
	
	//--------------------------------------------------------------------------
	private class InnerEditorFocusListener extends FocusAdapter
	{
		public void focusGained(FocusEvent e)
		{
		}

		public void focusLost(FocusEvent e)
		{
			// Focus moving elsewhere ends the edit and keeps the typed value.
			mTree.stopEditing();
		}
	}
}
