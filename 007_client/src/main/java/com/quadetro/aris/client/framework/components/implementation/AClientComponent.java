package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IFrameworkHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IHelpHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.IPersistenceHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentStateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AHelpHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;

import java.awt.Frame;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Basisklasse für alle Komponenten.<br>
 * Diese Klasse implementiert nahezu alles Interface IClientComponent.
 */
public abstract class AClientComponent implements IClientComponent, IUpdateHandler.IOwner {

    // Instanzmitglieder
    protected final IClientContainer m_container;

    // gemeinsam genutzte Handler ...
    /** Handler für den Zugriff auf die Anwendungsmenüleiste. */
    private ICommandHandler m_commandHandler = null;

    /** Handler für Standarddialoge. */
    private ICommonDialogsHandler m_commonDialogsHandler = null;

    /** Handler für Komponentenstandardaktionen. */
    private IComponentHandler m_componentHandler = null;

    /** Handler für den Zugriff auf die Paneel-Komponente einer Komponente. */
    private IComponentPaneHandler m_componentPaneHandler;

    /** Handler für den Zugriff auf spezielle Komponenteneigenschaften/-verhalten. */
    private IComponentStateHandler m_componentStateHandler = null;

    /** Handler für Ereignisse. */
    private IEventHandler m_eventHandler = null;

    /** Handler für den Zugriff auf GUI-Komponenten. */
    private IGuiAccessHandler m_guiAccessHandler = null;

    /** Handler für das Speichern und Laden von Daten. */
    private IPersistenceHandler m_persistenceHandler = null;

    /** Handler für die Integration des Explorers. */
    private IExplorerAccessHandler m_explorerAccessHandler = null;

    /** Handler für das Kontext-Sensitive Hilfe-Handling. */
    private IHelpHandler m_helpHandler = null;

    /** Handler für die Integration in des Clipboards. */
    private IClipboardHandler m_clipboardHandler = null;

    /** Handler für die Realisierung von Drag&Drop Vorgangen. */
    private IDragDropHandler m_dragDropHandler = null;

    /** Makro-Handler. Key = interface Id , Value = Handler-Menge. */
    private Map<AMacroInterfaceId, IMacroHandler> m_macroIDsToMacroHandlers = null;

    /** Handler für sub-Komponenten dieser Komponente. */
    private ISubComponentHandler m_subComponentHandler = null;

    /** Handler für Datenselektion in einer Komponente. */
    private ISelectionHandler m_selectionHandler = null;

    /** Handler für Updates in einer Komponente. */
    private IUpdateHandler m_updateHandler = null;

    /** Handler für die Profileigenschaften der Komponente. */
    private IComponentProfile m_componentProfile = null;

    // Type der Komponente
    private String m_type;

    private IDockableContainer m_dockable;

    /**
     * Type is stored as given; nothing in this class reads it back except getType.
     */
    public void setType(String type) {
        m_type = type;
    }

    public String getType() {
        return m_type;
    }

    /**
     * Needs m_container, which the constructor always sets, so this is only usable after
     * construction.
     */
    public void setDockable(IDockableContainer dockable) {
        m_dockable = dockable;
        // The component controller is told which component owns this dockable, so it can map from
        // the dockable back to this component.
        m_container.getComponentController().setComponentForDockable(m_dockable, this);
    }

    public IDockableContainer getDockable() {
        return m_dockable;
    }

    // Konstruktoren
    /**
     * Standard-Konstruktor.
     * @param container der zugehörige Client-Container.
     */
    public AClientComponent(IClientContainer container) {
        // Instanzmitglieder initialisieren
        m_container = container;
        // The map must exist before the handler registration below: registerHandler writes macro
        // handlers into it, and registerDefaultHandlers checks whether it is empty.
        m_macroIDsToMacroHandlers = new HashMap<AMacroInterfaceId, IMacroHandler>();

        // Handler registrieren, die die Komponente selbst implementiert.
        this.registerCustomHandlers();
        // Standardhandler registrieren.
        this.registerDefaultHandlers();
    }

