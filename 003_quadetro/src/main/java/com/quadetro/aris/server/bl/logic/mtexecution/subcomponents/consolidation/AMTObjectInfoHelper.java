/*
 * Holds an element's attributes and properties in two string-keyed maps and merges further entries
 * in without overwriting. The constructor and setters store the given map references directly, so
 * callers and this helper share the same maps; the add methods need non-null maps.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.consolidation;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IBaseElement;

import java.util.HashMap;
import java.util.Set;

public class AMTObjectInfoHelper
{
    private HashMap<String, Object> mAttributesMap;
    private HashMap<String, Object> mPropertiesMap;
    
    public AMTObjectInfoHelper(HashMap<String, Object> attMap, HashMap<String, Object> propMap)
    {
        mAttributesMap = attMap;
        mPropertiesMap = propMap;
    }
    
    public HashMap<String, Object> getAttributesMap()
    {
        return mAttributesMap;
    }
    
    public HashMap<String, Object> getPropertiesMap()
    {
        return mPropertiesMap;
    }
    
    public void setAttributesMap(HashMap<String, Object> attribMap)
    {
        mAttributesMap = attribMap;
    }
    
    public void setPropertiesMap(HashMap<String, Object> propertiesMap)
    {
        mPropertiesMap = propertiesMap;
    }
    
    /**
     * Reads each key of the element's property map through getProperty and merges it through
     * addProperty.
     */
    public void addProperties(IBaseElement element)
    {
        Set<String> keysProp = element.getPropertiesMap().keySet();
        for (String key : keysProp)
        {
            addProperty(key, element.getProperty(key));
        }   
    }
    
    public void addAttributes(IBaseElement element)
    {
        Set<String> keysAtt = element.getAttributeMap().keySet();
        for (String key : keysAtt)
        {
            addAttribute(key, element.getAttribute(key));
        }
    }
    
    /**
     * The first value wins: addProperty("a", 1) followed by addProperty("a", 2) leaves 1, and a
     * key already mapped to null also counts as present.
     */
    public void addProperty(String key, Object value)
    {
        if (!mPropertiesMap.containsKey(key))
        {
            mPropertiesMap.put(key, value);
        }
    }
    
    public void addAttribute(String key, Object value)
    {
        if (!mAttributesMap.containsKey(key))
        {
            mAttributesMap.put(key, value);
        }
    }
}
