/*
 * Builds and prunes attribute placement contents for symbol and connection types, starting from
 * the default placements a method supplies as a map from attribute type number to port identifier.
 * The add-defaults entry points first collect the attribute types already configured for a type in
 * the shared AAttributesPortAndStylesMap, marking those placements non-deletable. They then drop
 * those types from the defaults and add the remaining defaults as deletable placements, so
 * configured entries are never overwritten. addRemovedDefaultAttributes and
 * removeNotConfiguredDefaultAttributes reconcile one type's placements with its defaults, and
 * removeDeletedAttrPlacements strips every port-13 placement from a map.
 */
package com.quadetro.aris.client.components.configuration.logic.template;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.AMethodHelper;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePortContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeStyleContent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Just a standalone helper for accessing/manipulating default attribute placements.
 */
public final class ATemplateModelHelper {

    /**
     * Fetches the symbol's default placements and merges into the map, under typeNum, only those
     * whose attribute type is not in configuredAttributes.
     */
    public static void getDefaultAttributeContents(int typeNum, IMethod method, Collection configuredAttributes, AAttributesPortAndStylesMap map) {
        HashMap defaultPlaces = AMethodHelper.getdefaultPlacedAttributesForSymbol(typeNum, method);
        getDefaultAttributeContents(typeNum, defaultPlaces, configuredAttributes, map);
    }    

    private static void getDefaultAttributeConnectionContents(int typeNum, IMethod method, Collection temporaryAttrs, AAttributesPortAndStylesMap map) {
        HashMap defaultPlaces = AMethodHelper.getdefaultPlacedAttributesForConnection(typeNum, method);
        getDefaultAttributeContents(typeNum, defaultPlaces, temporaryAttrs, map);
    }

    /**
     * The removal works through the keySet view, so it deletes entries from the defaultPlaces map
     * itself. Example: defaults {5→1, 7→2} with configured {7} leaves {5→1}, so only attribute 5
     * gets a new deletable placement.
     */
    private static void getDefaultAttributeContents(int typeNum, HashMap defaultPlaces, Collection temporaryAttrs, AAttributesPortAndStylesMap map) {
        // remove already configured attrs, otherwise it would overwrite configured attrs
        defaultPlaces.keySet().removeAll(temporaryAttrs);
        AAttributePlacementContent contents[] = getDefaultAttributeContents(defaultPlaces);
        addAttributePortAndStyleContents(typeNum, contents, map);
    }

    /**
     * Adds each content under typeNum in array order; an empty array leaves the map unchanged.
     */
    public static void addAttributePortAndStyleContents(int typeNum, AAttributePlacementContent contents[], AAttributesPortAndStylesMap map) {
        for (int i = 0; i < contents.length; i++) {
            map.addAttributePortAndStyles(typeNum, contents[i]);
        }
    }

    /**
     * Returns a placement for every default connection attribute, unfiltered by any configuration,
     * each marked deletable.
     */
    public static AAttributePlacementContent[] getDefaultConnectionAttributeContents(int cxnTypeNum, IMethod method) {
        return getDefaultAttributeContents(AMethodHelper.getdefaultPlacedAttributesForConnection(cxnTypeNum, method));
    }

    /**
     * Returns a placement for every default symbol attribute, unfiltered by any configuration,
     * each marked deletable.
     */
    public static AAttributePlacementContent[] getDefaultAttributeContents(int typeNum, IMethod method) {
        return getDefaultAttributeContents(AMethodHelper.getdefaultPlacedAttributesForSymbol(typeNum, method));
    }
    
    /**
     * Array order follows the HashMap's key iteration, so it carries no meaning; an empty map
     * yields a zero-length array. Keys and values must be Integers or the casts fail.
     */
    private static AAttributePlacementContent[] getDefaultAttributeContents(HashMap defaultPlaces) {
        List listOfContents = new ArrayList();
        for (Iterator i = defaultPlaces.keySet().iterator(); i.hasNext();) {
            Integer attrTypeNum = (Integer) i.next();
            Integer portIdentifier = (Integer) defaultPlaces.get(attrTypeNum);
            listOfContents.add(getDefaultAttributeContent(attrTypeNum, portIdentifier));
        }
        AAttributePlacementContent contents[] = new AAttributePlacementContent[listOfContents.size()];
        listOfContents.toArray(contents);
        return contents;
    }
    
