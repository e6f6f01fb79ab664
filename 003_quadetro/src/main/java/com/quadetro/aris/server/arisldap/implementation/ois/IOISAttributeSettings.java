package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;

import java.util.Map;

/**
 * Interface for OIS attribute settings (configurations)
 * 
 *
 */
public interface IOISAttributeSettings {

	/**
	 * Get the map of all attribute configurations
	 * 
	 * @return Map<OBJECT_TYPES, IAttributeConfiguration>
	 */
	Map<OBJECT_TYPES, IAttributeConfiguration> getAttributeConfigurations();

	/**
	 * Get the current attribute configuration for the given object type
	 * 
	 * @param p_type obejct type specifies which attribute you want to set
	 * @return attribute configuration
	 */
	IAttributeConfiguration getAttributeConfig(OBJECT_TYPES p_type);

	/**
	 * Get the attribute settings (mappings)
	 * 
	 * @return Map<OBJECT_TYPES, IAttributeMapping>
	 */
	Map<OBJECT_TYPES, IAttributeMapping> getAttributeMappings();
	
	/**
	 * Get the attribute mapping for the specified object type
	 * 
	 * @param p_objectType object type. 
	 * @return attribute mapping
	 */
	IAttributeMapping getAttributeMapping(OBJECT_TYPES p_objectType);
	
	/**
	 * Set the current attribute mapping for the given object type
	 * 
	 * @param p_type object type specifies which attribute you want to set
	 * @param p_attributeMapping new attribute mapping
	 */
	void setAttributeMapping(OBJECT_TYPES p_type, IAttributeMapping p_attributeMapping);
	
	/**
	 * Set the attribute configuration
	 * 
	 * @param p_type obejct type specifies which attribute you want to set
	 * @param p_attributeConfig attribute configuration
	 */
	void setAttributeConfiguration(OBJECT_TYPES p_type, IAttributeConfiguration p_attributeConfig);

	/**
	 * Create default settings
	 */
	void createDefaultSettings();

}
