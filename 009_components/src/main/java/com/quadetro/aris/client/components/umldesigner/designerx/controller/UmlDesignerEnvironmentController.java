/*
 * Environment controller that connects the basic designer to the UML designer component's
 * container. Locale, parent frame, dialog settings, context menus and selection changes are all
 * taken from or passed to that container. Property storage and property-change listeners are
 * delegated to a UmlDesignerPropertyManager, which is built from the container's settings access
 * and disposed together with this controller. Some hooks are fixed: the help type is never set,
 * replacing the property manager does nothing and no spell checker is offered.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPresentationSelectionChangeEvent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.spellchecker.ISpellChecker;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Locale;

public final class UmlDesignerEnvironmentController implements
        IEnvironmentController
{
	private final UmlDesignerComponent m_designerComponent;
	private final UmlDesignerPropertyManager m_propertyManager;

	public UmlDesignerEnvironmentController(
	        final UmlDesignerComponent designerComponent)
	{
		ADebug.Assert(designerComponent != null,
		        "Parameter darf nicht null sein!");

		m_designerComponent = designerComponent;

		// The property manager is created once and owned here; dispose releases it, and every
		// property call below forwards to it.
		m_propertyManager = new UmlDesignerPropertyManager(designerComponent
		        .getContainer().getSettingsAccess());
	}

	public final UmlDesignerComponent getDesignerComponent()
	{
		return m_designerComponent;
	}

	public final Locale getLocale()
	{
		return getDesignerComponent().getContainer().getLocale();
	}

	public final Frame getParentFrame()
	{
		return getDesignerComponent().getContainer().getParentFrame();
	}

	/**
	 * Only popup and selection-change events are handled; any other notify event is ignored.
	 */
	public final void notifyEvent(final INotifyEvent event)
	{
		if(event instanceof IPopupEvent)
		{
			final IPopupEvent popupEvent = (IPopupEvent) event;
			final MouseEvent mouseEvent = popupEvent.getMouseEvent();
			// The working set is derived from the component and the popup's mouse event, then
			// passed with that event to the container to show the menu.
			final UmlDesignerWorkingSet workingSet = UmlDesignerUtilities
			        .getCurrentWorkingSet(getDesignerComponent(), mouseEvent);

			getDesignerComponent().getContainer().showContextMenu(mouseEvent,
			        workingSet);
		}
		else
			if(event instanceof IPresentationSelectionChangeEvent)
			{
				// Selection changes are only forwarded; the container receives the component, not
				// the changed presentations.
				getDesignerComponent().getContainer().selectionChanged(
				        getDesignerComponent());
			}
	}

	public final void setFocus(final Component component)
	{
		// component must not be null, because the call goes straight to AWT requestFocus.
		component.requestFocus();
	}

	public final int getHelpType()
	{
		return DefaultValues.HELPTYPE_NOT_SET;
	}

	public final IPropertyManager getPropertyManager()
	{
		return m_propertyManager;
	}

	/**
	 * The given manager and bFireEvent are ignored, so getPropertyManager keeps returning the one
	 * made in the constructor.
	 */
	public final void setPropertyManager(
	        final IPropertyManager propertyManager, final boolean bFireEvent)
	{
	// Wird nicht unterstuetzt.
	}

	public final IConfigAccess getDialogConfigAccess()
	{
		return getDesignerComponent().getContainer().getSettingsAccess()
		        .getDialogConfigAccess();
	}

	public final void dispose()
	{
		m_propertyManager.dispose();
	}

	public Enumeration getPropertyNames()
	{
		return m_propertyManager.getPropertyNames();
	}

	public final String getProperty(final String name)
	{
		return m_propertyManager.getProperty(name);
	}

	public final void setProperty(final String name, final String group,
	        final Object property)
	{
		m_propertyManager.setProperty(name, group, property);
	}

	/**
	 * Temporary values go to the same property manager, through their own getter and setter.
	 */
	public Object getTemporaryProperty(String name)
	{
		return m_propertyManager.getTemporaryProperty(name);
	}

	public void setTemporaryProperty(String name, Object value)
	{
		m_propertyManager.setTemporaryProperty(name, value);
	}

	public final void addListener(final IPropertyChangeListener listener)
	{
		m_propertyManager.addListener(listener);
	}

	public final void removeListener(final IPropertyChangeListener listener)
	{
		m_propertyManager.removeListener(listener);
	}

	public final IPropertyChangeListener[] getListener()
	{
		return m_propertyManager.getListener();
	}

	/**
	 * Returns null, so callers must handle a missing spell checker.
	 */
	public ISpellChecker getSpellChecker()
	{
		return null;
	}

	public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(
	        final DefaultDirectEditEditor.IHandler handler, final IDirectEditableItem item,
	        final int type)
	{
		// Editor creation is handed to the designer component with handler, item and type
		// unchanged.
		return getDesignerComponent().createStyledDocumentEditorComponent(
		        handler, item, type);
	}
}
