/*
 * Holds three designer tooltip flags, for objects, connections and lanes, which are read from the
 * registry's model section when the model is constructed. Getters and setters change only memory,
 * and setDataToDefaults sets all three flags to true in memory. Only save() writes them back, as
 * the strings "true" or "false", under the same keys they were read from. When loading, true is
 * passed to the registry as the fallback value.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

class ADisplayDesignerToolTipsOptionModel {
	
	/**
	 * The section name is the string form of the MODEL user section constant and is shared by
	 * loading and saving.
	 */
	private static final String TOOTIPSECTION = AUserSectionType.MODEL.toString();
	private static final String SHOW_TOOLTIPS_OBJECTS = "show_tooltips";
	private static final String SHOW_TOOLTIPS_CXNS = "show_tooltips_cxnoccs";
	private static final String SHOW_TOOLTIPS_LANES = "show_tooltips_lanes";
	/**
	 * Serves both as the load fallback and as the reset value, so defaults and fallback reads
	 * agree.
	 */
	private static final boolean OPTION_DEFAULT_SHOW_TOOLTIPS = true;
	
	private boolean m_showTooltipsObjects;
	private boolean m_showTooltipsConnections;
	private boolean m_showTooltipsLanes;
	
	/**
	 * Constructor of the options model
	 */
	ADisplayDesignerToolTipsOptionModel() {
		m_showTooltipsObjects = loadOption(SHOW_TOOLTIPS_OBJECTS);
		m_showTooltipsConnections = loadOption(SHOW_TOOLTIPS_CXNS);
		m_showTooltipsLanes = loadOption(SHOW_TOOLTIPS_LANES);
	}


	boolean isShowTooltipsObjects() {
		return m_showTooltipsObjects;
	}

	void setShowTooltipsObjects(boolean showTooltipsObjects) {
		m_showTooltipsObjects = showTooltipsObjects;
	}

	boolean isShowTooltipsConnections() {
		return m_showTooltipsConnections;
	}

	void setShowTooltipsConnections(boolean showTooltipsConnections) {
		m_showTooltipsConnections = showTooltipsConnections;
	}

	boolean isShowTooltipsLanes() {
		return m_showTooltipsLanes;
	}

	void setShowTooltipsLanes(boolean showTooltipsLanes) {
		m_showTooltipsLanes = showTooltipsLanes;
	}
	
	void setDataToDefaults() {
		m_showTooltipsObjects = OPTION_DEFAULT_SHOW_TOOLTIPS;
		m_showTooltipsConnections = OPTION_DEFAULT_SHOW_TOOLTIPS;
		m_showTooltipsLanes = OPTION_DEFAULT_SHOW_TOOLTIPS;
	}
	
	void save() {
		saveOption(SHOW_TOOLTIPS_OBJECTS, m_showTooltipsObjects);
		saveOption(SHOW_TOOLTIPS_CXNS, m_showTooltipsConnections);
		saveOption(SHOW_TOOLTIPS_LANES, m_showTooltipsLanes);
	}
	
	private boolean loadOption(String optionname) {
		return ARegistry.getInstance().getBooleanProperty(TOOTIPSECTION, optionname, OPTION_DEFAULT_SHOW_TOOLTIPS);
	}

	private void saveOption(String optionname, boolean newValue) {
		// Stores the flag as text, which loadOption reads back through getBooleanProperty.
		String valueString = newValue ? "true" : "false";
		ARegistry.getInstance().setProperty(TOOTIPSECTION, optionname, valueString);
	}

}
