/*
 * Connects the symbol editor to a hosting container. The parent frame, the locale and the event
 * controller are looked up through the client component's container on every call. Popup events
 * become client events sent to that container, and selection changes refresh the toolbar and menu
 * through the main app. All property access goes to a replaceable property manager. It starts as a
 * fresh PropertyManager and is set to null by dispose, so no property method may be called after
 * dispose.
 */
package com.quadetro.aris.client.components.symboleditor.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.components.symboleditor.SymbolEditorClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManagerHelper;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.spellchecker.ISpellChecker;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.text.JTextComponent;

/**
 *         EnvironmentController des Symboleditors im Container. Popup-Events werden an den Event-Controller des
 *         Containers weitergeleitet, Selektionsänderungen aktualisieren Toolbar und Menü.
 */
public class ASymbolEditorContainerEnvironmentController implements IEnvironmentController {
    /**
     * The only route to the container and the main app; no container reference is cached, so every
     * lookup reflects the container's current state.
     */
    private final SymbolEditorClientComponent m_clientComponent;
    private IPropertyManager m_propertyManager;

    /**
     * Der Konstruktor, zur Initialisierung.
     * 
     * @param clientComponent {@link SymbolEditorClientComponent} des Adapters.
     */
    public ASymbolEditorContainerEnvironmentController(SymbolEditorClientComponent clientComponent) {
	m_clientComponent = clientComponent;
	// Each controller starts with its own empty manager, so property calls work before
	// setPropertyManager is ever called.
	m_propertyManager = new PropertyManager();
    }

    @Override
    public Frame getParentFrame() {
	return m_clientComponent.getContainer().getParentFrame();
    }

    public void sendShowPopupEvent(MouseEvent event) {
	// Wraps the AWT mouse event together with this component's id, so the container's event
	// controller can tell which component asked for the popup.
	m_clientComponent.getContainer().getEventController()
		.sendEvent(AClientEventFactory.createEvent(event, m_clientComponent.getComponentId()));
    }

    @Override
    public Locale getLocale() {
	return m_clientComponent.getContainer().getLocaleController().getInterfaceLocale();
    }

    @Override
    public void notifyEvent(INotifyEvent event) {
	// The two checks are independent: an event implementing both interfaces triggers both the
	// popup and the toolbar refresh, and any other event is ignored.
	if (event instanceof IPopupEvent) {
	    sendShowPopupEvent(((IPopupEvent) event).getMouseEvent());
	}
	if (event instanceof IPresentationSelectionChangeEvent) {
	    m_clientComponent.getMainApp().notifyToolBarAndMenu();
	}
    }

    @Override
    public void setFocus(Component component) {
	component.requestFocus();
    }

    @Override
    public int getHelpType() {
	return 19;
    }

    @Override
    public IPropertyManager getPropertyManager() {
	return m_propertyManager;
    }

    @Override
    public void setPropertyManager(IPropertyManager theManager, boolean migrateData) {
	// A null manager breaks the precondition and is reported through ADebug.Assert.
	ADebug.Assert(theManager != null, "Parameter \"propertyManager\" darf nicht null sein!");
	// Passing the manager that is already set does nothing, so listeners are never transferred
	// onto the same instance.
	if (m_propertyManager != theManager) {
	    if (migrateData) {
		// This must run before the field is overwritten, because afterwards the old manager is no
		// longer reachable to take listeners from.
		PropertyManagerHelper.transferListener(theManager, m_propertyManager, false);
	    }
	    m_propertyManager = theManager;
	}
    }

    @Override
    public IConfigAccess getDialogConfigAccess() {
	return DialogConfigAccess.getDialogConfigAccess();
    }

    @Override
    public void dispose() {
	// None of the delegating property methods below checks for null, so calling any of them after
	// dispose throws a NullPointerException.
	m_propertyManager = null;
    }

    /**
     * This and the following methods always act on the manager that is current at call time, so
     * after setPropertyManager they reach the new one.
     */
    @Override
    public Enumeration getPropertyNames() {
	return m_propertyManager.getPropertyNames();
    }

    @Override
    public String getProperty(String name) {
	return m_propertyManager.getProperty(name);
    }

    @Override
    public void setProperty(String key, String className, Object value) {
	m_propertyManager.setProperty(key, className, value);
    }

    @Override
    public Object getTemporaryProperty(String key) {
	return m_propertyManager.getTemporaryProperty(key);
    }

    @Override
    public void setTemporaryProperty(String key, Object value) {
	m_propertyManager.setTemporaryProperty(key, value);
    }

    @Override
    public void addListener(IPropertyChangeListener listener) {
	m_propertyManager.addListener(listener);
    }

    @Override
    public void removeListener(IPropertyChangeListener listener) {
	m_propertyManager.removeListener(listener);
    }

    @Override
    public IPropertyChangeListener[] getListener() {
	return m_propertyManager.getListener();
    }
    
    /**
     * Not part of the interface; it forwards to the client component for callers holding this
     * concrete type.
     */
    public void updateToolBar() {
	m_clientComponent.updateToolBar();
    }

    @Override
    public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler editHandler,
	    IDirectEditableItem directEditableItem, int resId) {
	// Each call returns a new component with its own ATextArea, so edit sessions share no text
	// state.
	return new IStyledDocumentEditorComponent() {
	    private final ATextArea m_textArea = new ATextArea();

	    @Override
	    public JTextComponent getTextEditor() {
		return m_textArea;
	    }

	    @Override
	    public void stopEditor() {
	    }
	};
    }

    @Override
    public ISpellChecker getSpellChecker() {
	// No spell checker is offered here, so callers must handle a null result.
	return null;
    }
}
