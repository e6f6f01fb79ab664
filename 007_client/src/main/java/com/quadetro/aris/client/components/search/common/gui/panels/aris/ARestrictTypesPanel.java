package com.quadetro.aris.client.components.search.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.search.testid.ASearchDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.Arrays;

import javax.swing.border.EmptyBorder;

/**
 * Panel that has a checkbox and a list. The list contains ARIS - types.
 * The checkbox has a flag determing wether only the selected type are 
 * searched or not: List is enabled/disabled.
 * This abstract base class is responsible for showing/hiding the model/object/edge types, 
 * subclasses creates m_TypeList with the appropriate ATypeCheckListBox object
 */
public abstract class ARestrictTypesPanel extends ALayoutablePanel
  implements ItemListener {
	
	// Check Box with the label "Restrict to selected"
	private ACheckBox m_ChkBox;
	/**
	 * Stays null until addComponents() runs; subclass constructors must call it before any method
	 * here except setTypes() touches the list.
	 */
	private ATypeCheckListBox m_TypeList; // list with model/object/cxn-type 
	private Collator m_Collator;
	
	/**
	 * Creates a ARestrictTypesPanel which contains only the checkbox
	 * and empty typelist
	 */
	public ARestrictTypesPanel(String label, char mnemonic, Collator collator) {
		super();
		
		if (label == null || collator == null) {
			throw new IllegalArgumentException();
		}

		// create checkbox
		m_ChkBox = createChkBox(label, mnemonic);
		m_ChkBox.setName(ASearchDialogElementID.CHECKBOX_RESTRICT_TYPES.toString());
		m_Collator = collator;
	}
	
	/**
	 * Add an action listener to be notified when
		 * an item representing a type is clicked
		 */
		public void addActionListener(ActionListener l)
		{
			// Requires addComponents() to have run; otherwise m_TypeList is null.
			m_TypeList.addActionListener(l);
		}
	
		/**
		 * Checks the types contained in m_TypeList.
		 * If typeNumsToCheck contains all items in m_TypeList or m_TypeList is empty then
		 * the "restrict to selected" checkbox is unchecked, otherwise the items are checked
		 * and the checkbox is checked 
		 * @param typeNumsToCheck list of int type-nums that are checked
		 */
		public void checkTypes(int[] typeNumsToCheck) {
			
			// containsAll sorts both arrays in place, so the caller's typeNumsToCheck comes back
			// sorted. Example: list {1,2,3} with {1,2,3,4} unchecks the box; with {1,2} those
			// items are checked and the box follows the list's result.
			if(containsAll(typeNumsToCheck,m_TypeList.getTypes())){
				m_ChkBox.setSelected(false);
			}   
			else{
				boolean bCheckCount = m_TypeList.checkTypes(typeNumsToCheck);
				m_ChkBox.setSelected(bCheckCount);
			}
	
		}
	
		/**
		 * Get the check box of the panel
		 * @return the ACheckBox
		 */
		public ACheckBox getCheckBox() {
			return m_ChkBox;
		}
	
		/**
		 * Return all items that are checked if the checkbox is checked
		 * else return all items
		 */
		public ACheckableItem[] getCheckedItems() {
			if(areItemsRestricted()) {
			 	return m_TypeList.getCheckedItems();
			}
			else {
				// The cast needs the runtime type of the array from getItems() to be
				// ACheckableItem[] or a subtype, else ClassCastException.
				return (ACheckableItem[]) m_TypeList.getItems();
			}
		}
	
		/**
		 * Return all checked type nums  if the checkbox is checked
		 * else return all type nums.
		 */
		public int[] getCheckedTypes() {
			if(areItemsRestricted()) {
				return m_TypeList.getCheckedTypes();
			}
			else {
				return m_TypeList.getTypes();
			}
		}
	
		/** 
		 * Does the Panel contain object-types or model-types?
		 */
		public abstract int getKind();
	
		/**
		 * Item has been selected.
		 * Handle checkbox "Only search selected <kind>"
		 */
		public void itemStateChanged(ItemEvent e) {
			
			if (e.getItemSelectable() == m_ChkBox) {
				// Note: When the user has checked or unchecked an item in the list
				// and then checks the checkbox then we have to show all elements.
				// When the checkbox is unchecked then we have to show only the checked
				// elements: Therefore let the unchanged selection decide wether its
				// elements are displayed
				m_TypeList.showAllItems();
	
				// The list is editable only while restricting to selected types.
				m_TypeList.setEnabled(m_ChkBox.isSelected());
				if (m_ChkBox.isSelected()) {
					// If no object type is selected select the first, so that
					// the buttons are enabled correctly
					if ((m_TypeList.getItems().length > 0)
						&& (m_TypeList.getSelectedIndices().length == 0)) {
						m_TypeList.setSelectedIndex(0);
					}
					else {
						m_TypeList.ensureSelectionIsVisible();
					}
					
					m_TypeList.requestFocus();
				}
			}
		}
	
		/**
		 * Set the num-items that are displayed in the list.
		 * An array is required for labels, too.
		 * The list is sorted.
		 */
		public void setTypes(ACheckableItemType[] typeArray) {
			// Before addComponents() the list is null and the call does nothing.
			if (m_TypeList != null) {
				m_TypeList.setItems(typeArray);
				m_TypeList.sort(m_Collator); // was not sorted by default!
				// set the state of the checkbox in accordance to the number
				// of selected/checked items
				m_ChkBox.setSelected((m_TypeList.getCheckedTypes().length > 0));
			}
		}
		
		/**
		 * Set the number of rows shown in the list
		 */
		public void setVisibleTypeListRowCount(int visibleRows) {
			m_TypeList.setVisibleRowCount(visibleRows);
		}
	
		/** 
		 * Adds the component of this panel:
		 * checkbox and typelist with icons
		 */
		protected void addComponents() {
			
			// Taken from the subclass here rather than in this constructor, because subclass
			// fields are still unassigned while a superclass constructor runs.
			m_TypeList = getTypeList();
			// init (type-) list
			initTypeList();
			
			ARow chkboxRow = new ARow();
			chkboxRow.add(m_ChkBox, AResizing.HORIZONTAL);
	
			// add list
			ARow listRow = new ARow();
			AScrollPane scrollPane = new AScrollPane(m_TypeList);
	
			listRow.add(scrollPane, AResizing.BOTH);
	
			// The checkbox row is added before the list row.
			add(chkboxRow);
			add(listRow);
		}
	
		protected boolean areItemsRestricted() {
			return m_ChkBox.isSelected();
		}
		
		protected abstract ATypeCheckListBox getTypeList();
	
		/**
		 * Check if typeNumsToCheck and typeListNums contain the same elements
		 * else check if typeNumsToCheck contain all elements of typeListNums
		 * @param typeNumsToCheck typenums to be checked against the typenums in the list
		 * @param typeListNums typenums of the list
		 * @return true if the parameter types contain the same types or
		 * if the typeNumsToCheck array contains all types of typeListNums
		 */
		private boolean containsAll(int[] typeNumsToCheck, int[] typeListNums)
		{
			//sort arrays for binary search
			Arrays.sort(typeNumsToCheck);
			// Both arrays are sorted in place, including the caller's arrays.
			Arrays.sort(typeListNums);
	
			//same number of elements contains all only if the elements are the same
			if(typeNumsToCheck.length == typeListNums.length) {
				return Arrays.equals(typeNumsToCheck, typeListNums);  
			}
			else if(typeNumsToCheck.length > typeListNums.length) {
				int typeNum = 0;
				for(int i = 0; i< typeListNums.length; i++) {
					typeNum = typeListNums[i];
					// Example: list {1,3} with {1,3,9}: both found, so true; with {1,4,9} the 3 is
					// missing and the result is false.
					if(Arrays.binarySearch(typeNumsToCheck,typeNum)<0) {
						return false;
					}
				}
				return true;
			}
			else {
				// Fewer numbers than list entries can never cover the whole list.
				return false;
			}
		}
	
		private ACheckBox createChkBox(String label, char mnemonic){
			ACheckBox chkBox = new ACheckBox(label);
			chkBox.setMnemonic(mnemonic);
			// Starts unchecked, matching the list that initTypeList() disables.
			chkBox.setSelected(false);
			chkBox.addItemListener(this);
			return chkBox;
		}
	
		private void initTypeList() {
			ADebug.Assert(m_TypeList != null);
			// Disabled until the checkbox is checked; the 5 visible rows and the 5-pixel left
			// padding are defaults a subclass may override afterwards.
			m_TypeList.setEnabled(false);
			m_TypeList.setVisibleRowCount(5);
			EmptyBorder sBorder = new EmptyBorder(0, 5, 0, 0);
			m_TypeList.setBorder(sBorder);
			m_TypeList.sort(m_Collator);
			m_TypeList.setName(ASearchDialogElementID.CHECKLISTBOX_RESTRICT_TYPES.toString());
		}
	
}
