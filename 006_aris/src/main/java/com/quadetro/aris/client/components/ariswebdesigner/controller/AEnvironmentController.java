/*
 * Connects the designer framework's environment hooks to the web designer owned by one tab item.
 * Locale, parent frame, editor components and the spell checker are looked up through the tab
 * item's designer component on each call. Framework events arrive in notifyEvent and are routed to
 * a selection refresh, a context menu or tab switching. Property calls go to one APropertyManager
 * built from the component's options at construction. Only getProperty adds a rule of its own, and
 * dispose drops the manager, so no property call may follow it.
 */
package com.quadetro.aris.client.components.ariswebdesigner.controller;

import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.ILaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.ISwitchDesignerComponentsEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.APropertyManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.framework.config.IConfigAccess;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Locale;

/**
 * DSL details like dialogs etc. web designer environment section.
 */
public class AEnvironmentController implements IEnvironmentController {

    // Web Designer Tab Item
    private final AWebDesignerTabItem m_tabItem;

    // Property manager for web designer environment section
    private APropertyManager m_propertyManager;

    /**
     * Constructor.
     *
     * @param tabItem
     *            web designer tab item
     */
    public AEnvironmentController(AWebDesignerTabItem tabItem) {
        // The tab item has to be stored first, because getADesignerComponent, used on the next
        // line, reads it to reach the options for the property manager.
        m_tabItem = tabItem;
        // The manager is created once here and cannot be replaced later, since setPropertyManager
        // refuses any replacement.
        m_propertyManager = new APropertyManager(getADesignerComponent().getOptions());
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.core.IInnerComponentAccess#getParentFrame()
     */
    public Frame getParentFrame() {
        return getADesignerComponent().getParentFrame();
    }

    /**
     * Internal helper method.
     *
     * @return the web designer component
     */
    private ADesignerComponent getADesignerComponent() {
        // Every environment lookup in this class goes through here, so each call asks the tab item
        // for its designer component again instead of holding on to one.
        return m_tabItem.getADesignerComponent();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.core.IInnerComponentAccess#getLocale()
     */
    public Locale getLocale() {
        return getADesignerComponent().getInterfaceLocale();
    }

    /**
     * Responsible for sending notification messages from DSL to web designer
     * component.
     *
     * @param event
     *            notification message
     */
    public void notifyEvent(INotifyEvent event) {
        // Presentation and lane selection changes both lead to the same refresh of buttons and
        // properties for this tab. The checks after this one still run, so an event that matches
        // several types is handled by each matching branch until the popup branch returns.
        if (event instanceof PresentationSelectionChangeEvent || event instanceof ILaneSelectionChangeEvent) {
            // update buttons and properties after selection changed
            getADesignerComponent().selectionChanged(m_tabItem);
        }
        // Both popup paths return early, so a popup event never reaches the tab-switch check
        // below.
        if (event instanceof IPopupEvent) {
            IPopupEvent popupEvent = (IPopupEvent) event;
            MouseEvent mouseEvent = popupEvent.getMouseEvent();
            // check if the event source is a lane header
            if (mouseEvent.getSource() instanceof LaneHeaderControl) {
                // Finds the lane whose header lies under the click point. Null means the click hit
                // the header outside every lane, and then the general context menu is shown as for
                // any other popup source.
                ILane laneAt = LaneHeaderControlHelper.getLaneAt((LaneHeaderControl)mouseEvent.getSource(), mouseEvent.getPoint());
                if(laneAt != null) {
                    // the method LaneHeaderControlHelper.getLaneAt() returns an object of type 
                    // ILane, which has to be casted to ALaneImpl
                    ALane lane = ((ALaneImpl)laneAt).getALane();
                    // The lane menu gets the model lane behind the wrapper. The cast above matches
                    // how ALaneAdministrationController fills the lane lists with ALaneImpl
                    // wrappers.
                    getADesignerComponent().handlePopup(mouseEvent, lane);
                    return;
                }
            }
            // otherwise show the context menu of the designer component
            getADesignerComponent().handlePopup(popupEvent.getMouseEvent());
            return;
        }
        if (event instanceof ISwitchDesignerComponentsEvent) {
            // redirect keyEvents to web designer component for using Ctrl + Tab
            getADesignerComponent().processKeyEventToSwitchTabs(((ISwitchDesignerComponentsEvent) event).getKeyEvent());
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.core.IInnerComponentAccess#setFocus(java.awt.Component)
     */
    public void setFocus(Component component) {
        component.requestFocus();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.core.IInnerComponentAccess#getHelpType()
     */
    public int getHelpType() {
        // Returns the same fixed help type on every call, whatever the tab or its model.
        return 19;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.core.IInnerComponentAccess#getPropertyManager()
     */
    public IPropertyManager getPropertyManager() {
        return m_propertyManager;
    }

    /**
     * The property manager of this controller is not set-able.
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#setPropertyManager(com.quadetro.aris.common.basedesigner.properties.IPropertyManager,
     *      boolean)
     */
    public void setPropertyManager(IPropertyManager propertymanager, boolean grab) {
        // The manager built in the constructor stays this controller's manager for its whole life,
        // so any attempt to swap it throws, whatever the grab flag.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.core.IInnerComponentAccess#getDialogConfigAccess()
     */
    public IConfigAccess getDialogConfigAccess() {
        return DialogConfigAccess.getDialogConfigAccess();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#dispose()
     */
    public void dispose() {
        // Dispose only drops the reference. Every delegating property method below dereferences
        // m_propertyManager, so calling any of them after dispose throws NullPointerException.
        m_propertyManager = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.basedesigner.controller.IPropertyManager#
     * getPropertyNames()
     */
    public Enumeration getPropertyNames() {
        return m_propertyManager.getPropertyNames();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.common.basedesigner.controller.IPropertyManager#getProperty
     * (java.lang.String)
     */
    public String getProperty(String propC) {
        // The key "PlaceEdgeMode:" is answered with "disabled" without asking the manager whenever
        // the tab's model returns false from SWCIsOriginal(). Because of the short-circuit, the
        // model is consulted only for that key. For example, getProperty("PlaceEdgeMode:") yields
        // "disabled" on such a model whatever the manager holds. For any other key, or when the
        // check is true, the manager's value is returned.
        if ("PlaceEdgeMode:".equals(propC) && !m_tabItem.getModel().SWCIsOriginal()) {
            return "disabled";
        } else {
            return m_propertyManager.getProperty(propC);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#setProperty(String, String, Object)
     */
    public void setProperty(String propC, String propN, Object value) {
        // Writes go straight to the manager, so the PlaceEdgeMode: override in getProperty still
        // masks a value stored here.
        m_propertyManager.setProperty(propC, propN, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#addListener(com.quadetro.aris.common.basedesigner.controller.IPropertyManager.IPropertyChangeListener)
     */
    public void addListener(IPropertyChangeListener listener) {
        // Listeners are kept in the manager, not in this controller.
        m_propertyManager.addListener(listener);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#removeListener(com.quadetro.aris.common.basedesigner.controller.IPropertyManager.IPropertyChangeListener)
     */
    public void removeListener(IPropertyChangeListener listener) {
        m_propertyManager.removeListener(listener);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.common.basedesigner.properties.IPropertyManager#getListener()
     */
    public IPropertyChangeListener[] getListener() {
        return m_propertyManager.getListener();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController#createStyledDocumentEditorComponent(com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor.IHandler, com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem, int)
     */
    public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler,
            IDirectEditableItem directEditableItem, int maxLength) {
        // Editor creation is left entirely to the designer component, which gets the handler, the
        // item and the maximum length unchanged.
        return getADesignerComponent().createStyledDocumentEditorComponent(handler, directEditableItem, maxLength);
    }

    /**
     * The spell checker of the client container, as the other designer components hand it out.
     */
    public ISpellChecker getSpellChecker() {
        // Walks from the designer component to its container's spell checker controller on each
        // call, so the result follows whatever checker the container holds at that moment.
        return getADesignerComponent().getContainer().getSpellCheckerController().getSpellChecker();
    }

    /**
     * Temporary properties are read from the same manager, and the PlaceEdgeMode: rule in
     * getProperty does not apply to them.
     */
    public Object getTemporaryProperty(final String name) {
        return m_propertyManager.getTemporaryProperty(name);
    }

    /**
     * The value is stored in the same manager, so, like the other delegates, this call fails after
     * dispose.
     */
    public void setTemporaryProperty(final String name, final Object value) {
        m_propertyManager.setTemporaryProperty(name, value);
    }
}