    private static AAttributePlacementContent getDefaultAttributeContent(Integer attrTypeNum, Integer portIdentifier) {
        // The port identifier is narrowed with shortValue. The deletable flag lets
        // removeNotConfiguredDefaultAttributes drop this placement later if it stays unchanged.
        AAttributePlacementContent content = new AAttributePlacementContent(attrTypeNum.intValue(), portIdentifier.shortValue());
        content.setDeletableAsDefault(true);
        return content;
    }

    /**
     * Appends a port-13 placement for each default attribute type that has no placement in
     * removableContents, recording that default as removed. Example: defaults {5, 7, 9} with a
     * placement only for 7 adds port-13 placements for 5 and 9.
     */
    public static void addRemovedDefaultAttributes(Set defaultAttributes, ACloneableCollection removableContents) {
        Set copy = new HashSet(defaultAttributes); // work on a copy, defaultAttributes stays untouched
        Iterator it = removableContents.iterator();
        while (it.hasNext()) {
            AAttributePlacementContent content = (AAttributePlacementContent) it.next();
            copy.remove(AIntegerFactory.create(content.getAttrTypeNum()));
        }
        for (Iterator iter = copy.iterator(); iter.hasNext();) {
            Integer attrTypeNum = (Integer) iter.next();
            // 13: port identifier of a removed placement
            removableContents.add(getDefaultAttributeContent(attrTypeNum, AIntegerFactory.create(13)));            
        }
    }

    /**
     * Drops a placement only when its attribute type has a default, hasContentChanged finds it
     * identical to that default, and it is still deletable. Example: default {5→2}; a deletable
     * placement for 5 on port 2 with default style and order 0 is removed, while the same on port
     * 3 is kept.
     */
    public static void removeNotConfiguredDefaultAttributes(Map defaultAttrs, ACloneableCollection removableContents) {
        for (Iterator iter = removableContents.iterator(); iter.hasNext();) {
            AAttributePlacementContent content = (AAttributePlacementContent) iter.next();
            Integer key = AIntegerFactory.create(content.getAttrTypeNum());
            if (defaultAttrs.keySet().contains(key)) {
                // Assumes the map's values are Integer port identifiers.
                int port = ((Integer) defaultAttrs.get(key)).intValue();
                if (false == hasContentChanged(content, port) && content.canBeDeletedIfDefault()) {
                    // unchanged default placements are not kept as configured
                    iter.remove();
                }
            }
        } 
    }
    
    /**
     * Returns false only when the port equals the default port and is not 13, and alignment,
     * attribute-name flag, symbol flag, order number, font-style-sheet preference and
     * font-style-sheet GUID all hold their defaults. A port-13 placement therefore always counts
     * as changed, so removal markers survive removeNotConfiguredDefaultAttributes.
     */
    private static boolean hasContentChanged(AAttributePlacementContent content, int port) {
        AAttributePortContent portConte = content.getAttributePortContent();
        short portIden = portConte.getPortIdentifier();
        if (13 != portIden && port == portIden) {
            AAttributeStyleContent styleConten = content.getAttributeStyleContent();
            if (false == AAttributeStyleContent.DEFAULT_ALIGNMENT.equals(styleConten.getAlignment())) {
                return true;
            }
            if (false != styleConten.isWithAttrName()) {
                return true;
            }
            if (false != styleConten.isWithSymbol()) {
                return true;
            }                    
            if (0 != portConte.getOrderNum()) {
                return true;
            }
            if (false != styleConten.isPreferFontStyleSheet()) {
                return true;
            }             
            if (false == AAttributeStyleContent.DEFAULT_FSS_GUID.equals(styleConten.getFontStyleSheetGUID())) {
                return true;
            }            
        } else {
            return true;
        }
        return false;
    }

