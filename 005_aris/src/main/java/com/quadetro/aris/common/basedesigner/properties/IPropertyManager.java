/*
 * Contract for a disposable store of named string properties and temporary object values, with
 * change listeners that can be added, removed and listed.
 */
package com.quadetro.aris.common.basedesigner.properties;

import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;

import java.util.Enumeration;

public abstract interface IPropertyManager
	extends IDisposable
{

	public abstract Enumeration getPropertyNames();

	public abstract String getProperty(String s);

	/**
	 * PropertyManager passes the third argument unchanged to each listener as the initiator of the
	 * change.
	 */
	public abstract void setProperty(String s, String s1, Object obj);

	public abstract Object getTemporaryProperty(String s);

	public abstract void setTemporaryProperty(String s, Object obj);

	public abstract void addListener(IPropertyChangeListener ipropertychangelistener);

	public abstract void removeListener(IPropertyChangeListener ipropertychangelistener);

	public abstract IPropertyChangeListener[] getListener();
}
