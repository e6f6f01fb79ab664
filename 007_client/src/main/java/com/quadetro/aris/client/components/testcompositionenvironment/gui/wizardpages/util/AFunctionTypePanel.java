/*
 * Builds a checklist of function symbol types and tracks which of them are checked. The
 * constructor collects the symbols allowed for every EPC and PFC source object definition type in
 * ATCEOptions and keeps those allowed in at least one supported model. It presets each check from
 * the wizard data's supported functions, then lists the items sorted by name. Because the panel
 * listens to its own list, check changes keep m_TypeNumsSet equal to the checked type numbers.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AFunctionTypePanel extends ATypePanel implements ActionListener{
	
	private Set m_TypeNumsSet = new HashSet();
	/**
	 * Keyed by symbol type number, so a symbol reached from several object definition types is
	 * listed once, with the later item replacing the earlier one.
	 */
	private HashMap<Integer, ACheckableItemType> m_FunctionToItem = new HashMap<Integer, ACheckableItemType>();
	private AListBoxItemFactory m_ListBoxItemFactory;
	private final ANewWizardData m_data;


	public AFunctionTypePanel(ATCEComponent component, IMethod method, ANewWizardData data, boolean isPressMode) 
	{
		super(component, method, isPressMode);
		m_data = data;
		
		Iterator itObjDef = ATCEOptions.getAllowedSourceEPCObjDefTypes().iterator(); 
		while(itObjDef.hasNext()){
			initUserDefFunctionItems(((Integer)itObjDef.next()).intValue());
		}
		itObjDef = ATCEOptions.getAllowedSourcePFCObjDefTypes().iterator();
		while(itObjDef.hasNext()){
			initUserDefFunctionItems(((Integer)itObjDef.next()).intValue());
		}
		
		getTypeList().setItems(sortItemList(m_FunctionToItem.values()));
		registerCheckListener(this);
	}

  /**
   * Asks the method for the symbols allowed on objDefType and turns them into checkable items with
   * a fresh factory from createListboxItemFactory.
   */
  private void initUserDefFunctionItems(int objDefType) {
    Set arrayOfFunctionSymbolTypeNums = m_method
        .getAllowedSymbolsToObj(objDefType);
    ACheckableItemType[] symbolTypes = this
        .createListboxItemFactory().createSymbolCheckableItemTypes(
            arrayOfFunctionSymbolTypeNums);
    for (int i = 0; i < symbolTypes.length; i++) {
      ACheckableItemType listBoxItemType = symbolTypes[i];
      
      /*
       * keep only symbols that are allowed in at least one of the supported models
       */
      boolean allowed = false;
      // Stops at the first supported model that allows the symbol; a symbol allowed in none is
      // dropped and never appears in the list.
      for (int model : m_data.getSupportedModels()) {
        if (m_method.isAllowedSymbol(
              listBoxItemType.getTypeNum(), model)){
          allowed = true;
          break;
        }
      }
      if (allowed)
      {
        Integer itemType = Integer.valueOf(listBoxItemType.getTypeNum());
        m_FunctionToItem.put(itemType, listBoxItemType);
        // Only listed types that start checked enter the set; check events update it later.
        if (isChecked(itemType.intValue()))
          getTypeNumsSet().add(itemType);
        ACheckableItemType item = listBoxItemType;
        item.setChecked(isChecked(itemType.intValue()));
        if(m_isPressMode)
        {
          item.setEnabled(false);
        }
      }
    }
  }

	/**
	 * Returns true when the wizard data has no supported-functions array, so every item starts
	 * checked. Otherwise only listed numbers count: with {5, 7}, type 5 is checked and type 6 is
	 * not.
	 */
	private boolean isChecked(int typeId) 
	{
    if (m_data.getSupportedFunctions() == null 
         )
      return true;
    
    int[] supportedFunctions = m_data.getSupportedFunctions();
    for (int i : supportedFunctions) {
      if(typeId == i)
      {
        return true;
      }
    }
    return false;
	}

	/**
	 * An event from the list box itself resyncs every item's state, while any other source is
	 * handled as a single item.
	 */
	public void actionPerformed(ActionEvent event) 
	{
		Object eventSrc = event.getSource();
		if (eventSrc instanceof ATypeCheckListBox) {
			ATypeCheckListBox tcb = (ATypeCheckListBox) eventSrc;
			AListBoxItem[] items = tcb.getItems();
			for (int i = 0; i < items.length; i++)
				reactOfSelectedListItem(items[i]);
		} else
			reactOfSelectedListItem(eventSrc);		
	}

	/**
	 * Adds the item's type number to the set when it is checked and removes it otherwise; objects
	 * that are not ACheckableItemType are ignored.
	 */
	public void reactOfSelectedListItem(Object selectedItem)
	{
		if(selectedItem instanceof ACheckableItemType)
		{
			ACheckableItemType ct = (ACheckableItemType)selectedItem;
			Integer itemType = Integer.valueOf(ct.getTypeNum());
			if (ct.isChecked()) {
				getTypeNumsSet().add(itemType);
			} else {
				getTypeNumsSet().remove(itemType);
			}
		}
	}

	public Set getTypeNumsSet() 
	{
		return m_TypeNumsSet;
	}

	private AListBoxItemFactory getListBoxItemFactory() 
	{
		if (m_ListBoxItemFactory == null)
			m_ListBoxItemFactory = createListboxItemFactory();
		return m_ListBoxItemFactory;
	}

}
