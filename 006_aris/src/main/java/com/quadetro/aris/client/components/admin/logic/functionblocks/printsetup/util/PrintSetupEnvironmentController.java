/*
 * Environment controller for the print-setup dialogs. Locale and parent frame come from the client
 * container. Every property call and listener registration goes to one APropertyManager built from
 * the loaded model options. Event notifications, focus requests and replacing the property manager
 * are ignored, and creating a styled editor is not supported. After dispose the container and
 * property manager are null, so the instance must not be used again.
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

import java.awt.Component;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Locale;

public class PrintSetupEnvironmentController implements IEnvironmentController {

	private IClientContainer m_container;
	private final int m_helpType;
	private APropertyManager m_propertyManager; 
	
	public PrintSetupEnvironmentController(IClientContainer container, int helpType)
	{
		ADebug.Assert(container != null, "Parameter \"container\" darf nicht null sein!");
		m_container = container; 
		m_helpType = helpType;
		// The manager wraps the model options returned by PrintSetupHelper, which ignores the
		// container argument.
		m_propertyManager = new APropertyManager(PrintSetupHelper.getSetupCfgData(container));
	}
	
	public Locale getLocale() {
		return m_container.getLocaleController().getInterfaceLocale(); 
	}

	public Frame getParentFrame() {
		return m_container.getParentFrame();
	}

	public void notifyEvent(INotifyEvent event)
	{ // do nothing
	}

	public void setFocus(Component _component)
	{ // do nothing
	}

	public int getHelpType() {
		return m_helpType;
	}

	public IPropertyManager getPropertyManager() {
		return m_propertyManager;
	}

	/**
	 * Ignored, so the manager built in the constructor stays in use for the controller's lifetime.
	 */
	public void setPropertyManager(IPropertyManager propertyManager, boolean lazyDoShowProperties)
	{	// do nothing
	}

	public IConfigAccess getDialogConfigAccess() {
		return DialogConfigAccess.getDialogConfigAccess();
	}

	public Enumeration getPropertyNames() {
		return m_propertyManager.getPropertyNames();
	}

	public String getProperty(String propertyName) {
		return m_propertyManager.getProperty(propertyName);
	}

	public void setProperty(String group, String propertyName, Object newValue)
	{
		m_propertyManager.setProperty(group, propertyName, newValue);
	}

	public void addListener(IPropertyChangeListener propertyChangeListener) {
		m_propertyManager.addListener(propertyChangeListener);
	}

	public void removeListener(IPropertyChangeListener propertyChangeListener) {
		m_propertyManager.removeListener(propertyChangeListener);
	}

	public IPropertyChangeListener[] getListener()
	{
		return m_propertyManager.getListener();
	}

	/**
	 * Listeners are fetched and removed while m_propertyManager is still set, because
	 * removeListener delegates to it. Nulling it first would fail on the first removal.
	 */
	public void dispose() {
		m_container = null;
		IPropertyChangeListener[] listener = getListener();
		for (int i = 0; i < listener.length; i++)
			removeListener(listener[i]);
		m_propertyManager = null;
	}

	/**
	 * No styled editor can be created in this environment; every call throws
	 * UnsupportedOperationException.
	 */
	public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(
		DefaultDirectEditEditor.IHandler textComponentHandler, IDirectEditableItem item, int options)
	{ 
		throw new UnsupportedOperationException();
	}
}
