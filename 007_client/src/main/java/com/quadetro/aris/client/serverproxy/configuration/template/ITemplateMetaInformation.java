package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.serverproxy.configuration.common.AFontItemWithGUID;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Collection;

/**
 * Contract for template data that also serves as filter information and as a connection info
 * helper. It adds queries for allowed connection types, symbols and attributes, font lookup by
 * GUID and switching the method by GUID. It also builds and updates symbol and connection
 * attribute maps with default attributes added.
 */
public interface ITemplateMetaInformation
    extends ITemplateData, IFilterInformation, ICxnInfoHelper
{

    public abstract int[] getAllowedCxnTypes();

    public abstract int[] getAllowedSymbols();

    /**
     * Takes symbol numbers and returns a raw Collection; the element type is not declared here.
     */
    public abstract Collection getAllowedAttrTypeNumsFromSymbols(int symbolNums[]);

    public abstract Collection getAllowedCxnTypeAttributes(int cxnTypes[]);

    public abstract AFontItemWithGUID[] getFontStyleSheetInformations();

    public abstract AGraphicsFont getFont(IGUID fontGuid);

    public abstract void changeMethod(IGUID methodGuid);

    /**
     * Paired with updateSymbolAttrMap, and getConnectionAttrMapWithAddedDefaultAttr pairs with
     * updateConnectionAttrMap in the same way.
     */
    public abstract AAttributesPortAndStylesMap getSymbolAttrMapWithAddedDefaultAttr();

    public abstract void updateSymbolAttrMap(AAttributesPortAndStylesMap symbolAttrMap);

    public abstract AAttributesPortAndStylesMap getConnectionAttrMapWithAddedDefaultAttr();

    public abstract void updateConnectionAttrMap(AAttributesPortAndStylesMap connectionAttrMap);

    public abstract boolean canCreateTemplate();

    public abstract void releaseMethods();

    public abstract short getTemplateSwcv();
}