    /**
     * For each type number, removes the port-13 placements from its collection and stores the
     * cleaned collection back under the same type number.
     */
    public static void removeDeletedAttrPlacements(AAttributesPortAndStylesMap map) {
        for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
            int typeNum = ((Integer) iter.next()).intValue();
            ACloneableCollection attrPlacements = map.getAttributePortAndStyles(typeNum);
            removeDeletedAttrPlacements(attrPlacements);
            map.setAttributePortAndStyles(typeNum, attrPlacements);
        }        
    }    
    
    /**
     * Removes, through the iterator, every placement whose port identifier is 13; all others stay
     * in their order.
     */
    private static void removeDeletedAttrPlacements(ACloneableCollection attrPlacements) {
        for (Iterator iter = attrPlacements.iterator(); iter.hasNext();) {
            AAttributePlacementContent content = (AAttributePlacementContent) iter.next();
            short portIdentifier = content.getAttributePortContent().getPortIdentifier();
            if (13 == portIdentifier) {
                iter.remove();
            }            
        }
    }
    
    /**
     * Processes each connection type in array order; an empty array changes nothing.
     */
    public static void addDefaultPlacedConnectionAttributesToMap(IMethod method, int[] cxnTypes, AAttributesPortAndStylesMap attributePlacements) {
        for (int i = 0; i < cxnTypes.length; i++) {
            int cxnTypeNum = cxnTypes[i];
            addDefaultPlacedConnectionAttrsToMap(cxnTypeNum, method, attributePlacements);
        }        
    }

    /**
     * getConfiguredAttributes marks the existing placements non-deletable before the defaults are
     * added, so only the newly added defaults remain deletable.
     */
    private static void addDefaultPlacedConnectionAttrsToMap(int cxnTypeNum, IMethod method, AAttributesPortAndStylesMap attributePlacements) {
        ACloneableCollection configuredAttrs = attributePlacements.getAttributePortAndStyles(cxnTypeNum);
        Collection temporaryAttrs = getConfiguredAttributes(configuredAttrs);
        getDefaultAttributeConnectionContents(cxnTypeNum, method, temporaryAttrs, attributePlacements);
    }    

    /**
     * Processes each object type in array order; an empty array changes nothing.
     */
    public static void addDefaultPlacedAttributesToMap(IMethod method, int[] objectTypes, AAttributesPortAndStylesMap attributePlacements) {
        for (int i = 0; i < objectTypes.length; i++) {
            int objectTypeNum = objectTypes[i];
            addDefaultPlacedAttrsToMap(objectTypeNum, method, attributePlacements);
        }               
    }    
    
    /**
     * getConfiguredAttributes marks the existing placements non-deletable before the defaults are
     * added, so only the newly added defaults remain deletable.
     */
    private static void addDefaultPlacedAttrsToMap(int objectTypeNum, IMethod method, AAttributesPortAndStylesMap attributePlacements) {
        ACloneableCollection configuredAttrs = attributePlacements.getAttributePortAndStyles(objectTypeNum);
        Collection temporaryAttrs = getConfiguredAttributes(configuredAttrs);
        getDefaultAttributeContents(objectTypeNum, method, temporaryAttrs, attributePlacements);        
    }    
    
    /**
     * Collects the attribute type numbers of the given placements into a set, so duplicate types
     * collapse. As a side effect it marks each placement non-deletable, which keeps it in
     * removeNotConfiguredDefaultAttributes even when it equals its default.
     */
    private static Collection getConfiguredAttributes(ACloneableCollection configuredAttrs) {
        Collection temporaryAttrs = new HashSet();
        for (Iterator iter = configuredAttrs.iterator(); iter.hasNext();) {
            AAttributePlacementContent content = (AAttributePlacementContent) iter.next();
            content.setDeletableAsDefault(false);
            temporaryAttrs.add(AIntegerFactory.create(content.getAttrTypeNum()));
        }   
        return temporaryAttrs;
    }

}
