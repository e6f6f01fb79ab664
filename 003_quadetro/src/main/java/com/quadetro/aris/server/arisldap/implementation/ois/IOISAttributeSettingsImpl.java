/*
 * Holds one attribute mapping and one attribute configuration per object type, in two hash maps
 * keyed by OBJECT_TYPES. The maps are filled in one of three ways: the copying constructor, the
 * setters one entry at a time, or createDefaultSettings, which walks every OBJECT_TYPES constant
 * and stores the defaults that constant supplies. Readers can fetch a single entry by type or get
 * a whole map. The whole-map getters hand out the internal maps themselves, so changes made
 * through them change this object.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;

import java.util.HashMap;
import java.util.Map;

public class IOISAttributeSettingsImpl
    implements IOISAttributeSettings
{

	/**
	 *
	 * Mapping and config for every section of object types
	 */
	private Map<OBJECT_TYPES, IAttributeMapping> m_attrMapping;
	private Map<OBJECT_TYPES, IAttributeConfiguration> m_attrConfig;
	
	public IOISAttributeSettingsImpl()
	{
	    m_attrMapping = new HashMap<OBJECT_TYPES, IAttributeMapping>();
        m_attrConfig = new HashMap<OBJECT_TYPES, IAttributeConfiguration>();
	}

    /**
     * Copies the entries of the given maps into fresh maps, so later changes to the caller's maps
     * do not show here; a null argument leaves that map empty.
     */
    public IOISAttributeSettingsImpl(Map<OBJECT_TYPES, IAttributeMapping> attributeMappings, Map<OBJECT_TYPES, IAttributeConfiguration> attributeConfigurations)
    {
        m_attrMapping = new HashMap<OBJECT_TYPES, IAttributeMapping>();
        m_attrConfig = new HashMap<OBJECT_TYPES, IAttributeConfiguration>();
        
        if(attributeMappings != null)
        {
            m_attrMapping.putAll(attributeMappings);
        }
            
        
        if(attributeConfigurations != null)
        {
            m_attrConfig.putAll(attributeConfigurations);
        }
        
    }
    
    public Map<OBJECT_TYPES, IAttributeMapping> getAttributeMappings()
    {
        return m_attrMapping;
    }
    
    /**
     * Returns null when nothing was stored for the type, for example before createDefaultSettings
     * or a setter ran for it.
     */
    public IAttributeMapping getAttributeMapping(OBJECT_TYPES sectionType)
    {
        return m_attrMapping.get(sectionType);
    }

    public Map<OBJECT_TYPES, IAttributeConfiguration> getAttributeConfigurations()
    {
        return m_attrConfig;
    }

    public IAttributeConfiguration getAttributeConfig(OBJECT_TYPES section)
    {
        return m_attrConfig.get(section);
    }

    /**
     * A null mapping is ignored rather than stored, so an existing entry for the type is kept; the
     * configuration setter below follows the same rule.
     */
    public void setAttributeMapping(OBJECT_TYPES sectionType, IAttributeMapping attributeMapping)
    {
        if(null != attributeMapping)
            m_attrMapping.put(sectionType, attributeMapping);
    }

    public void setAttributeConfiguration(OBJECT_TYPES sectionType, IAttributeConfiguration attributeConfig)
    {
        if(null != attributeConfig)
            m_attrConfig.put(sectionType, attributeConfig);
    }
    
    /**
     * Overwrites existing entries with each type's defaults, except where a default is null: the
     * setter skips that value and the earlier entry stays.
     */
    public void createDefaultSettings()
    {
        for (OBJECT_TYPES type : OBJECT_TYPES.values())
        {
            setAttributeMapping(type, type.getDefaultAttrMapping());
            setAttributeConfiguration(type, type.getAttrConfig());
        }
    }
        

}
