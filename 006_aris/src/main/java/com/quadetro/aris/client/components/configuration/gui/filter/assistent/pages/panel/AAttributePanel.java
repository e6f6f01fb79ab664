/*
 * Provides the attribute step of the filter wizard. For the selected items it fills an attribute
 * type check panel, and it writes the user's choices back into a shared AItemAttributesMap. A
 * caller passes the map to activate. After that, the inner AUpdateableAttributePanel's update
 * rebuilds the offered types from getAttrTypeNumsForSelection, checks the types the items already
 * carry and disables the types that the method or the filter metadata rule out. getData packs
 * checked and unchecked types into an ACheckInformation, and updateDataFromUserInputPanel hands it
 * to AAttributeDataTransfer to rewrite the map. Subclasses supply the item kind, the offered types
 * and the input panel.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.panels.aris.AChooseAttrTypesPanel;
import com.quadetro.aris.client.common.gui.panels.aris.AMethodItemInfo;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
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
import java.util.Iterator;
import java.util.Set;

public abstract class AAttributePanel extends ADefinitionPanel {
    /**
     * Shared attribute map, read by getCheckInformation and written by
     * updateDataFromUserInputPanel; it is null until activate is called.
     */
    protected AItemAttributesMap m_itemAttributesMap;
    
    /**
     * Holds the same input as the superclass and is used here to reach the filter information and
     * the method for the allowed-attribute check.
     */
    protected AFilterInput m_input;

    public AAttributePanel(AFilterInput filterInput) {
        super(filterInput);
        m_input = filterInput;
    }
    
    public void activate(AItemAttributesMap itemAttributesMap) {
        // The map is stored before setFirstSelection runs, so any update it causes reads the new
        // map rather than the previous one.
        m_itemAttributesMap = itemAttributesMap;
        setFirstSelection();
    }
    
    public AItemAttributesMap getAttributesMap() {
        // updateData runs first, so whatever it writes into m_itemAttributesMap is part of the
        // returned map.
        updateData();
        return m_itemAttributesMap;
    }
    
    protected abstract Collection getAttrTypeNumsForSelection(int[] itemNums);
    protected abstract int getItemKind();
    protected abstract ALabelPanel createPanelForUserInput();
    
    protected IFilterMetaInformation getFilterMetaInformation() {
        return m_input.getFilterInformation();
    } 
    
    public IHasReadOnlyState[] getReadOnlyComponents() {
        // The cast requires that the user input panel is an AUpdateableAttributePanel; any other
        // panel type throws ClassCastException.
        return ((AUpdateableAttributePanel)getPanelForUserInput()).getReadOnlyComponents();
    }
    
    protected class AUpdateableAttributePanel extends AChooseAttrTypesPanel implements IUpdateableTypePanel {

        AUpdateableAttributePanel(AFilterInput filterInput, Set allowedAttrTypeNums) {
            super(filterInput.getIClientContainer(), filterInput.getBundle(), 
                    ATextHelper.getCollator(), getFilterMetaInformation().getMethod(),
                    allowedAttrTypeNums);
        }

        public Object getData() {
            return new ACheckInformation(getCheckedTypes(), getUncheckedTypes());
        }
        
        /**
         * Updates the attribute types and their check states for the given item numbers.
         */
        public void update(int[] itemNums) {
            // With no selected item there is no first item to take the types from, so the panel
            // keeps its current content.
            if (itemNums.length == 0) {
                return;
            }
            /* attribute types are set for the first selection */
            setAttrTypeNums(new AMethodItemInfo(getItemKind(), itemNums[0]), getNewAttrTypeNums(itemNums));
            updateCheckInformation(getCheckInformation(itemNums));
            
            if (getFilterMetaInformation().getFilterType() == AFilterType.METHOD_FILTER) {
                /* disable the types that are not configurable */
                enableTypes(getNotConfigurableTypeNums(itemNums), false);
            } 
            
            /// disable all attributes that are generally allowed but not for the selected items
            Collection notAllowedAttrTypeNums = new ArrayList();
            Collection typeNumsForSelection = getAttrTypeNumsForSelection(itemNums);
            int selectionCount = itemNums.length;
            // A type is collected once for each selected item that disallows it, so a type
            // rejected by two items appears twice and is simply disabled again. For example, with
            // items A and B and type 5 allowed only for A, type 5 is disabled for the whole
            // selection.
            for (int i = selectionCount-1; i >= 0; --i) {
                Iterator iter = typeNumsForSelection.iterator();
                while (iter.hasNext()) {
                    Integer typeNum = (Integer)iter.next();
                    if (!m_input.getMethod().isAllowedAttr(getItemKind(), itemNums[i], typeNum.intValue())) {
                        notAllowedAttrTypeNums.add(typeNum);
                    }
                }
            }
            int[] notAllowedAttrNums = AArrayConverter.convertIntegerCollection(notAllowedAttrTypeNums);
            enableTypes(notAllowedAttrNums, false);           

        }
        
        /**
         * The set of attribute types depends on the selected item numbers.
         */
        private int[] getNewAttrTypeNums(int[] itemNums) {
            return AArrayConverter.convertIntegerCollection(getAttrTypeNumsForSelection(itemNums));
        }
        
        private void updateCheckInformation(ACheckComputer checkInfo) {
            ACheckInformation info = checkInfo.getCheckInformation();
            checkTypes(info.getCheckedTypeNums());
            setUndefinedTypes(info.getUndefinedTypeNums());
        }
        
        private ACheckComputer getCheckInformation(int[] itemNums) {
            // The computer is told how many items are selected and is then fed the type number of
            // every attribute of every item; updateCheckInformation turns its result into checked
            // and undefined types.
            ACheckComputer checkComputer = new ACheckComputer(itemNums.length);
            for (int i = 0; i < itemNums.length; ++i) {
                AItemAttributesMap itemAttributes = null;
                // item kinds: model, connection definition, object definition
                switch (getItemKind()) {
                    case 10005 :
                        itemAttributes = m_itemAttributesMap;
                        break;
                    case 10008 :
                        itemAttributes = m_itemAttributesMap;
                        break;
                    case 10009 : 
                        itemAttributes = m_itemAttributesMap;
                        break;
                    // Any other item kind gets a new empty map, so those items add no attribute
                    // types and nothing is checked for them.
                    default :
                        itemAttributes = new AItemAttributesMap();
                        break;
                }
                Iterator attributes = itemAttributes.getAttributes(itemNums[i]).iterator();
                while (attributes.hasNext()) {
                    AAttributeContent attribute = (AAttributeContent)attributes.next();
                    checkComputer.addTypeNumber(attribute.getAttrTypeNum());
                }
            }
            return checkComputer;
        }
    }
    
    private int[] getNotConfigurableTypeNums(int[] itemNums) {
        return getFilterMetaInformation().getNotConfigurableTypeNums(getItemKind(), itemNums);
    }
    
    private static class AAttributeDataTransfer extends ADataTransfer {

        /**
         * Hook used by ADataTransfer to build a fresh attribute content for a type number that has
         * to be put into the map.
         */
        ACloneable createValue(int typeNum) {
            return new AAttributeContent(typeNum);
        }
    }
    
    protected void updateDataFromUserInputPanel(int[] itemNums, Object typeCheckInformation) {
        // typeCheckInformation must be the ACheckInformation produced by getData; any other object
        // fails the cast.
        new AAttributeDataTransfer().updateData(
                (ACheckInformation)typeCheckInformation, itemNums, m_itemAttributesMap);
    }

}
