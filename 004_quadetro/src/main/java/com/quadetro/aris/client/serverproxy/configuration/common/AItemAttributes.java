/*
 * Keeps a fixed item kind together with two attribute maps, one for configured and one for not
 * configured attributes, each keyed by an int through the inherited collection map. The getters
 * hand out the live maps, so changes made through them show up here. The setters swap in whole
 * maps and refuse null, which keeps both fields non-null for clearNotConfiguredAttributeMap.
 */
package com.quadetro.aris.client.serverproxy.configuration.common;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Item and its attributes; attribute mapped by the attribute type num.
 */
public class AItemAttributes
{
    private AItemAttributesMap m_ItemAttributeMap = new AItemAttributesMap();
    private AItemAttributesMap m_ItemNotConfiguredAttributeMap = new AItemAttributesMap();
    private int m_nItemKind;

    public AItemAttributes(int itemKind)
    {
        m_nItemKind = itemKind;
    }

    public AItemAttributesMap getItemAttributeMap()
    {
        return m_ItemAttributeMap;
    }   

    public AItemAttributesMap getItemNotConfiguredAttributeMap()
    {
        return m_ItemNotConfiguredAttributeMap;
    }
    
    public void setItemAttributeMap(AItemAttributesMap itemAttributeMap)
    {
        if(null == itemAttributeMap)
            throw new IllegalArgumentException();
        m_ItemAttributeMap = itemAttributeMap;
    }   

    public void setItemNotConfiguredAttributeMap(AItemAttributesMap attributeNotConfiguredMap)
    {
        if(null == attributeNotConfiguredMap)
            throw new IllegalArgumentException();
        m_ItemNotConfiguredAttributeMap = attributeNotConfiguredMap;
    }
    
    public void clearNotConfiguredAttributeMap()
    {
    	m_ItemNotConfiguredAttributeMap.clear();
    }
    
    /**
     * The keys come from a HashSet kept by the map, so the order of the returned array is not
     * fixed.
     */
    public int[] getTypeNums()
    {
        return AArrayConverter.convertIntegerCollection(m_ItemAttributeMap.keySet());
    }
    
    /**
     * Uses no state of this object. Each element must be an AAttributeContent or the cast fails,
     * and repeated type numbers collapse, e.g. attributes with types 5, 5 and 7 give {5, 7}.
     */
    public Collection getAttrTypeNums(ACloneableCollection attributes)
    {
    	Collection typeNums = new HashSet();
    	for(Iterator iter = attributes.iterator(); iter.hasNext();)
    	{
    		AAttributeContent attribute = (AAttributeContent)iter.next();
    		typeNums.add(AIntegerFactory.create(attribute.getAttrTypeNum()));
    	}
    	return typeNums;
    }
    
	public int getItemKind()
	{
		return m_nItemKind;
	}	
}
