/*
 * Builds a checklist of model types and tracks the checked ones. For each EPC and PFC source
 * object definition type in ATCEOptions, it lists every model type returned by
 * getAllowedModelsHavingOtn for that type. It presets each check from the wizard data's supported
 * models and shows the items sorted by name. Because the panel listens to its own list,
 * m_TypeNumsSet follows the user's checks.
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

public class AModelTypePanel extends ATypePanel implements ActionListener
{
		
	private Set m_TypeNumsSet = new HashSet();
	/**
	 * One entry per model type number; a model reached through several object definition types is
	 * stored once, with the later item replacing the earlier one.
	 */
	private HashMap<Integer, ACheckableItemType> m_ModelToItem = new HashMap<Integer, ACheckableItemType>();
	private AListBoxItemFactory m_ListBoxItemFactory;
	private final ANewWizardData m_data;

	public AModelTypePanel(ATCEComponent component, IMethod method, ANewWizardData data, boolean isPressMode) {
		super(component, method, isPressMode);
		m_data = data;
		
    Iterator it = ATCEOptions.getAllowedSourceEPCObjDefTypes().iterator();
    while (it.hasNext()) {
      initUserDefModelItems(((Integer) it.next()).intValue());
    }
    it = ATCEOptions.getAllowedSourcePFCObjDefTypes().iterator();
    while (it.hasNext()) {
      initUserDefModelItems(((Integer) it.next()).intValue());
    }
		
		getTypeList().setItems(sortItemList(m_ModelToItem.values()));
		registerCheckListener(this);
	}

  private void initUserDefModelItems(int objDefTypeNum) {

    Set sourceModelTypeNums = m_method.getAllowedModelsHavingOtn(objDefTypeNum, true);
    Iterator itModel = sourceModelTypeNums.iterator();
    while (itModel.hasNext()) {     
      int modelTypeNum = ((Integer) itModel.next()).intValue();
      // The factory is made once through getListBoxItemFactory and reused for every model type. It
      // is asked for one item at a time, so element 0 is that model's item.
      ACheckableItemType[] modelTypeItem = getListBoxItemFactory().createModelCheckableItemTypes(new int[] {modelTypeNum});
      m_ModelToItem.put(Integer.valueOf(modelTypeNum), modelTypeItem[0]);
      // Only types that start checked enter the set; check events keep it in sync afterwards.
      if (isChecked(modelTypeNum))
        m_TypeNumsSet.add(Integer.valueOf(modelTypeNum));
      ACheckableItemType item = modelTypeItem[0];
      item.setChecked(isChecked(modelTypeNum));
      if(m_isPressMode)
      {
        item.setEnabled(false);
      }
    }
  }


	/**
	 * With no supported-models array, every model starts checked. Otherwise only listed numbers
	 * do: with {13}, only model type 13 is checked.
	 */
	private boolean isChecked(int typeId) {
	  
    if (m_data.getSupportedModels() == null)
      return true;
    
    int[] supportedModels = m_data.getSupportedModels();
    for (int i : supportedModels) {
      if(typeId == i)
      {
        return true;
      }
    }
    return false;
	}

	/**
	 * A list box event rescans all items and any other source is handled as one item. For each,
	 * reactOfSelectedListItem adds or removes the type number according to its check state.
	 */
	public void actionPerformed(ActionEvent event) {
		Object eventSrc = event.getSource();
		if (eventSrc instanceof ATypeCheckListBox) {
			ATypeCheckListBox tcb = (ATypeCheckListBox) eventSrc;
			AListBoxItem[] items = tcb.getItems();
			for (int i = 0; i < items.length; i++)
				reactOfSelectedListItem(items[i]);
		} else
			reactOfSelectedListItem(eventSrc);
	}	
	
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
