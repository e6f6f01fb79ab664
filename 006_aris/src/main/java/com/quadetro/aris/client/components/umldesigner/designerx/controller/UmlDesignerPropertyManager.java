package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsChangeListener;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Property-Manager der für Model relevante generelle Darstellungseigenschaften zum Lesen und zum Ändern bereitstellt.
 * Die Eigenschaften liegen in den Benutzereinstellungen für die Dialoge und ein Diagramm.
 */
public final class UmlDesignerPropertyManager
			implements IPropertyManager, IUmlDesignerSettingsChangeListener {

	private final IUmlDesignerSettingsAccess m_settingsAccess;
	/**
	 * Holds IPropertyChangeListener entries in registration order, which is also the notification
	 * order. addListener keeps out null and duplicates.
	 */
	private final ArrayList m_propertyChangeListener;

	/**
	 * @param settingsAccess Eigenschaften.
	 */
	public UmlDesignerPropertyManager(
					final IUmlDesignerSettingsAccess settingsAccess) {
		
		super();
		
		ADebug.Assert(settingsAccess != null,
					"Parameter darf nicht null sein!");
		this.m_settingsAccess = settingsAccess;
		this.m_propertyChangeListener = new ArrayList();
		// The manager registers itself as soon as it is built. Call dispose to remove it from the
		// settings access.
		this.m_settingsAccess.addSettingsChangeListener(this);
		
	}

	/**
	 * Zugriff auf die Properties deregistrieren und freigeben.
	 */
	public final void dispose() {
		
		this.m_settingsAccess.removeSettingsChangeListener(this);
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getProperty(java.lang.String)
	 */
	public final String getProperty(final String key) {
		
		// Missing keys read as "", so a first write reports "" as its old value.
		return this.m_settingsAccess.getSetting(key, "");
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getPropertyNames()
	 */
	public Enumeration getPropertyNames() {
		
		return null;
		
	}	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#setProperty(java.lang.String, java.lang.String, java.lang.Object)
	 */
	public final void setProperty(
						final String key,
						final String value,
						final Object source
						) {
		
		// The old value must be read before the write; afterwards the listeners could only be
		// given the new value twice.
		final String oldValue = this.getProperty(key);
		
		// The manager passes itself as the origin to the settings access. The caller's source is
		// used only for the listener notification below.
		this.m_settingsAccess.setSetting(key, value, this);
		
		this.fireListener(key, oldValue, value, source);
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#addListener(com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener)
	 */
	public final void addListener(
						final IPropertyChangeListener listener) {
		
		if (listener != null
				&& !this.m_propertyChangeListener.contains(listener)) {
			
			this.m_propertyChangeListener.add(listener);
			
		}
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#removeListener(com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener)
	 */
	public final void removeListener(
						final IPropertyChangeListener listener) {
		
		this.m_propertyChangeListener.remove(listener);
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getListener()
	 */
	public final IPropertyChangeListener[] getListener() {
		
		// The array is a copy. Changing it does not change the registered listeners.
		return (IPropertyChangeListener[]) this.
					m_propertyChangeListener.toArray(
							new IPropertyChangeListener[
							        this.m_propertyChangeListener.size()]);
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsChangeListener#settingChanged(java.lang.String, java.lang.String)
	 */
	public final void settingChanged(
						final String name,
						final String value) {
		
		// Changes that arrive from the settings access have no known previous value, so they are
		// reported with "" as the old value and a null source.
		this.fireListener(name, "", value, null);
		
	}
	
	
	/**
	 * Alle Interessenten über Änderung informieren.
	 * 
	 * @param name Name der geänderten Property
	 * @param oldValue alter Wert
	 * @param newValue neuer Wert
	 * @param source Eventquelle
	 */
	private void fireListener(
						final String name,
						final String oldValue,
						final String newValue,
						final Object source) {
		
		final Iterator innerIterator =
						this.m_propertyChangeListener.iterator();
		IPropertyChangeListener listener;
		
		// This iterates the live list. A listener must not add or remove listeners inside
		// propertyChanged, or the ArrayList iterator throws ConcurrentModificationException.
		while (innerIterator.hasNext()) {
			
			listener = (IPropertyChangeListener) innerIterator.next();
			listener.propertyChanged(name, oldValue, newValue, source);
			
		}
		
	}
	
	
	
}	// Ende Klasse UmlDesignerPropertyManager
