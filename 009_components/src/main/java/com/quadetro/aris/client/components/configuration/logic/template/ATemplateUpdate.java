package com.quadetro.aris.client.components.configuration.logic.template;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ACxnPropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ASymbolPropertiesContent;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.Iterator;

/**
 * Updates a template so that it only keeps the contents allowed by the template checker.
 */
class ATemplateUpdate {

    private ATemplateChecker m_templChecker = null;
    private ATemplateModel m_templModel = null;
    
    /**
     * Both are held by reference; the update methods replace the model's symbols, connections,
     * properties and attribute maps in place.
     */
    ATemplateUpdate(ATemplateChecker checker, ATemplateModel model) {
        m_templChecker = checker;
        m_templModel = model; 
    }

    /**
     * Updates all the symbol content of the template
     */
    public void updateSymbolsContents() {
        // The possible symbols are computed once, before updateSymbols overwrites the model's
        // symbol list. Properties and attributes are then filtered against that same set.
        Collection possibleSymbols = getPossibleSymbols();
        updateSymbols(possibleSymbols);
        updateSymbolProperties(possibleSymbols);
        updateSymbolAttributes(possibleSymbols);
    }

    /**
     * Updates all the connection content of the template
     */    
    public void updateCxnsContents() {
        // The possible connections are computed once, before updateCxns overwrites the model's
        // connection types. Properties and attributes are then filtered against that same set.
        Collection possibleCxns = getPossibleCxns();
        updateCxns(possibleCxns);
        updateCxnProperties(possibleCxns);
        updateCxnAttributes(possibleCxns);
    }    

    /**
     * Updates all the existing symbols of the template
     * and only leaves the symbol ids from "possibleSymbols" in the model.
     * @param possibleSymbols the symbol ids which should remain in the model
     */
    private void updateSymbols(Collection possibleSymbols) {
        m_templModel.setSymbols(AArrayConverter.convertIntegerCollection(possibleSymbols));
    }

    /**
     * Updates all the existing symbol properties of the template
     * and only leaves the symbol ids from "possibleSymbols" in the model.
     * @param possibleSymbols the symbol ids which should remain in the model
     */    
    private void updateSymbolProperties(Collection possibleSymbols) {
        // A new map is built instead of pruning the old one. Types without stored properties get
        // no entry, and properties of types outside possibleSymbols are dropped.
        ASymbolPropertiesMap oldSymbolProp = m_templModel.getSymbolPropertiesMap();
        ASymbolPropertiesMap newSymbolProp = new ASymbolPropertiesMap();
        for (Iterator iter = possibleSymbols.iterator(); iter.hasNext();) {
            int typeNum = ((Integer) iter.next()).intValue();
            ASymbolPropertiesContent symbolPropCont = oldSymbolProp.getSymbolProperties(typeNum);
            if (null != symbolPropCont) {
                newSymbolProp.setSymbolProperties(typeNum, symbolPropCont);
            }                
        }
        m_templModel.setSymbolPropertiesMap(newSymbolProp);        
    }

    /**
     * Updates all the existing symbol attributes of the template
     * and only leaves the symbol ids from "possibleSymbols" in the model.
     * Also only passes the attributes content which is allowed by the method 
     * as valid attribute content.
     * @param possibleSymbols the symbol ids which should remain in the model
     */    
    private void updateSymbolAttributes(Collection possibleSymbols) {
        // A single set of allowed attribute type numbers is used for every symbol type, not a
        // separate set per type.
        Collection allowedAttrTypeNums = m_templChecker.getAllAllowedAttrTypeNumsFromSymbols(AArrayConverter.convertIntegerCollection(possibleSymbols)); 
        AAttributesPortAndStylesMap possibleMap = getPossibleAttrPortsAndStylesMap(possibleSymbols, allowedAttrTypeNums, m_templModel.getSymbolAttrMap());
        m_templModel.setSymbolAttrMap(possibleMap);
    }
    
    /**
     * Filters the symbols of the template
     * and returns the symbols which are allowed by the template checker.
     */
    private Collection getPossibleSymbols() {
        // A symbol is kept only if the checker allows it and the model already contains it.
        return ACollectionHelper.intersect(m_templChecker.getAllowedSymbols(), AArrayConverter.getSet(m_templModel.getSymbols()));
    }


    /**
     * Updates all the existing connection of the template
     * and only leaves the connection ids from "possibleCxns" in the model.
     * @param possibleCxns the connection ids which should remain in the model
     */
    private void updateCxns(Collection possibleCxns) {
        m_templModel.setCxnTypes(AArrayConverter.convertIntegerCollection(possibleCxns));
    }

