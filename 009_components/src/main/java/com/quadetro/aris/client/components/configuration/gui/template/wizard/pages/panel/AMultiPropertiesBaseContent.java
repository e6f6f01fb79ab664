/*
 * Builds and owns the per-type property contents behind a multi-selection. The constructor looks
 * up each requested type in the original map, creates and registers a missing content, records it
 * in a customized map keyed by type, and hands the list to a subclass to form the working array.
 * Subclasses then edit that array, and applyChanges writes each customized content back into the
 * original map. The abstract setDefaults is called last in the constructor, so it sees the
 * finished map and array but runs before any subclass constructor body.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.APropertiesBaseMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.APropertiesContentBase;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

abstract class AMultiPropertiesBaseContent implements IPropertiesSelectionBase
{
	/**
	 * Map supplied by the caller; contents created here are stored into it at once, not only at
	 * applyChanges.
	 */
	private APropertiesBaseMap	m_mapOrgContent;
	/**
	 * Type id to content; filled in the constructor, then read by subclasses and by applyChanges.
	 */
	private HashMap				m_mapCustomizedContent				= new HashMap();
	private APropertiesContentBase[]	m_listProperties;
	private ATemplateInput		m_templateInput;
	
	public AMultiPropertiesBaseContent(int[] aPropertyTypes, APropertiesBaseMap aMapOrgContent, ATemplateInput aTemplateInput)
	{
		if (null == aMapOrgContent)
		{
			throw new IllegalArgumentException();
		}	
		m_mapOrgContent = aMapOrgContent;
		m_templateInput = aTemplateInput;
		
		// the content in the content-maps should be customized
		setPropertiesContent(aPropertyTypes);
		
		setDefaults();
	}
	
	protected ATemplateInput getTemplateInput()
	{
		return m_templateInput;
	}
	
	protected IMethod getMethod()
	{
		return getTemplateInput().getMethod();
	}

	protected abstract void setDefaults();
    protected abstract APropertiesContentBase createNewProperty();
    protected abstract APropertiesContentBase[] createNewContent(ArrayList list);
    protected abstract void propertyChanged();
    
    
	
	/**
	 * get the properties from the content-maps
	 */
	private void setPropertiesContent(int[] aPropertyTypes)
	{
		ArrayList newProperties = new ArrayList();
		for (int i = 0; i < aPropertyTypes.length; i++)
		{
			int propertyType = aPropertyTypes[i];
			// A type already in the map reuses the stored object, so edits made through the array
			// change that object directly. A repeated type id adds the same object twice to the
			// list but leaves only one map entry.
			APropertiesContentBase content = m_mapOrgContent.getProperties(propertyType);
			if (null == content)
			{
				content = createNewProperty();
				m_mapOrgContent.setProperties(propertyType, content);
			}
			newProperties.add(content);
			addCustomizedContent(propertyType, content);
		}
		// The subclass decides the array's element type; the line-style subclass casts every
		// element to ALineStylePropertiesContent.
		APropertiesContentBase[] listProperties = createNewContent(newProperties);
		setContent(listProperties);
	}
	
	/**
	 * add a customized content
	 */
	private void addCustomizedContent(int aTypeId, APropertiesContentBase aContent)
	{
		if (null == m_mapCustomizedContent)
		{
			throw new IllegalArgumentException();
		}
		m_mapCustomizedContent.put(AIntegerFactory.create(aTypeId), aContent);
	}
	
	/**
	 * apply the multi properties to the Map-Container
	 */
	public void applyChanges()
	{
		for (Iterator keyIter = m_mapCustomizedContent.keySet().iterator(); keyIter.hasNext();)
		{
			Integer key =(Integer)keyIter.next();
			APropertiesContentBase customContent = (APropertiesContentBase)m_mapCustomizedContent.get(key);
			// Null entries are skipped when writing contents back to the original map.
			if (null != customContent)
			{
				m_mapOrgContent.setProperties(key.intValue(), customContent);
			}
		}
	}

    public void resetProperties()
    {
        APropertiesContentBase[] aContent = getContent();
        for (int i = 0; i < aContent.length; i++)
        {
            // Resets every content, then refreshes through propertyChanged so the preview matches.
            aContent[i].resetProperties();
        }
        propertyChanged();
    }

	private void setContent(APropertiesContentBase[] aListProperties)
	{
		m_listProperties = aListProperties;
	}

	/**
	 * @return APropertiesContentBase[] with customized Content
	 */
	protected APropertiesContentBase[] getContent()
	{
		return m_listProperties;
	}
	protected HashMap getMapCustomizedContent()
	{
		return m_mapCustomizedContent;
	}
	
	protected boolean isActionPossible()
	{
		// False for a null or empty array; subclass getters and setters check this before touching
		// element 0.
		if ((null == getContent()) || (0 == getContent().length))
		{
			return false;
		}
		return true;
	}
}
