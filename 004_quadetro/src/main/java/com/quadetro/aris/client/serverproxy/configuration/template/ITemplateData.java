/*
 * Data contract for one template: its information map, background color, symbol numbers, and the
 * property and attribute maps for symbols and connections. Each getter pairs with a setter of the
 * same type. Readers of the server proxy fill it from server data, and the access handler sends it
 * back when updating.
 */
package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.IData;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;

public interface ITemplateData extends IData {

	int getModelBGColor();

	/**
	 * Returns the symbol type numbers the template covers, as set by setSymbols.
	 */
	int[] getSymbols();

	AInformationMap getInformationMap();

	void setModelBGColor(int color);

	void setSymbols(int[] symbolTypeNums);

	void setInformationMap(AInformationMap informationMap);

	ASymbolPropertiesMap getSymbolPropertiesMap();

	void setSymbolPropertiesMap(ASymbolPropertiesMap symbolPropertiesMap);

	/**
	 * Attribute settings that apply to symbols, kept apart from those for connections in
	 * getCxnAttrMap.
	 */
	AAttributesPortAndStylesMap getSymbolAttrMap();

	void setSymbolAttrMap(AAttributesPortAndStylesMap attrMap);

	ACxnPropertiesMap getCxnPropertiesMap();

	void setCxnPropertiesMap(ACxnPropertiesMap propertyMap);

	AAttributesPortAndStylesMap getCxnAttrMap();

	void setCxnAttrMap(AAttributesPortAndStylesMap attrMap);
}