    /**
     * Updates all the existing connection properties of the template
     * and only leaves the connection ids from "possibleCxns" in the model.
     * @param possibleCxns the connection ids which should remain in the model
     */    
    private void updateCxnProperties(Collection possibleCxns) {
        ACxnPropertiesMap oldCxnProperties = m_templModel.getCxnPropertiesMap();
        ACxnPropertiesMap newCxnProperties = new ACxnPropertiesMap();
        for (Iterator iter = possibleCxns.iterator(); iter.hasNext();) {
            int cxnTypeNum = ((Integer) iter.next()).intValue();
            ACxnPropertiesContent cxnPropCont = oldCxnProperties.getCxnProperties(cxnTypeNum);
            if (null != cxnPropCont) {
                newCxnProperties.setCxnProperties(cxnTypeNum, cxnPropCont);
            }                
        }
        m_templModel.setCxnPropertiesMap(newCxnProperties);        
    }

    /**
     * Updates all the existing connection attributes of the template
     * and only leaves the connection ids from "possibleCxns" in the model.
     * Also only passes the attributes content which is allowed by the method 
     * as valid attribute content.
     * @param possibleCxns the connection ids which should remain in the model
     */      
    private void updateCxnAttributes(Collection possibleCxns) {
        // As with symbols, a single set of allowed attribute type numbers applies to every
        // connection type.
        Collection allowedAttrTypeNums = m_templChecker.getAllAllowedCxnTypeAttributes(AArrayConverter.convertIntegerCollection(possibleCxns));
        AAttributesPortAndStylesMap possibleMap = getPossibleAttrPortsAndStylesMap(possibleCxns, allowedAttrTypeNums, m_templModel.getCxnAttrMap());
        m_templModel.setCxnAttrMap(possibleMap); 
    }
    
    /**
     * Filters the connections of the template
     * and returns the connections which are allowed by the template checker.
     */    
    private Collection getPossibleCxns() {
        int possibleCxnTypes[] = m_templChecker.getAllowedCxnTypes();
        int cxnsOfTemplate[] = m_templModel.getCxnTypes();
        Collection possibleCxnsAndCxnsOfTemplate = ACollectionHelper.intersect(AArrayConverter.getSet(possibleCxnTypes), AArrayConverter.getSet(cxnsOfTemplate));
        return possibleCxnsAndCxnsOfTemplate;
    }    
    
    /**
     * Type numbers with no placement collection, or an empty one, get no entry. A type whose
     * placements are all filtered out still gets an entry with an empty collection. The placement
     * objects are carried over, not copied.
     */
    private AAttributesPortAndStylesMap getPossibleAttrPortsAndStylesMap(Collection possibleObjects
                                                                        , Collection allowedAttrTypeNums, AAttributesPortAndStylesMap attrMap) {                
        AAttributesPortAndStylesMap sourceMap = attrMap;
        AAttributesPortAndStylesMap destinationMap = new AAttributesPortAndStylesMap();
        for (Iterator iter = possibleObjects.iterator(); iter.hasNext();) {
            int typeNum = ((Integer) iter.next()).intValue(); 
            ACloneableCollection oldAttrPlacements = sourceMap.getAttributePortAndStyles(typeNum);
            if (null != oldAttrPlacements) {
                if (0 != oldAttrPlacements.size()) {
                    ACloneableCollection possibleAttrPlacements = getPossibleAttributePlacementContent(oldAttrPlacements, allowedAttrTypeNums);
                    destinationMap.setAttributePortAndStyles(typeNum, possibleAttrPlacements);                
                }
            }
        }
        return destinationMap;        
    }
    
    /**
     * Keeps, in source order, the placements whose attribute type number is in
     * allowedAttrTypeNums. The source collection is not modified.
     */
    private ACloneableCollection getPossibleAttributePlacementContent(ACloneableCollection attributePlacements, Collection allowedAttrTypeNums) {
        ACloneableCollection possibleAttrPlacementContent = new ACloneableCollection();
        for (Iterator iter = attributePlacements.iterator(); iter.hasNext();) {
            AAttributePlacementContent attrPlacementContent = (AAttributePlacementContent) iter.next();
            Integer attrTypeNumObj = AIntegerFactory.create(attrPlacementContent.getAttrTypeNum());
            if (allowedAttrTypeNums.contains(attrTypeNumObj)) {
                possibleAttrPlacementContent.add(attrPlacementContent);                
            }
        }
        return possibleAttrPlacementContent;
    }
    
}
