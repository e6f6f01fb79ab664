/*
 * Builds a check list box for a dialog editor component and keeps the component's selected indexes
 * in step with the boxes the user checks. createComponent fills the box from the accessor's
 * possible list items, marks those whose positions appear in the stored selection, applies
 * attributes, and attaches a listener that writes the checked positions back through
 * setSelectedListIndex.
 */
package com.quadetro.aris.client.components.dialogeditor.createrComponents;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IHighlevelSwingComponentPropertyAccessor;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.resource.ALocale;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Diese Klasse ist der Interpreter zur Darstellung einer Checklistbox
 */

public class checkListBox_Interpreter extends keyListenerList_Interpreter {

	/**
	 * Own attributes first, then the inherited ones from the parent interpreter.
	 */
	@Override
	protected void setComponentAttributes(JComponent component) {
		
		setAttributes(component);
		super.setComponentAttributes(component);
		
	}
	
	@Override
	public JComponent createComponent(Object... params) {		
		
		ACheckListBox listbox = new ACheckListBox(ALocale.getInterfaceLocale(null));
		listbox.setBorder(ALookAndFeel.createControlBorder());
		
		Object[] listitems = getAvailableListItems(m_interpreterAccess);
		ACheckableItem[] omegaListItems = new ACheckableItem[listitems.length];
		// With no items, two placeholder entries are shown instead so the box is not empty; the
		// selection indexes then refer to these placeholders.
		if (listitems.length == 0) {
			omegaListItems = new ACheckableItem[2];
			omegaListItems[0] = new ACheckableItem("...");
			omegaListItems[1] = new ACheckableItem("...");
		}
		else {
			for (int i = 0; i < listitems.length; i++) {				
				omegaListItems[i] = new ACheckableItem(listitems[i].toString());
			}
		}
		
		// An item is checked when its position appears in the stored indexes; for selection {0, 2}
		// and three items, items 0 and 2 are checked, and indexes out of range match nothing.
		int[] checkedItems = m_interpreterAccess.getSelectedListIndex();
		for (int i = 0; i < omegaListItems.length; i++) {
			ACheckableItem item = omegaListItems[i];
 			for (int index : checkedItems) {
				if (index == i) {
					item.setChecked(true);
					break;
				}
			}
		}
		
		setComponentAttributes(listbox);	
		
		listbox.setItems(omegaListItems);
		listbox.addActionListener(new MyActionListener(listbox));
				
		return listbox;	
	}

	@Override
	public Object getClassConstant(Object dummy) {	
		return null;
	}	

	@Override
	public void addPreviewMouseListenersToComponent(JComponent component,
			MouseMotionListener clientMouseMotionListener,			
			MouseListener clientMouseListener) {
		
		// For a scroll pane the listeners also go to the viewed component, so that mouse events
		// over the list content are seen as well.
		if (component instanceof JScrollPane) {
			
			((JScrollPane) component).getViewport().getView().addMouseMotionListener(clientMouseMotionListener);
			((JScrollPane) component).getViewport().getView().addMouseListener(clientMouseListener);
			}
		super.addPreviewMouseListenersToComponent(component, clientMouseMotionListener, clientMouseListener);
	}

	private ACheckListBox toCheckListBox(JComponent component) {
		
		// Throws ClassCastException when handed anything other than an ACheckListBox.
		return (ACheckListBox) component;
		
	}

	private void setAttributes(JComponent component) {

		IComponentNode comp = m_interpreterAccess.getLowlevelNode();

		// Boolean.valueOf yields true only for the text true in any case; any other value turns
		// deselect-all off.
		if (comp.getAttribute(AttributeTypes.canDeselectAll) != null) {
			String canDeselectAll = comp
					.getAttribute(AttributeTypes.canDeselectAll).getValue()
					.toString();
			toCheckListBox(component).setCanDeselectAll(
					Boolean.valueOf(canDeselectAll));
		}
		
		// A null read-only flag leaves the list box's own default untouched.
		Boolean isReadOnly = m_interpreterAccess.isReadOnly();
		if (isReadOnly != null) {
			toCheckListBox(component).setReadOnly(isReadOnly);
		}
		
	}


	
	@Override
	protected Object[] getAvailableListItems(
			IHighlevelSwingComponentPropertyAccessor propertyAccessor) {

		return propertyAccessor.getPossibleListItems();
	}
	
	private class MyActionListener implements ActionListener {

		private ACheckListBox m_checkBox;

		MyActionListener(ACheckListBox cbox) {
			m_checkBox = cbox;
		}

		@Override
		public void actionPerformed(ActionEvent e) {

			// Positions are collected in ascending order; with boxes 1 and 3 checked the stored
			// selection becomes {1, 3}, and with none checked an empty array.
			AListBoxItem[] items = m_checkBox.getItems(); //Checkable items
			
			List<Integer> checkedItemList = new ArrayList<Integer>();
			for (int i = 0; i < items.length; i++) {
				if (((ACheckableItem) items[i]).isChecked()) {
					checkedItemList.add(i);
				}				
			}
			int[] finalCheckedItem = new int[checkedItemList.size()];
			for (int i = 0; i < checkedItemList.size(); i++) {
				finalCheckedItem[i] = checkedItemList.get(i);
			}
			
			m_interpreterAccess.setSelectedListIndex(finalCheckedItem);
		}	
	}	
}
