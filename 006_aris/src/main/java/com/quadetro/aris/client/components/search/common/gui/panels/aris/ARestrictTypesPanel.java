/*
 * Provides the shared layout and logic for a type-restriction panel: a checkbox decides whether a
 * sorted type checklist restricts the result. When the box is cleared, every type in the list
 * counts as checked. A subclass supplies the list through getTypeList, and it must call
 * addComponents before any method that uses the list, since m_TypeList stays null until then.
 * Toggling the checkbox enables or disables the list and moves focus to it.
 */
package com.quadetro.aris.client.components.search.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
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

public abstract class ARestrictTypesPanel extends ALayoutablePanel implements ItemListener {
	
	private ACheckBox m_ChkBox;
	private ATypeCheckListBox m_TypeList;
    private Collator m_Collator;
	
	public ARestrictTypesPanel(String aLabel, char aMnemonic, Collator aCollator) {
		// A missing label or collator is rejected at once rather than failing later in layout or
		// sorting.
		if(aLabel == null || aCollator == null)
			throw new IllegalArgumentException();
		
		m_ChkBox = createChkBox(aLabel, aMnemonic);
        m_Collator = aCollator;
	}
	
	public void addActionListener(ActionListener aActionListener) {
		m_TypeList.addActionListener(aActionListener);
	}
	
	/**
	 * If the given numbers cover every type in the list, restriction is switched off instead of
	 * checking everything. With list types {3,5} and input {5,3,7}, the box is cleared. As a side
	 * effect, aTypeNums is sorted in place.
	 */
	public void checkTypes(int[] aTypeNums) {
		if(containsAll(aTypeNums, m_TypeList.getTypes()))
			m_ChkBox.setSelected(false);
		else {
			boolean bItemsChecked = m_TypeList.checkTypes(aTypeNums);
			// The checkbox follows the list's result, so restriction stays on only if checkTypes
			// reports that items were checked.
			m_ChkBox.setSelected(bItemsChecked);
		}
	}
    
    public ACheckBox getCheckBox() {
        return m_ChkBox;
    }
	
	public ACheckableItem[] getCheckedItems() {
		// Unrestricted means all items count as checked, so the full item array is returned, cast
		// to the checkable item type.
		return areItemsRestricted() ? m_TypeList.getCheckedItems() : (ACheckableItem[]) m_TypeList.getItems();	
	}
	
	public int[] getCheckedTypes() {
		return areItemsRestricted() ? m_TypeList.getCheckedTypes() : m_TypeList.getTypes();
	}
	
	public abstract int getKind();
	
	public void itemStateChanged(ItemEvent aItemEvent) {
		if (aItemEvent.getItemSelectable() == m_ChkBox) {
            // All items are shown again before the list's enabled state changes with the box.
            m_TypeList.showAllItems();
			m_TypeList.setEnabled(m_ChkBox.isSelected());
			if(m_ChkBox.isSelected()) {
				// On enabling, the first item is selected when there is no selection yet; an
				// existing selection is scrolled into view instead.
				if(m_TypeList.getItems().length > 0 && m_TypeList.getSelectedIndices().length == 0)
					m_TypeList.setSelectedIndex(0);
				else
		            m_TypeList.ensureSelectionIsVisible();
				
	            m_TypeList.requestFocus();
			}
		}
	}
	
    public void setTypes(ACheckableItemType[] aItems) {
    	// Before addComponents there is no list, so the call does nothing.
    	if (m_TypeList != null) {
    		m_TypeList.setItems(aItems);
    		m_TypeList.sort(m_Collator);
    		
    		// The new items decide the restriction: the box is selected only if some item is
    		// already checked. A change of state fires itemStateChanged.
    		m_ChkBox.setSelected(m_TypeList.getCheckedTypes().length > 0);
    	}
    }
    
    public void setVisibleTypeListRowCount(final int aCount) {
    	m_TypeList.setVisibleRowCount(aCount);
    }


    protected void addComponents() {
    	m_TypeList = getTypeList();
    	initTypeList();
    	
        ARow checkBoxRow = new ARow();
        checkBoxRow.add(m_ChkBox, AResizing.HORIZONTAL);      

        ARow typeListRow = new ARow();
        AScrollPane scrollPane = new AScrollPane(m_TypeList);
        typeListRow.add(scrollPane, AResizing.BOTH);          
        
        add(checkBoxRow);
        add(typeListRow);
    }

    protected boolean areItemsRestricted() {
    	return m_ChkBox.isSelected();
    }

    
    protected abstract ATypeCheckListBox getTypeList();

    
    /**
     * Sorts both arrays in place, then tests whether every subset value occurs in the superset.
     * With equal lengths, the arrays must match exactly, so {1,1} against {1,2} is false. A longer
     * superset is searched with binary search, so {1,2,3} contains {3,1}. A shorter superset is
     * always false.
     */
    private boolean containsAll(int[] aSuperset, int[] aSubset) {
		Arrays.sort(aSuperset);
		Arrays.sort(aSubset);
		
		if(aSuperset.length == aSubset.length)
			return Arrays.equals(aSuperset, aSubset);
		else if(aSuperset.length > aSubset.length) {
			for(int i = 0; i < aSubset.length; i++)
				if(Arrays.binarySearch(aSuperset, aSubset[i]) < 0)
					return false;
			
			return true;
		}
		else
			return false;
	}
    
    private ACheckBox createChkBox(String aLabel, char aMnemonic) {
		ACheckBox chkBox = new ACheckBox(aLabel);
        chkBox.setMnemonic(aMnemonic);
        // The box starts cleared, matching the list being disabled in initTypeList, and the panel
        // listens to it.
        chkBox.setSelected(false);
        chkBox.addItemListener(this);
        return chkBox;
    }

    private void initTypeList() {
		ADebug.Assert(m_TypeList != null);
        
		// The list starts disabled, with 5 visible rows, a 5-pixel left inset and items sorted by
		// the collator.
		m_TypeList.setEnabled(false);
		m_TypeList.setVisibleRowCount(5);
		m_TypeList.setBorder(new EmptyBorder(0,5,0,0));
        m_TypeList.sort(m_Collator);
	}
}
