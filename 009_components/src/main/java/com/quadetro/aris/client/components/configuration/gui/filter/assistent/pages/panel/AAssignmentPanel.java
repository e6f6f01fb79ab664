/*
 * Base panel for wizard pages that assign model types to selected item types. It holds an
 * assigned-models map received on activation, and its inner panel lists the model types the filter
 * allows for the selected ids, checked or undefined according to that map. User input flows back
 * through updateDataFromUserInputPanel, which applies it to the map and runs before
 * getAssignedModelsMap returns. Items for user-defined model types are cached and reused; other
 * model types get new items each time.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AAssignedModelsMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JScrollPane;

public abstract class AAssignmentPanel extends ADefinitionPanel {

  protected AAssignedModelsMap m_AssignedModelsMap;
  protected AUpdateableAssignedModelsPanel m_AssignedModelsPanel;
  protected IFilterMetaInformation m_FilterMetaInformation;
  /**
   * Cache of items for user-defined model types, keyed by type number, so the same item object is
   * reused each time the list is rebuilt.
   */
  protected HashMap<Integer, ACheckableItemType> m_UserDefinedModelTypeNumToCheckableItem = new HashMap<Integer, ACheckableItemType>();

  public AAssignmentPanel(AFilterInput aAssistentInfo) {
    super(aAssistentInfo);
    m_FilterMetaInformation = aAssistentInfo.getFilterInformation();
    m_UserDefinedModelTypeNumToCheckableItem = new HashMap<Integer, ACheckableItemType>();
    initUserDefModelTypeNumToCheckableItems();
  }

  private void initUserDefModelTypeNumToCheckableItems() {
    // The raw cast treats the allowed model type numbers as Integers; a non-Integer element would
    // throw ClassCastException in this loop.
    for (Integer modelTypeNum : (Set<Integer>) (Set) m_FilterMetaInformation.getMethod().getAllowedModelTypeNums()) {
      addUserDefinedModelTypeNum(modelTypeNum);
    }
  }

  /**
   * Adds a type only once, and only when the method reports it as user-defined; other types stay
   * out of the cache.
   */
  private void addUserDefinedModelTypeNum(Integer modelTypeNum) {
    if (m_UserDefinedModelTypeNumToCheckableItem.containsKey(modelTypeNum)) {
      return;
    }
    if (m_FilterMetaInformation.getMethod().isUserDefinedModel(modelTypeNum)) {
      m_UserDefinedModelTypeNumToCheckableItem.put(modelTypeNum,
              getFactory().createModelCheckableItemTypes(
                      new int[] { modelTypeNum.intValue() } )[0]);
    }
  }

  /**
   * Keeps each allowed type number for which the filter offers at least one assignable model for
   * this panel's item kind; for example, for {5, 7} where only 7 has models, the result is {7}.
   */
  protected HashSet<Integer> getTypeNumsWithAssignableModels(int[] allowedTypeNums) {
    HashSet<Integer> typeNumsWithAssignedModels = new HashSet<Integer>();
    for (int assignedTypeNum : allowedTypeNums) {
      int[] assignedItemTypeNums = { assignedTypeNum };
      if (m_FilterMetaInformation.getAllowedAssignedModels(assignedItemTypeNums,
              getItemKindNum()).length > 0) {
        typeNumsWithAssignedModels.add(AIntegerFactory.create(assignedTypeNum));
      }
    }
    return typeNumsWithAssignedModels;
  }

  /**
   * Keeps a reference to the given map, which later reads and updates use, before the first
   * selection is set.
   */
  public void activate(AAssignedModelsMap modelsMap) {
    m_AssignedModelsMap = modelsMap;
    setFirstSelection();
  }

  /**
   * Pulls pending user input into the map via updateData before returning it, so callers see the
   * panel's current state.
   */
  public AAssignedModelsMap getAssignedModelsMap() {
    updateData();
    return m_AssignedModelsMap;
  }

  protected ALabelPanel createPanelForUserInput() {
    return m_AssignedModelsPanel;
  }

  protected abstract int getItemKindNum();

  /**
   * panelData must be the ACheckInformation that getData returns; the transfer applies it to the
   * selected ids in the stored map, creating AAssignmentContent values for this item kind.
   */
  protected void updateDataFromUserInputPanel(int[] selectedIds, Object panelData) {
    AAssignmentDataTransfer dataTransfer = new AAssignmentDataTransfer();
    dataTransfer.updateData((ACheckInformation)panelData, selectedIds, m_AssignedModelsMap);
  }

  public IHasReadOnlyState[] getReadOnlyComponents() {
    return getPanelForUserInput().getReadOnlyComponents();
  }

  private class AAssignmentDataTransfer extends ADataTransfer {
    @Override
    ACloneable createValue(int typeNum) {
      return new AAssignmentContent(typeNum, getItemKindNum());
    }
  }

  protected class AUpdateableAssignedModelsPanel extends ALabelPanel implements IUpdateableTypePanel {

    protected ATypeCheckListBox m_ModelTypeCheckList = new ATypeCheckListBox(getBundle().getLocale());

    public AUpdateableAssignedModelsPanel(IResourceBundle aBundle) {
      super(aBundle);
      m_ModelTypeCheckList.setName(AConfigurationDialogElementID.LISTBOX_MODEL_TYPES.toString());
      add("ID_FILTER_WIZARD.AssignmentPage.ModelTypes.DBI", ALabelPosition.ABOVE,
              new JScrollPane(m_ModelTypeCheckList), AResizing.BOTH);
    }


    /**
     * Packs checked and unchecked model types into one ACheckInformation, the form
     * updateDataFromUserInputPanel casts it to.
     */
    public Object getData() {
      return new ACheckInformation(m_ModelTypeCheckList.getCheckedTypes(),
              m_ModelTypeCheckList.getUncheckedTypes());
    }

    /**
     * Order matters: the list gets fresh unchecked items, then the map's assignments are checked,
     * then the type 246 rule may override enabled and checked state, and only then is the list
     * sorted and redrawn.
     */
    public void update(int[] selectedIds) {
      ACheckableItemType[] modelItems = getModelItems(m_FilterMetaInformation.getAllowedAssignedModels(selectedIds, getItemKindNum()));
      m_ModelTypeCheckList.setItems(modelItems);
      checkModelItems(selectedIds);
      disableAndCheckBPMNObjects(modelItems, selectedIds);
      m_ModelTypeCheckList.sort();
      m_ModelTypeCheckList.updateUI();
    }

    // When type 22 is among the selected ones, the model item of type 246 is disabled and, unless
    // only some of the selected types have it, checked
    private void disableAndCheckBPMNObjects(ACheckableItemType[] modelItems, int[] selectedIds) {
      final Set<Integer> selectedIdsSet = new HashSet<Integer>(AArrayConverter.convertIntArray(selectedIds));
      if (selectedIdsSet.contains(22)) {
        for (ACheckableItemType modelItem : modelItems) {
          if (modelItem.getTypeNum() == 246) {
            modelItem.setEnabled(false);
            if (!modelItem.isUndefined()) {
              modelItem.setChecked(true);
            }
            // Only the first item of type 246 is handled.
            break;
          }
        }
      }
    }

    private ACheckableItemType[] getModelItems(int[] itemTypesAndModelTypes) {
      // A set collects the items, so their order is not kept; update sorts the list afterwards.
      Set<ACheckableItemType> modelItems = new HashSet<ACheckableItemType>();
      for (int modelTypeNum : itemTypesAndModelTypes) {
        addUserDefinedModelTypeNum(modelTypeNum);
        ACheckableItemType modelItem = null;
        if (m_UserDefinedModelTypeNumToCheckableItem.containsKey(modelTypeNum)) {
          modelItem = m_UserDefinedModelTypeNumToCheckableItem.get(modelTypeNum);
        }else {
          modelItem = getFactory().createModelCheckableItemTypes(
                  new int[]{ modelTypeNum })[0];
        }
        // Cached user-defined items keep their old check state, so every item is reset here before
        // checkModelItems applies the map.
        modelItem.setChecked(false);
        modelItems.add(modelItem);
      }
      return modelItems.toArray(new ACheckableItemType[] {});
    }

    private void checkModelItems(int[] selectedIds) {
      ACheckInformation checkInformation = getCheckInformation(selectedIds);
      m_ModelTypeCheckList.checkTypes(checkInformation.getCheckedTypeNums());
      m_ModelTypeCheckList.setUndefinedTypes(checkInformation.getUndefinedTypeNums());
    }

    private ACheckInformation getCheckInformation(int[] selectedIds) {
      // The computer is told how many types are selected, so it can separate model types assigned
      // for every selected type from those assigned for only some, which become undefined.
      ACheckComputer checkComputer = new ACheckComputer(selectedIds.length);
      for (int selectedTypeNum : selectedIds) {
        // Every assignment of every selected type is counted; for example, with selected types 3
        // and 4 both assigned model type 9, type 9 is added twice.
        for (Iterator iterator = m_AssignedModelsMap.getAssignedModels(selectedTypeNum).iterator(); iterator.hasNext();) {
          AAssignmentContent assignmentContent = (AAssignmentContent) iterator.next();
          checkComputer.addTypeNumber(assignmentContent.getAssignedTypeNum());
        }
      }
      return checkComputer.getCheckInformation();
    }

    public IHasReadOnlyState[] getReadOnlyComponents() {
      return new IHasReadOnlyState[] {
              m_ModelTypeCheckList
      };
    }
  }
}
