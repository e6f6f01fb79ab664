package com.quadetro.aris.common.datatypes;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

/**
 * Factory for IGUIDs.  
 * <br/>This interface is implemented by a plugin.
 */
public interface IGUIDFactory extends IPluginBase {

	/**
	 * Creates a GUID from its String representation.
	 * @param p_GUIDString the String representation of the GUID
	 * @return new GUID with given values
	 */
	IGUID createGUID(String p_GUIDString);

	/**
	 * Creates a GUID from its byte array representation.
	 * @param p_GUIDAsBytes GUID as byte array
	 * @return new GUID with given values
	 */
	IGUID createGUID(byte[] p_GUIDAsBytes);

	/** @return the null GUID */
	IGUID getNULLGUID();
	
	/** @return the GUID of the full method filter */
	IGUID getFULLMETHODGUID();

	/** @return the GUID of the easy filter */
	IGUID getEASYFILTERGUID();

	/** @return the GUID of the SE tool */
	IGUID getSE_TOOLGUID();
	
	/**
	 * Returns the GUID of the SOA designer, one of the fixed GUIDs this factory hands out next to
	 * the filter and tool GUIDs.
	 */
	IGUID getSOADESIGNERGUID();

	/**
	 * @return the GUID used for the default SWCV
	 */
	IGUID getDEFAULT_SWCV_GUID();
	
}