    /**
     * The component id doubles as the owner id for the update handler.
     */
    public int getOwnerId() {
	int ownerId = getComponentId();
        return ownerId;
    }

    public IUpdateHandler.AOwnerType getOwnerType() {
	// Always PRESENTATION for every component built on this class.
	return IUpdateHandler.AOwnerType.PRESENTATION;
    }



    // Methoden
    /**
     * Registiert alle Handler, die zusätzlich zur Komponente hinzugefügt wurden.
     */
    private void registerCustomHandlers() {
        // A subclass that implements handler interfaces itself is registered first, so the
        // defaults below only fill the slots it leaves empty. This runs inside the base
        // constructor, so subclass field initializers have not run yet; an overriding
        // registerHandler still sees them unset.
        if (this instanceof IFrameworkHandler) {
            this.registerHandler((IFrameworkHandler)this);
        }

        // A subclass that is its own profile suppresses the default AComponentProfile.
        if (this instanceof IComponentProfile) {
            this.setProfile((IComponentProfile)this);
        }
    }

    /**
     * Registiert alle nicht gesetzten Standardhandler.
     */
    private void registerDefaultHandlers() {
        // After construction the state handler is never null: registerHandler only assigns
        // instances, so it can replace this default but cannot clear it.
        if (m_componentStateHandler == null) {
            m_componentStateHandler = new AComponentStateHandler(this);
        }

        if (m_helpHandler == null) {
            m_helpHandler = new AHelpHandler(this);
        }

        // The default macro handler is added only if no handler with a non-null interface id was
        // registered before.
        if (m_macroIDsToMacroHandlers.isEmpty()) {
            IMacroHandler handler = new AMacroHandler();
            m_macroIDsToMacroHandlers.put(handler.getInterfaceId(), handler);
        }

        if (m_componentProfile == null) {
            m_componentProfile = new AComponentProfile(this);
        }
    }

    // IClientComponent
    public IClientContainer getContainer() {
        return m_container;
    }

    public ICommandHandler getCommandHandler() {
        return m_commandHandler;
    }

    public ICommonDialogsHandler getCommonDialogsHandler() {
        return m_commonDialogsHandler;
    }

    public IComponentHandler getComponentHandler() {
        return m_componentHandler;
    }

    public IComponentPaneHandler getComponentPaneHandler() {
        return m_componentPaneHandler;
    }

    public IComponentStateHandler getComponentStateHandler() {
        return m_componentStateHandler;
    }

    public Frame getParentFrame() {
        return getContainer().getParentFrame();
    }

    public IComponentProfile getComponentProfile() {
        return m_componentProfile;
    }

    public IEventHandler getEventHandler() {
        return m_eventHandler;
    }

    public IGuiAccessHandler getGuiAccessHandler() {
        return m_guiAccessHandler;
    }

    public IPersistenceHandler getPersistenceHandler() {
        return m_persistenceHandler;
    }

    public IExplorerAccessHandler getExplorerAccessHandler() {
        return m_explorerAccessHandler;
    }

    public IHelpHandler getHelpHandler() {
	return m_helpHandler;
    }

    public IClipboardHandler getClipboardHandler() {
        return m_clipboardHandler;
    }

    public IDragDropHandler getDragDropHandler() {
	return m_dragDropHandler;
    }

    public List<IMacroHandler> getMacroHandlers() {
	// Callers get a read-only snapshot. Later registrations do not show up in it, and the order
	// follows HashMap iteration, not registration order.
	List<IMacroHandler> list = new LinkedList<IMacroHandler>();
        list.addAll(m_macroIDsToMacroHandlers.values());
        return Collections.unmodifiableList(list);
    }

    public ISelectionHandler getSelectionHandler() {
        return m_selectionHandler;
    }

    public IUpdateHandler getUpdateHandler() {
	return m_updateHandler;
    }

    public ISubComponentHandler getSubComponentHandler() {
	return m_subComponentHandler;
    }

