/*
 * Keeps string properties and arbitrary temporary objects in one Properties table and notifies
 * registered listeners only when setProperty actually changes a string value. Temporary properties
 * share the key space with string ones but never notify listeners. Equality and hash code depend
 * only on the table, not on the listeners. After dispose both fields are null, so any later call
 * other than equals and hashCode throws NullPointerException.
 */
package com.quadetro.aris.common.basedesigner.properties;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

public class PropertyManager
	implements IPropertyManager
{

	public PropertyManager()
	{
		m_listeners = new ArrayList();
		m_properties = new Properties();
	}

	public PropertyManager(Properties properties)
	{
		ADebug.Assert(properties != null, "Parameter \"properties\" darf nicht null sein!");
		m_listeners = new ArrayList();
		// Works on a shallow copy, so later changes to the passed table are not seen here and
		// changes here do not reach it.
		m_properties = (Properties)properties.clone();
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof PropertyManager))
		{
			return false;
		}
		PropertyManager other = (PropertyManager)obj;
		return !(m_properties != null ? !m_properties.equals(other.m_properties) : other.m_properties != null);
	}

	public int hashCode()
	{
		return m_properties != null ? m_properties.hashCode() : 0;
	}

	public void dispose()
	{
		m_listeners.clear();
		m_listeners = null;
		m_properties.clear();
		m_properties = null;
	}

	public Enumeration getPropertyNames()
	{
		return m_properties.propertyNames();
	}

	public String getProperty(String propertyName)
	{
		// Uses Hashtable.get, so a defaults list of a Properties passed to the constructor is not
		// consulted, although getPropertyNames does list those keys. The cast throws
		// ClassCastException when the key holds a non-String temporary value.
		return (String)m_properties.get(propertyName);
	}

	public Object getTemporaryProperty(String propertyName)
	{
		return m_properties.get(propertyName);
	}

	public void setTemporaryProperty(String propertyName, Object value)
	{
		if (value == null)
		{
			m_properties.remove(propertyName);
		}
		else
		{
			m_properties.put(propertyName, value);
		}
	}

	public void setProperty(String propertyName, String value, Object initiator)
	{
		String original = getProperty(propertyName);
		// The same reference, both null or equal strings skip both the update and the
		// notification. Example: changing "a" from "x" to "y" stores "y" and calls each listener
		// with a, x, y and the initiator; setting "y" again does nothing.
		if (original == value || (original != null && original.equals(value)))
		{
			return;
		}
		if (value == null)
		{
			m_properties.remove(propertyName);
		}
		else
		{
			m_properties.put(propertyName, value);
		}
		// Listeners are copied to an array first, so a callback may add or remove listeners
		// without disturbing this loop; a listener that throws stops the remaining ones from being
		// notified.
		IPropertyChangeListener[] listeners = PropertyManagerHelper.toArray(m_listeners);
		for (int i = 0; i < listeners.length; i++)
		{
			IPropertyChangeListener listener = listeners[i];
			listener.propertyChanged(propertyName, original, value, initiator);
		}

	}

	public void addListener(IPropertyChangeListener listener)
	{
		// Null and listeners already present (by equals) are ignored, so each listener is notified
		// once per change.
		if (listener != null && !m_listeners.contains(listener))
		{
			m_listeners.add(listener);
		}
	}

	public void removeListener(IPropertyChangeListener listener)
	{
		if (listener != null && m_listeners.contains(listener))
		{
			m_listeners.remove(listener);
		}
	}

	public IPropertyChangeListener[] getListener()
	{
		return PropertyManagerHelper.toArray(m_listeners);
	}

	Properties getProperties()
	{
		// Gives package code the live table, not a copy.
		return m_properties;
	}

	private ArrayList m_listeners;
	private Properties m_properties;
}
