package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapping between some datatypes of the content api and the corresponding Strings
 *
 */
public final class AAPINameMap 
{
    /**
     * Keys are prefixes including the trailing underscore, exactly as the one-argument lookup
     * derives them. The map is filled only in the constructor and only read afterwards.
     */
    private final Map<String, ABaseAPIMap> m_mapAPINames = new HashMap<String, ABaseAPIMap>();

    /**
     * Fills the internal map with the subclasses of ABaseAPIMap.
     */
    public AAPINameMap() 
    {
        m_mapAPINames.put("ABT_", new ABT_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("AT_", new AT_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("AVT_", new AVT_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("CL_", new CL_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("CN_", new CN_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("CT_", new CT_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("METHOD_", new METHOD_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("_ITT_", new _ITT_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("LT_", new LT_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("MT_", new MT_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("OT_", new OT_Map()); //MAGIC_API_FIELD_PREFIXES
        m_mapAPINames.put("ST_", new ST_Map()); //MAGIC_API_FIELD_PREFIXES
    }

    /**
     * Returns the value of the num type field of the supplied item type
     * @param name name of the item type
     * @return value
     */
    public Integer getItemTypeNum(String name) 
    {
        Integer retVal = null;
        // The prefix runs through the first underscore, so "LT_EVT" gives "LT_". A name starting
        // with "_" gives "_", which is not a registered key, so the result is null. A null name
        // throws NullPointerException.
        String prefix = name.substring(0, name.indexOf('_') + 1);
        // Only a name with no underscore at all falls back to "_ITT_".
        if(prefix.length() == 0)
        {
            prefix = "_ITT_"; //MAGIC_API_FIELD_PREFIXES
        }
        ABaseAPIMap classAPI = m_mapAPINames.get(prefix);
        if (classAPI != null) 
        {
            retVal = (Integer) classAPI.get(name);
        }
        return retVal;
    }
    
    /**
     * Returns the value of the num type field of the supplied item type
     * @param name name of the item type
     * @param prefix prefix of the item type
     * @return value
     */
    public Integer getItemTypeNum(String name, String prefix) 
    {
        Integer retVal = null;
        // The prefix is taken as given, so the name need not start with it. A prefix that is
        // unregistered or null returns null.
        ABaseAPIMap classAPI = m_mapAPINames.get(prefix);
        if (classAPI != null) 
        {
            retVal = (Integer) classAPI.get(name);
        }
        return retVal;
    }
}
