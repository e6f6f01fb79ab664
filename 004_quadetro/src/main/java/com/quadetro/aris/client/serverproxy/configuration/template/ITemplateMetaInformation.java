package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.serverproxy.configuration.common.AFontItemWithGUID;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Collection;

/**
 * Template data plus the method context needed to build one: allowed types, font style sheets and
 * swcv.
 */
public interface ITemplateMetaInformation extends ITemplateData, IFilterInformation, ICxnInfoHelper {

	int[] getAllowedCxnTypes();

	int[] getAllowedSymbols();

	/**
	 * The element type of the returned Collection is not declared here.
	 */
	Collection getAllowedAttrTypeNumsFromSymbols(int[] symbolTypeNums);

	Collection getAllowedCxnTypeAttributes(int[] cxnTypeNums);

	/**
	 * Returns information about all existing font style sheets.
	 */
	AFontItemWithGUID[] getFontStyleSheetInformations();

	/**
	 * Returns the font of the font style sheet with the given GUID.
	 * @param fontStyleSheetGUID the guid of the desired font style sheet
	 * @return the AGraphicsFont object
	 */
	AGraphicsFont getFont(IGUID fontStyleSheetGUID);

	void changeMethod(IGUID methodGUID);

	/**
	 * Unlike getSymbolAttrMap, the result includes the default attributes.
	 */
	AAttributesPortAndStylesMap getSymbolAttrMapWithAddedDefaultAttr();

	void updateSymbolAttrMap(AAttributesPortAndStylesMap attrMap);

	AAttributesPortAndStylesMap getConnectionAttrMapWithAddedDefaultAttr();

	void updateConnectionAttrMap(AAttributesPortAndStylesMap attrMap);

	boolean canCreateTemplate();

	void releaseMethods();

	/**
	 * createTemplate passes this value when requesting the new template's GUID.
	 */
	short getTemplateSwcv();
}
