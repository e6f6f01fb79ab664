/*
 * Base panel for choosing which attribute types belong to the selected item types in a filter.
 * Subclasses supply the item kind and the attribute type numbers offered for a selection. The
 * inner AUpdateableAttributePanel fills the checklist: types present for all selected item types
 * are checked, those present for only some are marked undefined, and types that may not be
 * configured are disabled. Checked and unchecked types flow back as ACheckInformation and are
 * written into m_itemAttributesMap through an ADataTransfer that creates AAttributeContent values.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.table.ABPMN20FilterMethod;
import com.quadetro.aris.client.common.gui.panels.aris.AChooseAttrTypesPanel;
import com.quadetro.aris.client.common.gui.panels.aris.AMethodItemInfo;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterType;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class AAttributePanel extends ADefinitionPanel {
  protected AItemAttributesMap m_itemAttributesMap;
  protected AFilterInput m_input;

  public AAttributePanel(AFilterInput input){
    super(input);
    m_input = input;
  }
  
  /**
   * Replaces the map edited by this panel and selects the first entry.
   */
  public void activate(AItemAttributesMap itemAttributesMap) {
    m_itemAttributesMap = itemAttributesMap;
    setFirstSelection();
  }
  
  /**
   * Stores pending checklist edits in the map before returning it.
   */
  public AItemAttributesMap getAttributesMap() {
    updateData();
    return m_itemAttributesMap;
  }
  
  protected abstract Collection<Integer> getAttrTypeNumsForSelection(int[] selectedTypes);
  
  protected abstract int getItemKind();

  protected abstract ALabelPanel createPanelForUserInput();
  
  protected IFilterMetaInformation getFilterMetaInformation() {
    return m_input.getFilterInformation();
  }

  public IHasReadOnlyState[] getReadOnlyComponents() {
    return getPanelForUserInput().getReadOnlyComponents();
  }
  
  /**
   * Collects the selected attribute types that are BPMN 2.0 attributes, but only if at least one
   * model type in the filter is a BPMN 2.0 model under the method. The set drops duplicates found
   * for several such models, and the result is empty when there is no such model.
   */
  protected int[] getBPMNNotConfigurable(Collection<Integer> selectedAttrTypeNums) {
    Set<Integer> notConfigurableTypeNums = new HashSet<Integer>();
    int[] modelTypes = getFilterMetaInformation().getModelTypes();

    for (int modelType : modelTypes) {
      if(ABPMN20FilterMethod.isBPMN20Model(getFilterMetaInformation().getMethod(), modelType)) {
        for (Integer attrTypeNum : selectedAttrTypeNums) {
          if(ABPMN20FilterMethod.isBPMN20Attribute(attrTypeNum))
            notConfigurableTypeNums.add(attrTypeNum);
        }
      }
    }
    
    return AArrayConverter.convertIntegerCollection(notConfigurableTypeNums);
  }
  
  private int[] getNotConfigurableTypeNums(int[] selectedTypeNums) {
    return getFilterMetaInformation().getNotConfigurableTypeNums(getItemKind(), selectedTypeNums);
  }

  /**
   * Expects the ACheckInformation produced by getData.
   */
  protected void updateDataFromUserInputPanel(int[] selectedTypes, Object userInput) {
    AAttributeDataTransfer updateManager = new AAttributeDataTransfer();
    updateManager.updateData(
       (ACheckInformation) userInput, 
       selectedTypes, 
       m_itemAttributesMap
     );
  }
  
  protected class AUpdateableAttributePanel extends AChooseAttrTypesPanel implements IUpdateableTypePanel {

     AUpdateableAttributePanel(AFilterInput input, Set<Integer> attrTypeNums) {
        super(
          input.getIClientContainer(), 
          input.getBundle(),
          ATextHelper.getCollator(),
          getFilterMetaInformation().getMethod(), 
          attrTypeNums
        );
      }
       
      public Object getData() {
        return new ACheckInformation(getCheckedTypes(), getUncheckedTypes());
      }
  
    /**
     * Ignores an empty selection. The attribute list is set for the first selected type, then
     * check marks are computed over all selected types. For method filters, types reported as not
     * configurable and BPMN 2.0 types are disabled. Attribute types the method does not allow for
     * any one of the selected types are always disabled.
     */
    public void update(int[] selectedTypes) {
      if( selectedTypes.length == 0 ) 
        return;
        
      Collection<Integer> attrTypeNums = getAttrTypeNumsForSelection(selectedTypes);
             
      setAttrTypeNums(
        new AMethodItemInfo(getItemKind(), selectedTypes[0]),
        AArrayConverter.convertIntegerCollection(attrTypeNums)
      );
          
      ACheckComputer computer = getCheckInformation(selectedTypes);
      updateCheckInformation(computer);
        
      if( getFilterMetaInformation().getFilterType() == AFilterType.METHOD_FILTER ){
        enableTypes(getNotConfigurableTypeNums(selectedTypes), false);
        enableTypes(getBPMNNotConfigurable(attrTypeNums), false);
      }
        
      int[] danglingReferences = AArrayConverter.convertIntegerCollection(getDanglingReferences( selectedTypes, attrTypeNums ));
      enableTypes(danglingReferences, false);
     }

    /**
     * Returns each attribute type that is not allowed for some selected type; a type that is not
     * allowed for two selected types appears twice.
     */
    private Collection<Integer> getDanglingReferences(int[] selectedTypes, 
                                                      Collection<Integer> selectedAttrTypeNums) {
      Collection<Integer> danglingReferences = new ArrayList<Integer>();
      for (int I = selectedTypes.length-1; I >= 0; I--) {
     	for (Integer attrTypeNum : selectedAttrTypeNums) {
    		if( !m_input.getMethod().isAllowedAttr(getItemKind(), 
					                                   selectedTypes[I],  
					                                   attrTypeNum)){
    			danglingReferences.add(attrTypeNum);
    		}
    	}
      }
      return danglingReferences;
    }

    private void updateCheckInformation(ACheckComputer computer) {
      ACheckInformation checkInfo = computer.getCheckInformation();
      checkTypes(checkInfo.getCheckedTypeNums());
      setUndefinedTypes(checkInfo.getUndefinedTypeNums());
    }
    
    /**
     * Reads the maps from the filter information rather than m_itemAttributesMap, picking the map
     * by item kind; an unknown kind gets an empty map. The computer is sized by the number of
     * selected types, so it can tell which attributes are present in all of them.
     */
    private ACheckComputer getCheckInformation(int[] selectedTypes) {
      ACheckComputer computer = new ACheckComputer(selectedTypes.length);
      for (int i : selectedTypes) {
        AItemAttributesMap itemAttributesMap;
        switch (getItemKind()) {
          case 10005:
            itemAttributesMap = m_input.getFilterInformation().getModelAttributesMap();
            break;
          case 10008:
            itemAttributesMap = m_input.getFilterInformation().getCxnDefAttributesMap();
            break;
          case 10009:
            itemAttributesMap = m_input.getFilterInformation().getObjDefAttributesMap();
            break;
          default:
            itemAttributesMap = new AItemAttributesMap();
            break;
        }
          
        ACloneableCollection attributes = itemAttributesMap.getAttributes(i);
        for (Iterator it = attributes.iterator(); it.hasNext();) {
          AAttributeContent attr = (AAttributeContent) it.next();
          computer.addTypeNumber(attr.getAttrTypeNum());
        }
      }
      return computer;
    }
      
   }
   /**
    * Supplies the value created for a checked type number.
    */
   private static class AAttributeDataTransfer extends ADataTransfer {
      ACloneable createValue(int typeNum) {
         return new AAttributeContent(typeNum);
      }
   }
}
