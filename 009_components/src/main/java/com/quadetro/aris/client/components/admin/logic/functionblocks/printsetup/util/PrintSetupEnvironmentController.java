/*
 * Environment controller for the print setup dialog, backed by a client container and an
 * APropertyManager built on the global model options. Property reads, writes, temporary properties
 * and listeners are passed straight to that manager; locale, parent frame and spell checker come
 * from the container. Event notification, focus and replacing the property manager do nothing, and
 * creating a styled document editor throws. dispose drops the container, removes every listener
 * and then drops the manager.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.APropertyManager;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.spellchecker.ISpellChecker;

import java.awt.Component;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Locale;

public class PrintSetupEnvironmentController
	implements
		IEnvironmentController
{

	private IClientContainer m_container;

	private final int m_helpType;
	private APropertyManager m_propertyManager;

	public PrintSetupEnvironmentController(IClientContainer container, int helpType)
	{
		ADebug.Assert(container != null, "Parameter \"container\" darf nicht null sein!");

		m_container = container;
		m_helpType = helpType;

		// The property manager is built on the global model options, whatever container is passed
		// in.
		m_propertyManager = new APropertyManager(PrintSetupHelper.getSetupCfgData(m_container));
	}

	public Locale getLocale()
	{
		return m_container.getLocaleController().getInterfaceLocale();
	}

	public Frame getParentFrame()
	{
		return m_container.getParentFrame();
	}

	/**
	 * Events, focus requests and setPropertyManager calls are ignored, so the manager set in the
	 * constructor stays in use.
	 */
	public void notifyEvent(INotifyEvent event)
	{
	}

	public void setFocus(Component comp)
	{
	}

	public int getHelpType()
	{
		return m_helpType;
	}

	public IPropertyManager getPropertyManager()
	{
		return m_propertyManager;
	}

	public void setPropertyManager(IPropertyManager man, boolean commit)
	{
	}

	public IConfigAccess getDialogConfigAccess()
	{
		return DialogConfigAccess.getDialogConfigAccess();
	}

	/**
	 * Calls from here on are passed to the property manager, so they require that dispose has not
	 * yet run.
	 */
	public Enumeration getPropertyNames()
	{
		return m_propertyManager.getPropertyNames();
	}

	public String getProperty(String name)
	{
		return m_propertyManager.getProperty(name);
	}

	public void setProperty(String name, String listId, Object value)
	{
		m_propertyManager.setProperty(name, listId, value);
	}

	public Object getTemporaryProperty(String name)
	{
		return m_propertyManager.getTemporaryProperty(name);
	}

	public void setTemporaryProperty(String name, Object value)
	{
		m_propertyManager.setTemporaryProperty(name, value);
	}

	public void addListener(IPropertyChangeListener l)
	{
		m_propertyManager.addListener(l);
	}

	public void removeListener(IPropertyChangeListener l)
	{
		m_propertyManager.removeListener(l);
	}

	public IPropertyChangeListener[] getListener()
	{
		return m_propertyManager.getListener();
	}

	public void dispose()
	{
		// After this, getLocale, getParentFrame and getSpellChecker reach a null container.
		m_container = null;

		// Listeners must be fetched and removed while m_propertyManager is still set, before it is
		// cleared below.
		IPropertyChangeListener[] listener = getListener();
		for (int i = 0; i < listener.length; i++)
			removeListener(listener[i]);

		m_propertyManager = null;
	}

	public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler, IDirectEditableItem item, int mode)
	{
		// Styled document editing is not offered in this environment.
		throw new UnsupportedOperationException();
	}

	public ISpellChecker getSpellChecker()
	{
		return m_container.getSpellCheckerController().getSpellChecker();
	}
}