    // weitere öffentliche Methoden
    /**
     * Registriert einen Handler für die Komponentenfunktionen.<br>
     * Über diese Methode können die Standardhandler der Komponente manuell
     * gegen eigene Funktionalitäten ersetzt werden. Aktuell können alle
     * Ausprägungen von IFrameworkHandler registriert werden.
     * @param handler der neue Handler.
     * @see com.quadetro.aris.client.framework.handler.IFrameworkHandler
     */
    public void registerHandler(IFrameworkHandler handler) {
        // One handler may implement several interfaces and then fills every matching slot. Each
        // slot keeps only the most recent handler. A null handler matches no check and changes
        // nothing.
        if (handler instanceof ICommandHandler) {
            m_commandHandler = (ICommandHandler)handler;
        }

        if (handler instanceof ICommonDialogsHandler) {
            m_commonDialogsHandler = (ICommonDialogsHandler)handler;
        }

        if (handler instanceof IComponentHandler) {
            m_componentHandler = (IComponentHandler)handler;
        }

        if (handler instanceof IComponentPaneHandler) {
            m_componentPaneHandler = (IComponentPaneHandler)handler;
        }

        if (handler instanceof IComponentStateHandler) {
            m_componentStateHandler = (IComponentStateHandler)handler;
        }

        if (handler instanceof IEventHandler) {
            m_eventHandler = (IEventHandler)handler;
        }

        if (handler instanceof IGuiAccessHandler) {
            m_guiAccessHandler = (IGuiAccessHandler)handler;
        }

        if (handler instanceof IPersistenceHandler) {
            m_persistenceHandler = (IPersistenceHandler)handler;
        }

        if (handler instanceof IExplorerAccessHandler) {
            m_explorerAccessHandler = (IExplorerAccessHandler)handler;
        }

        if (handler instanceof IHelpHandler) {
            m_helpHandler = (IHelpHandler)handler;
        }

        if (handler instanceof IClipboardHandler) {
            m_clipboardHandler = (IClipboardHandler)handler;
        }

        if (handler instanceof IDragDropHandler) {
            m_dragDropHandler = (IDragDropHandler)handler;
        }

        // Macro handlers are collected per interface id instead of kept in a single slot; a
        // handler with an id already present replaces the old one.
        if (handler instanceof IMacroHandler) {
            this.registerMacroHandler((IMacroHandler)handler);
        }

        if (handler instanceof ISelectionHandler) {
            m_selectionHandler = (ISelectionHandler)handler;
        }

        if(handler instanceof ISubComponentHandler) {
            m_subComponentHandler = (ISubComponentHandler)handler;
        }

        if (handler instanceof  IUpdateHandler) {
            m_updateHandler = (IUpdateHandler) handler;
        }
    }

    /**
     * Registriert einen Makro-Handler
     * @param handler der MakroHandler.
     * @see IMacroHandler
     */
    private void registerMacroHandler(IMacroHandler handler) {
        // Registriere den Makrohandler bei dieser Komponente
        // Die Interface-Id des Makrohandlers kann aber null sein; dann wird
        // der Handler nicht registriert.

        AMacroInterfaceId id = handler.getInterfaceId();
        // A handler whose interface id is null is silently not registered.
        if (id != null) {
            // Entanonymisieren sobald ein Handler mit InterfaceId auftaucht.
            if (m_macroIDsToMacroHandlers.containsKey(AMacroInterfaceId.UNDEFINED)) {
                // The UNDEFINED entry only lasts until the first handler with a real id arrives. A
                // new handler whose id is UNDEFINED is removed and put back, so it ends up
                // registered.
                m_macroIDsToMacroHandlers.remove(AMacroInterfaceId.UNDEFINED);
            }
            m_macroIDsToMacroHandlers.put(handler.getInterfaceId(), handler);
        }
    }

    /**
     * Setzt das Komponentenprofil.
     * @param coponentProfile das neue Komponentenprofil.
     */
    public void setProfile(IComponentProfile coponentProfile) {
        // Replaces the profile unconditionally, including with null; only the constructor fills in
        // a default.
        m_componentProfile = coponentProfile;
    }
}
