/*
 * Connects a UML designer surface to its hosting container. Locale, parent frame, focus, dialog
 * configuration and styled-document editors are fetched from or forwarded to the UML designer
 * component and its container. Notify events are routed by type: popup events open a context menu
 * for a working set, and selection changes update the container. Property reads, writes and
 * listeners are delegated to a UmlDesignerPropertyManager built over the container's settings
 * access. That manager registers itself for settings changes when created, so dispose has to be
 * called to deregister it.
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

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Locale;

/**
 * Zugriff auf die Umgebung einer Designfläche.
 */
public final class UmlDesignerEnvironmentController
			implements IEnvironmentController {

	/**
	 * Checked against null in the constructor; every environment query is resolved through this
	 * component or its container.
	 */
	private final UmlDesignerComponent m_designerComponent;
	/**
	 * Owned by this controller: created in the constructor and released in dispose.
	 */
	private final UmlDesignerPropertyManager m_propertyManager;
	
	/**
	 * @param designer Komp. mit Designfläche.
	 */
	public UmlDesignerEnvironmentController(final UmlDesignerComponent designer) {
		
		super();
		
		ADebug.Assert(designer != null, "Parameter darf nicht null sein!");
		this.m_designerComponent = designer;
		// Creating the manager registers it as a settings change listener, so from here until
		// dispose every settings change is passed on to the listeners added through addListener.
		this.m_propertyManager = new UmlDesignerPropertyManager(
							designer.getContainer().getSettingsAccess());
		
	}

	/**
	 * @return Diagrammkomp.
	 */
	public final UmlDesignerComponent getDesignerComponent() {
		
		return (this.m_designerComponent);
		
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#getLocale()
	 */
	public final Locale getLocale() {
		
		return this.getDesignerComponent().getContainer().getLocale();
		
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.IParentFrameProvider#getParentFrame()
	 */
	public final Frame getParentFrame() {
		
		return this.getDesignerComponent().getContainer().getParentFrame();
		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#notifyEvent(com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent)
	 */
	public final void notifyEvent(
				final INotifyEvent event) {
		
		// Only popup and presentation selection change events are handled; any other INotifyEvent
		// passes through without effect.
		if (event instanceof IPopupEvent) {
			
			final MouseEvent mouseEvent =
					((IPopupEvent) event).getMouseEvent();
			
			// The working set is computed from the designer component and the popup's mouse event,
			// and is handed to the container together with that same event.
			final UmlDesignerWorkingSet workingSet =
					UmlDesignerUtilities.
					getCurrentWorkingSet(
							this.getDesignerComponent(),
							mouseEvent);
			/*
			 * ContextMenu mit aktuellem Arbeitsbereich anzeigen
			 */
			this.getDesignerComponent().getContainer().showContextMenu(
					mouseEvent, workingSet);
			
		} else if (event instanceof IPresentationSelectionChangeEvent) {
			
			/*
			 * Properties-Fenster aktualisieren
			 */
			this.getDesignerComponent().getContainer().selectionChanged(
					this.getDesignerComponent());
			
		}
		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#setFocus(java.awt.Component)
	 */
	public final void setFocus(final Component viewComponent) {
		
		this.getDesignerComponent().getContainer().setFocus(
				viewComponent, this.getDesignerComponent());
		
	}

	/**
	 * @return Fest HELPTYPE_NOT_SET zurück.
	 */
	public final int getHelpType() {
		
		return (DefaultValues.HELPTYPE_NOT_SET);
		
	}
	
	/**
	 * @return Anfrage weiterreichen.
	 */
	public final IPropertyManager getPropertyManager() {
		
		return (this.m_propertyManager);
		
	}
	
	/**
	 * @param newPropertyManager Neuer Propertiesmanager (wird ignoriert).
	 * @param bool Flag (wird ignoriert).
	 */
	public final void setPropertyManager(
			final IPropertyManager newPropertyManager,
			final boolean bool) {
		
		/* Nicht implementiert */
		
	}	

	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#getDialogConfigAccess()
	 */
	public final IConfigAccess getDialogConfigAccess() {
		
		return(
				this.getDesignerComponent().getContainer().
					getSettingsAccess().getDialogConfigAccess());
		
	}
	
	/**
	 * Zugriff auf die Properties deregistrieren und freigeben.
	 */
	public final void dispose() {
		
		// Deregisters the property manager from the settings access; without this call the manager
		// stays registered for settings changes after the controller is discarded.
		this.m_propertyManager.dispose();
		
	}
	
	
	// Implementation of IPropertyManager -----------------------------------------------------------

	/**
	 * @return Anfrage weiterreichen.
	 */
	public Enumeration getPropertyNames() {
		
		return this.m_propertyManager.getPropertyNames();
		
	}

	/**
	 * @return Anfrage weiterreichen.
	 */
	public final String getProperty(
						final String name
						) {
		
		// The manager asks the settings access with an empty string as the default value.
		return this.m_propertyManager.getProperty(name);
		
	}

	/**
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#setProperty(java.lang.String, java.lang.String, java.lang.Object)
	 */
	public final void setProperty(
						final String name,
						final String value,
						final Object source) {
		
		// The manager reads the old value via getProperty, writes the setting with itself as the
		// settings source, then calls every registered listener with the old value, the new value
		// and the caller's source.
		this.m_propertyManager.setProperty(name, value, source);
		
	}

	/**
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#addListener(com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener)
	 */
	public final void addListener(
							final IPropertyChangeListener listener) {
		
		// The manager ignores null and listeners that are already registered, so adding the same
		// listener twice still gives one call per change.
		this.m_propertyManager.addListener(listener);
		
	}

	/**
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#removeListener(com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener)
	 */
	public final void removeListener(
							final IPropertyChangeListener listener) {
		
		this.m_propertyManager.removeListener(listener);
		
	}

	/**
	 * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getListener()
	 */
	public final IPropertyChangeListener[] getListener() {
		
		// The manager returns a new array built from its list, so changing the returned array does
		// not change which listeners are registered.
		return this.m_propertyManager.getListener();
		
	}

	//-----------------------------------------------------------------------------------------------

	public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(
	DefaultDirectEditEditor.IHandler handler, IDirectEditableItem editableItem, int editorOption) {
		// Editor creation is left to the UML designer component, with handler, item and option
		// passed unchanged.
		return this.getDesignerComponent().createStyledDocumentEditorComponent(handler, editableItem, editorOption);
	}

	

}	// Ende Klasse UmlDesignerEnvironmentController
