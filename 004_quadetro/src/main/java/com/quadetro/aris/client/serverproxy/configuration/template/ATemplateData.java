/*
 * Plain in-memory holder for one template: information map, symbol and connection lists, their
 * property and attribute maps, and a model background color. The constructor creates every map
 * fresh. Each setter stores the given reference as is, and each getter returns the stored
 * reference, so the caller and this object share arrays and maps.
 */
package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

class ATemplateData implements ITemplateData {
	/**
	 * The information map is keyed by the given GUID and locales; the other four maps start empty.
	 */
	ATemplateData(IGUID guid, Locale[] locales) {
		m_InformationMap = new AInformationMap(guid, locales);
		m_SymbolPropertiesMap = new ASymbolPropertiesMap();
		m_SymbolAttributeMap = new AAttributesPortAndStylesMap();
		m_CxnPropertiesMap = new ACxnPropertiesMap();
		m_CxnAttributeMap = new AAttributesPortAndStylesMap();
		// The background color stays -1 until setModelBGColor stores another value.
		m_ModelBGColor = -1;
	}

	public int[] getCxnTypes() {
		return m_CxnTypes;
	}

	public int getModelBGColor() {
		return m_ModelBGColor;
	}

	public int[] getObjTypes() {
		return m_ObjTypes;
	}

	public int[] getSymbols() {
		return m_SymbolNums;
	}

	public AInformationMap getInformationMap() {
		return m_InformationMap;
	}

	/**
	 * The array is stored without copying, so later changes the caller makes to it show through
	 * getCxnTypes.
	 */
	public void setCxnTypes(int[] types) {
		m_CxnTypes = types;
	}

	public void setInformationMap(AInformationMap map) {
		m_InformationMap = map;
	}

	public void setModelBGColor(int color) {
		m_ModelBGColor = color;
	}

	public void setSymbols(int[] symbolNums) {
		m_SymbolNums = symbolNums;
	}

	public ASymbolPropertiesMap getSymbolPropertiesMap() {
		return m_SymbolPropertiesMap;
	}

	public void setSymbolPropertiesMap(ASymbolPropertiesMap symbolPropertiesMap) {
		m_SymbolPropertiesMap = symbolPropertiesMap;
	}

	public AAttributesPortAndStylesMap getSymbolAttrMap() {
		return m_SymbolAttributeMap;
	}

	public void setSymbolAttrMap(AAttributesPortAndStylesMap map) {
		m_SymbolAttributeMap = map;
	}

	public ACxnPropertiesMap getCxnPropertiesMap() {
		return m_CxnPropertiesMap;
	}

	public void setCxnPropertiesMap(ACxnPropertiesMap map) {
		m_CxnPropertiesMap = map;
	}

	public AAttributesPortAndStylesMap getCxnAttrMap() {
		return m_CxnAttributeMap;
	}

	public void setCxnAttrMap(AAttributesPortAndStylesMap cxnAttributeMap) {
		m_CxnAttributeMap = cxnAttributeMap;
	}

	/**
	 * The arrays start empty rather than null, so getters return a usable array until a setter
	 * passes null.
	 */
	private int[] m_CxnTypes = new int[] {};
	/**
	 * Assigned only here, so getObjTypes returns this empty array.
	 */
	private int[] m_ObjTypes = new int[] {};
	private int[] m_SymbolNums = new int[] {};
	private AInformationMap m_InformationMap;
	private ASymbolPropertiesMap m_SymbolPropertiesMap;
	private AAttributesPortAndStylesMap m_SymbolAttributeMap;
	private ACxnPropertiesMap m_CxnPropertiesMap;
	private AAttributesPortAndStylesMap m_CxnAttributeMap;
	private int m_ModelBGColor;
}
