/*
 * Panel for checking connection types in a list, with a filter combo box and an information
 * button. The panel is its own ICxnSelectionInfo, so the ACxnHelper it builds reads the type name
 * and base type number from the current single selection. The constructor order matters: the
 * helper must exist before the subclass's createInformationButton builds the button from it, and
 * the button must exist before createPanel adds it. activate fills and checks the list and selects
 * the first entry. Each path that enables the button requires exactly one selected item.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.ADialogInputBase;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Base panel for selecting connection types
 */
public abstract class ACxnTypePanelBase extends ATypePanel implements ActionListener, ICxnSelectionInfo, ListSelectionListener {

	private AInformationButton m_InformationButton = null;
	private ACxnHelper m_cxnHelper = null;
	protected ALabel m_label;

	public ACxnTypePanelBase(ADialogInputBase dialogInput, ICxnInfoHelper cxnInfoProvider, String label, String listLabelResourceKey) {
		super(dialogInput);
		// The helper only stores this panel as its selection source here. It reads the selection
		// later.
		m_cxnHelper= new ACxnHelper(dialogInput, cxnInfoProvider, this);        
		// List actions re-evaluate whether the information button may be enabled.
		getTypeList().addActionListener(this);	
		createInformationButton();
		createPanel(label, listLabelResourceKey);
	}

	protected abstract void createInformationButton();
	
	protected void createInformationButton(String resourceKey) {
		m_InformationButton = new AInformationButton(getResourceString(resourceKey), m_cxnHelper);
		m_InformationButton.setMnemonic(getMnemonicString(resourceKey));
		// getCxnBaseTypeNum returns -1 unless exactly one item is selected, so with no selection
		// or several the button starts disabled.
		m_InformationButton.setEnabled(-1 != m_cxnHelper.getCxnBaseTypeNum());
		m_InformationButton.setName(AConfigurationDialogElementID.BUTTON_INFORMATION.toString());
	}

	protected ALabelPanel createPanel(String label, String listLabelResourceKey) {   

		m_label = new ALabel(label);
		add(m_label, AResizing.HORIZONTAL);

		ATypeCheckListBox cxnTypeCheckListBox =  getTypeList();
		cxnTypeCheckListBox.setName(AConfigurationDialogElementID.LISTBOX_CXN_TYPES.toString());
		// The list sits in a scroll pane that grows in both directions. The filter row and then
		// the button are added below it.
		add(listLabelResourceKey, ALabelPosition.ABOVE, new JScrollPane(cxnTypeCheckListBox), AResizing.BOTH);

		AComboBox listBox = getTypeList().getFilterListComboBox();
		listBox.setName(AConfigurationDialogElementID.COMBOBOX_FILTER_LIST.toString());
		add("ID_FILTER_WIZARD.CxnTypePage.CxnTypes.Filter.DBI", ALabelPosition.LEFT, listBox, AResizing.HORIZONTAL);

		add(m_InformationButton, AResizing.NONE);
		// The selection listener is registered last, after the button is added, because
		// valueChanged switches the button.
		getTypeList().addListSelectionListener(this);
		return this;
	}

	private ACheckableItemType getSingleSelectedItem() {
		AListBoxItem[] selectedItems = getTypeList().getSelectedItems();
		// No selected item, or several, gives null. getCxnTypeName and getCxnBaseTypeNum then
		// return null and -1.
		return 1 == selectedItems.length ? (ACheckableItemType)selectedItems[0] : null;
	}


	public void actionPerformed(ActionEvent e) {
		// Both conditions are needed: a single selected item whose base type number is not -1.
		m_InformationButton.setEnabled(-1 != m_cxnHelper.getCxnBaseTypeNum() && getTypeList().getSelectedItems().length == 1);
	}

	public void activate(Set cxnTypeNumericTypes, int[] indicesOfCheckedItems) {
		// The items are rebuilt from the numeric types and replace the list's items. The checked
		// indices are then applied to this new list.
		ACheckableItemType[] items = createListboxItemFactory().createCxnCheckableItemTypes(cxnTypeNumericTypes);
		getTypeList().setItems(items);

		getTypeList().checkTypes(indicesOfCheckedItems);

		getTypeList().activate(true);
        // Runs after the list is activated and before the first item is selected. The base version
        // does nothing, so subclasses can change items here.
        disableAndCheckBPMNObjects(items);
		// An empty list keeps no selection, so the button below ends up disabled.
		if(getTypeList().getItems().length>0) {
			getTypeList().setSelectedIndex(0);
		}

		m_InformationButton.setEnabled(-1 != m_cxnHelper.getCxnBaseTypeNum() && getTypeList().getSelectedItems().length == 1); // de-/activate Information button
		   
	}
    
	protected void disableAndCheckBPMNObjects(ACheckableItemType[] items){
	}

	public String getCxnTypeName() {
		ACheckableItemType checkableItemType = getSingleSelectedItem();
		return checkableItemType  == null ? null : checkableItemType.toString();
	}

	public int getCxnBaseTypeNum() {
		ACheckableItemType checkableItemType = getSingleSelectedItem();
		// Example: one selected item with type number 7 gives 7. No selected items, or two, give
		// -1.
		return checkableItemType  == null ? -1 : checkableItemType.getTypeNum();
	}

	public void valueChanged(ListSelectionEvent e) {
		// Events fired while the selection is still adjusting are ignored. Only the final
		// selection count decides the button state.
		if (!e.getValueIsAdjusting()) {
			int[] selectedIndices = getTypeList().getSelectedIndices();
			m_InformationButton.setEnabled(selectedIndices.length == 1);			
		}
	}
}
