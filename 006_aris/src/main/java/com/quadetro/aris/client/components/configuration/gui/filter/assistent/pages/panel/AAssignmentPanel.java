/*
 * Abstract wizard panel in which the user ticks which model types are assigned to the selected
 * filter item types. The constructor caches check-list items for the user-defined model types the
 * filter method allows. Subclasses supply the item kind and set m_AssignedModelsPanel, which
 * createPanelForUserInput returns. activate stores the assigned-models map and selects the first
 * entry. The inner panel's update rebuilds the check list from the allowed models and ticks the
 * entries the map already holds. Its getData result goes back into the map through
 * updateDataFromUserInputPanel and AAssignmentDataTransfer.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JScrollPane;

public abstract class AAssignmentPanel extends ADefinitionPanel {
	
	/** meta-infos for current filter */
	protected IFilterMetaInformation               m_FilterMetaInformation;
	
	/**
	 * Holds only user-defined model types, so the same item objects are reused on every rebuild of
	 * the check list instead of being created again by the factory.
	 */
	protected HashMap<Integer, ACheckableItemType> m_UserDefinedModelTypeNumToCheckableItem;
	
	/** collection of assigned models */
	protected AAssignedModelsMap                   m_AssignedModelsMap;
	
	/** panel for updating assigned models */
	protected AUpdateableAssignedModelsPanel       m_AssignedModelsPanel;
	
	public AAssignmentPanel(AFilterInput filterInput) {
		
		super(filterInput);
		
		m_FilterMetaInformation           = filterInput.getFilterInformation();
		m_UserDefinedModelTypeNumToCheckableItem = new HashMap<Integer, ACheckableItemType>();
		
		// Must run after the map above is created, because addUserDefinedModelTypeNum reads and
		// fills it.
		initUserDefModelTypeNumToCheckableItems();
		
	}
	
	private void initUserDefModelTypeNumToCheckableItems() {

		for (Integer modelTypeNum : m_FilterMetaInformation.getMethod().getAllowedModelTypeNums()) {
			
			addUserDefinedModelTypeNum(modelTypeNum);
			
		}
		
	}
	
	/**
	 * Keys already cached are skipped, and non-user-defined types are never cached. The factory is
	 * asked for a single type, so element 0 of its result is that type's item.
	 */
	private void addUserDefinedModelTypeNum(Integer modelTypeNum) {
		
		if ( m_UserDefinedModelTypeNumToCheckableItem.containsKey(modelTypeNum) )
			return;
		
		if ( m_FilterMetaInformation.getMethod().isUserDefinedModel(modelTypeNum) ) {
			
			m_UserDefinedModelTypeNumToCheckableItem.put(modelTypeNum, getFactory().createModelCheckableItemTypes(new int[] { modelTypeNum.intValue() })[0] );
			
		}
		
	}
	
	/**
	 * returns a HashSet of the item typenums which have assignable models
	 * according to the assignable models definition
	 *
	 */
	protected HashSet<Integer> getTypeNumsWithAssignableModels(int[] itemTypes) {

		HashSet<Integer> itemTypesWithAssignments = new HashSet<Integer>();

		// Each type is queried alone so the result tells which individual types allow assignments.
		// For example, with itemTypes {a, b} where only b allows assigned models, the set is {b}.
		for (int i = 0; i < itemTypes.length; i++) {

			int[] itemType = new int[] {itemTypes[i]};
			int[] allowedAssignedModelTypes = m_FilterMetaInformation.getAllowedAssignedModels(itemType, getItemKindNum());
			
			if ( allowedAssignedModelTypes.length > 0 ) {
				
				itemTypesWithAssignments.add(AIntegerFactory.create(itemTypes[i]));
				
			}
			
		}
		
		return itemTypesWithAssignments;
		
	}
	
	/**
	 * sets the assigned models and selects the first entry
	 *
	 */
	public void activate(AAssignedModelsMap assignedModelsMap) {
		
		m_AssignedModelsMap = assignedModelsMap;
		setFirstSelection();
		
	}
	
	/**
	 * returns the collection of assigned models
	 *
	 */
	public AAssignedModelsMap getAssignedModelsMap() {
		
		// The inherited updateData is called first so the returned map includes input still
		// pending in the panel.
		updateData();
		return m_AssignedModelsMap;
		
	}
	
	protected ALabelPanel createPanelForUserInput() {
		
		return m_AssignedModelsPanel;
		
	}
	
	/**
	 * return item kind num
	 *
	 */
	protected abstract int getItemKindNum();
	
	/**
	 * Supplies one AAssignmentContent per model type, tagged with this page's item kind, to the
	 * inherited data transfer.
	 */
	private class AAssignmentDataTransfer extends ADataTransfer {
		
		ACloneable createValue(int modelType) {
			
			return new AAssignmentContent(modelType, getItemKindNum());
			
		}
		
	}
	
	/**
	 * update data from current user input panel
	 * 
	 */
	protected void updateDataFromUserInputPanel(int[] selectedFilterObjTypes, Object userPanelData) {
		
		// The cast relies on the data coming from AUpdateableAssignedModelsPanel.getData, which
		// returns an ACheckInformation.
		ACheckInformation checkInformation = (ACheckInformation) userPanelData;
		new AAssignmentDataTransfer().updateData(checkInformation, selectedFilterObjTypes, m_AssignedModelsMap);
		
	}
	
	public IHasReadOnlyState[] getReadOnlyComponents() {
		
		return getPanelForUserInput().getReadOnlyComponents();
		
	}
	
	protected class AUpdateableAssignedModelsPanel extends ALabelPanel implements IUpdateableTypePanel {
		
		protected ATypeCheckListBox m_ModelTypeCheckList;
		
		public AUpdateableAssignedModelsPanel(IResourceBundle bundle) {
			
			super(bundle);
			
			m_ModelTypeCheckList = new ATypeCheckListBox(getBundle().getLocale());
			
			add("ID_FILTER_WIZARD.AssignmentPage.ModelTypes.DBI", ALabelPosition.ABOVE, new JScrollPane(m_ModelTypeCheckList), AResizing.BOTH);
			
		}
		
		public Object getData() {
			
			return new ACheckInformation(m_ModelTypeCheckList.getCheckedTypes(), m_ModelTypeCheckList.getUncheckedTypes());
			
		}
		
		public void update(int[] selectedTypeNums) {
			
			// The allowed models are computed for all selected types together, not for each type
			// alone.
			int[] typeNums = m_FilterMetaInformation.getAllowedAssignedModels(selectedTypeNums, getItemKindNum());
			
			// The order matters: items are replaced and all unchecked, then checked from the map,
			// then sorted, because getModelItems returns them in no fixed order.
			m_ModelTypeCheckList.setItems(getModelItems(typeNums));
			checkModelItems(selectedTypeNums);
			m_ModelTypeCheckList.sort();
			m_ModelTypeCheckList.updateUI();
			
		}
		
		private ACheckableItemType[] getModelItems(int[] typeNums) {
			
			// A set collapses a cached user-defined item that appears twice, but it loses order,
			// which is why update sorts afterwards.
			HashSet<ACheckableItemType> setModelItems = new HashSet<ACheckableItemType>();

			for (int i = 0; i < typeNums.length; i++) {
				
				// register user defined model types which are not yet known
				addUserDefinedModelTypeNum(typeNums[i]);
				
				ACheckableItemType modelItem = null;
				
				if ( m_UserDefinedModelTypeNumToCheckableItem.containsKey(typeNums[i]) ) {
					
					modelItem = m_UserDefinedModelTypeNumToCheckableItem.get(typeNums[i]);
					
				} else {
						
					modelItem = getFactory().createModelCheckableItemTypes(new int[] { typeNums[i] })[0];
					
				}
				
				// Cached items keep their earlier check state, so each is cleared here before
				// checkModelItems sets the state anew.
				modelItem.setChecked(false);
				setModelItems.add(modelItem);
				
			}
			
			return setModelItems.toArray(new ACheckableItemType[0]);
			
		}
		
		private void checkModelItems(int[] selectedTypeNums) {
			
			ACheckInformation checkInformation = getCheckInformation(selectedTypeNums);
			
			m_ModelTypeCheckList.checkTypes(checkInformation.getCheckedTypeNums());
			m_ModelTypeCheckList.setUndefinedTypes(checkInformation.getUndefinedTypeNums());
			
		}
		
		private ACheckInformation getCheckInformation(int[] selectedTypeNums) {
			
			// The computer is told how many types are selected and is then fed each assigned model
			// type of every selected type. The checked and undefined type lists are read from its
			// result.
			ACheckComputer checkComputer = new ACheckComputer(selectedTypeNums.length);
			
			for (int i = 0; i < selectedTypeNums.length; i++) {
				
				Iterator iterator = m_AssignedModelsMap.getAssignedModels(selectedTypeNums[i]).iterator();
				
				while ( iterator.hasNext() ) {
					
					// Entries in the assigned-models collections are expected to be
					// AAssignmentContent.
					AAssignmentContent availableModel = (AAssignmentContent) iterator.next();
					checkComputer.addTypeNumber(availableModel.getAssignedTypeNum());
					
				}
				
			}
			
			return checkComputer.getCheckInformation();
			
		}
		
		public IHasReadOnlyState[] getReadOnlyComponents() {
			
			return new IHasReadOnlyState[] { m_ModelTypeCheckList };
			
		}
		
	}
	
}
