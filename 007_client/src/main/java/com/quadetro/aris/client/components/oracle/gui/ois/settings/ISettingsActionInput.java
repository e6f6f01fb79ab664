package com.quadetro.aris.client.components.oracle.gui.ois.settings;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISActionInput;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;

/**
 * Shared by every OIS page of one database. The pages read and modify a single VOISSettings
 * object, and nothing reaches the server until saveSettings.
 */
public interface ISettingsActionInput extends IEISActionInput {

	/**
	 * Gets the OIS Settings data. If there are no data available yet,
	 * the method retrieves them from the server.
	 * @return <code>VOISSettings</code>.
	 */
	public VOISSettings getSettings();
	
	/**
	 * Sets the value object for later on handling, see </br>
	 * method <code>saveSettings()</code>.
	 * @param settings - Reference to <code>VOISSettings</code>.
	 */
	public void setSettings(VOISSettings settings);
	
	/**
	 * Persists the current settings from method <code>getSettings()</code>.
	 */
	public void saveSettings();
	
	
	/**
	 * Reads or replaces the attribute mapping of one object type inside the object from
	 * getSettings. The change is persisted only by saveSettings.
	 */
	public IAttributeMapping getAttributeMapping(OBJECT_TYPES type);
	
	public void setAttributeMapping(OBJECT_TYPES type, IAttributeMapping mapping);

	
	/**
	 * Same as the mapping accessors, for the search attribute and the unique-value attribute of
	 * one object type.
	 */
	public IAttributeConfiguration getAttributeConfig(OBJECT_TYPES type);
	
	public void setAttributeConfig(OBJECT_TYPES type, IAttributeConfiguration attrConfig);
	
	
	/**
	 * Test whether a connection can be established with the given server data.
	 * @param sHostName - Reference to a type <code>String</code> that identifies the server by a host name.
	 * @param nPort - Reference to a type <code>int</code> that identifies the server by a port.
	 */
	public void testConnection(String sHostName, int nPort);
	
}
