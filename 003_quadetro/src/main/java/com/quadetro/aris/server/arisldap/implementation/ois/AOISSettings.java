package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfigImpl;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.ois.ATTRIBUTE_TYPE;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.aris.server.arisldap.implementation.AAttributeMappingHelper;
import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceSettingsImpl;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.dl.DLException;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * Oracle identity service settings
 * 
 *
 */
public class AOISSettings extends IExternalIdentityServiceSettingsImpl 
	implements IOISSettings {

	/**
	 * Starts as an empty settings object, filled by createDefaultSettings or the read methods.
	 * setAttributeSettings replaces it completely.
	 */
	private IOISAttributeSettings m_attrSettings = new IOISAttributeSettingsImpl();
	
	/**
	 * @return system id of the Oracle identity service
	 */
	public short getSystemId() {
		return 2;
	}
	
	/**
	 * @see IExternalIdentityServiceSettingsImpl#getSystemPrefix()
	 */
	protected String getSystemPrefix() { 
		return "ois."; 
	}
	
	/**
	 * @see IExternalIdentityServiceSettingsImpl#getPropertyBasePath()
	 */
	protected String getPropertyBasePath() {
		// Concatenated directly with the per-type paths, so the trailing dot is the separator. For
		// example, the base path plus a path "x" gives "com.quadetro.ois.x".
		return "com.quadetro.ois.";
	}
	
	/**
	 * Get the current attribute settings
	 * 
	 * @return IOISAttributeSettings
	 */
	public IOISAttributeSettings getAttributeSettings() {
		return m_attrSettings;
	}	
	
	/**
	 * Set the current attribute settings
	 * 
	 * @param p_attrSettings IOISAttributeSettings
	 */
	public void setAttributeSettings(final IOISAttributeSettings p_attrSettings) {
		m_attrSettings = p_attrSettings;
	}
	
	/**
	 * @see IExternalIdentityServiceSettingsImpl#createDefaultSettings()
	 */
	protected void createDefaultSettings() {
		// The base defaults run first, so the URL and the attribute defaults set here override
		// whatever they set.
		super.createDefaultSettings();
		
		setUrl("localhost:8001");
		m_attrSettings.createDefaultSettings();
	}
	
	/**
	 * @see IExternalIdentityServiceSettingsImpl#readSpecialPropertySettings(String, IValueGetter)
	 */
	protected void readSpecialPropertySettings(String p_prefix, 
			IValueGetter p_properties) {
		
		super.readSpecialPropertySettings(p_prefix, p_properties);
		
		// Every OBJECT_TYPES value gets both a mapping and a configuration, so no type is left
		// with stale values from before.
		for (final OBJECT_TYPES current : OBJECT_TYPES.values()) {
			
			// A missing mapping property is read as "" and handed to the parser as is.
			m_attrSettings.setAttributeMapping(current, 
				AAttributeMappingHelper.createAttrMappingFromDatabaseString(
					p_properties.getValue(
						current.getAttrInfos().getAttrMappingPath(),
						""
					)
				)
			);
			
			// Missing attribute names default to the name attribute for search and the unique-name
			// attribute for the unique value.
			m_attrSettings.setAttributeConfiguration(current, 
				readAttributeConfigFromDatabase(p_properties, 
					current.getAttrInfos().getSearchAttrCfgPath(), 
					current.getAttrInfos().getUniqueAttrCfgPath()));
		}
	}
	
	protected void readSpecialPropertyServiceSettings(String p_prefix, IPropertyService p_properties) {
		super.readSpecialPropertyServiceSettings(p_prefix, p_properties);
		
		// read attribute stuff
		
		for (final OBJECT_TYPES current : OBJECT_TYPES.values()) {
			
			// Keys in the property service are the base path plus the per-type path, the same ones
			// the save method writes.
			m_attrSettings.setAttributeMapping(current, 
				AAttributeMappingHelper.readAttributeMappingFromPropertyService(getPropertyBasePath(),
					p_properties, current.getAttrInfos().getAttrMappingPath()));
			
			m_attrSettings.setAttributeConfiguration(current, 
				readAttributeConfigFromPropertyService(getPropertyBasePath(), p_properties, 
					current.getAttrInfos().getSearchAttrCfgPath(), 
					current.getAttrInfos().getUniqueAttrCfgPath()));
		}
	}
	
	/**
	 * @see IExternalIdentityServiceSettingsImpl#saveSpecialSettings(String, IValueSetter)
	 */
	protected void saveSpecialSettings(final String prefix, final IValueSetter p_properties) 
		throws DLException, TransformerException, IOException, ParserConfigurationException {
		
		super.saveSpecialSettings(prefix, p_properties);

		// Writes every type, using the same paths that readSpecialPropertySettings reads, so a
		// save followed by a read gives the same settings back.
		for (final OBJECT_TYPES current : OBJECT_TYPES.values()) {
			p_properties.setValue(current.getAttrInfos().getAttrMappingPath(), 
				AAttributeMappingHelper.createAttrMappingForDatabase(
					getAttributeSettings().getAttributeMapping(current)));
			
			writeAttributeConfigToDatabase(p_properties, 
				current.getAttrInfos().getSearchAttrCfgPath(), 
				current.getAttrInfos().getUniqueAttrCfgPath(), 
				getAttributeSettings().getAttributeConfig(current));
		}
	}
	
	/**
	 * @see IExternalIdentityServiceSettingsImpl#saveSpecialSettingsToPropertyService(String, IPropertyService)
	 */
	protected void saveSpecialSettingsToPropertyService(String p_prefix, IPropertyService p_properties) {
		super.saveSpecialSettingsToPropertyService(p_prefix, p_properties);
		
		// Mirror of readSpecialPropertyServiceSettings. Keys and defaults must stay in step with
		// it.
		for (final OBJECT_TYPES current : OBJECT_TYPES.values()) {
			AAttributeMappingHelper.writeAttrMappingToPropertyService(m_attrSettings.getAttributeMapping(current), 
				getPropertyBasePath(), p_properties, current.getAttrInfos().getAttrMappingPath());
	
			writeAttributeConfigToPropertyService(getPropertyBasePath(), 
				p_properties,
				m_attrSettings.getAttributeConfig(current),
				current.getAttrInfos().getSearchAttrCfgPath(), 
				current.getAttrInfos().getUniqueAttrCfgPath());
		}
	}
	
	/**
	 * Read the attribute configuration from the property service
	 * 
	 * @param p_basePath base path in the service 
	 * @param p_properties property service
	 * @param p_searchAttrName name for search attribute
	 * @param p_uniqueAttrName name for unique attribute
	 * @return attribute configuration
	 */
	private static IAttributeConfiguration readAttributeConfigFromPropertyService(final String p_basePath, 
			final IPropertyService p_properties,
			final String p_searchAttrName,
			final String p_uniqueAttrName) {
				
		// An absent property falls back to the default attribute name. A present value is cast to
		// String, so any other type throws ClassCastException.
		final Object searchAttr = p_properties.getProperty(p_basePath + p_searchAttrName);
		final String realSearchAttr =
			(null != searchAttr) ? 
				(String)searchAttr : ATTRIBUTE_TYPE.NAME_ATTRNAME.getATN();
		
		final Object uniqueAttr = p_properties.getProperty(p_basePath + p_uniqueAttrName);
		final String realUniqueAttr =
			(null != uniqueAttr) ? 
				(String)uniqueAttr : ATTRIBUTE_TYPE.UNIQUE_NAME_ATTRNAME.getATN();
		
		return new IAttributeConfigImpl(realSearchAttr, realUniqueAttr);
	}
	
	/**
	 * Writes a attribute configuration to the property service
	 * 
	 * @param p_basePath base path in the service 
	 * @param p_properties property service
	 * @param p_attributeConfiguration attribute configuration to save
	 * @param p_searchAttrName name for search attribute
	 * @param p_uniqueAttrName name for unique attribute
	 */
	private static void writeAttributeConfigToPropertyService(final String p_basePath,
			final IPropertyService p_properties,
			final IAttributeConfiguration p_attributeConfiguration,
			final String p_searchAttrName,
			final String p_uniqueAttrName
			) {
		
		// Must use the same keys as readAttributeConfigFromPropertyService.
		p_properties.setProperty(p_basePath + p_searchAttrName, p_attributeConfiguration.getSearchAttribute());
		p_properties.setProperty(p_basePath + p_uniqueAttrName, p_attributeConfiguration.getUniqueValueAttribute());
	}
	
	/**
	 * Read attribute settings directly from the database
	 * 
	 * @param p_properties values getter
	 * @param p_searchAttrName name for search attribute
	 * @param p_uniqueAttrName name for unique attribute
	 * @return attribute configuration
	 */
	private static IAttributeConfiguration readAttributeConfigFromDatabase(final IValueGetter p_properties,
			final String p_searchAttrName,
			final String p_uniqueAttrName) {
		
		// Same defaults as the property service reader, so an unset configuration reads the same
		// from either store.
		final String searchAttr = 
			p_properties.getValue(p_searchAttrName, ATTRIBUTE_TYPE.NAME_ATTRNAME.getATN());
		final String uniqueAttr = 
			p_properties.getValue(p_uniqueAttrName, ATTRIBUTE_TYPE.UNIQUE_NAME_ATTRNAME.getATN());
		
		return new IAttributeConfigImpl(searchAttr, uniqueAttr);
	}
	
	/**
	 * Writes a attribute configuration to the database
	 * 
	 * @param p_properties value setter
	 * @param p_attributeConfiguration attribute configuration to save
	 * @param p_searchAttrName name for search attribute
	 * @param p_uniqueAttrName name for unique attribute
	 * @throws DLException if something goes wrong
	 */
	private static void writeAttributeConfigToDatabase(final IValueSetter p_properties,
			final String p_searchAttrName,
			final String p_uniqueAttrName,
			final IAttributeConfiguration p_attributeConfiguration) throws DLException {
		
		// Unlike the property service writer, this method takes the configuration as its last
		// parameter.
		p_properties.setValue(p_searchAttrName, p_attributeConfiguration.getSearchAttribute());
		p_properties.setValue(p_uniqueAttrName, p_attributeConfiguration.getUniqueValueAttribute());
	}
}
