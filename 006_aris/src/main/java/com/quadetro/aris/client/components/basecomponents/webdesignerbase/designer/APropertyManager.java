/*
 * Implements IPropertyManager so that values are read from and written to the DESIGNER section of
 * the given model options. Property names and change listeners come from one PropertyManager
 * shared by every instance. setProperty writes the option, forwards the change to the shared
 * manager so its listeners are notified, and then saves the options.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer;

import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManager;

import java.util.Enumeration;

public class APropertyManager implements IPropertyManager
{
	private final AModelOption m_modelOptions;
	/**
	 * Because this is static, a listener added through one instance also hears changes made
	 * through any other instance.
	 */
	private static final PropertyManager g_thePropertyManager = new PropertyManager();
	private static final AUserSectionType g_propertySection = AUserSectionType.DESIGNER;

	public APropertyManager(AModelOption p_modelOption)
	{
		m_modelOptions = p_modelOption;
	}

	public Enumeration getPropertyNames()
	{
		return g_thePropertyManager.getPropertyNames();
	}

	public String getProperty(String p_propName)
	{
		// Values come only from the model options, not from the shared manager.
		return m_modelOptions.getProperty(g_propertySection, p_propName, null);
	}

	public void setProperty(String p_propName, String p_propValue, Object p_object)
	{
		// The value is stored first, then listeners are notified through the shared manager, and
		// the options are saved last.
		m_modelOptions.setProperty(g_propertySection, p_propName, p_propValue);
		g_thePropertyManager.setProperty(p_propName, p_propValue, p_object);
		m_modelOptions.save();
	}

	public void addListener(IPropertyChangeListener p_listener)
	{
		g_thePropertyManager.addListener(p_listener);
	}

	public void removeListener(IPropertyChangeListener p_listener)
	{
		g_thePropertyManager.removeListener(p_listener);
	}

	public IPropertyChangeListener[] getListener()
	{
		return g_thePropertyManager.getListener();
	}
	
	public void dispose()
	{
		//currently nothing to do
	}
}
