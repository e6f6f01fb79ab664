package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientComponentContainer;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentContainerHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IFrameworkHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.handler.implementation.AClipboardHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.implementation.ADragDropHandler;
import com.quadetro.aris.client.framework.handler.implementation.AEventHandler;
import com.quadetro.aris.client.framework.handler.implementation.AExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.implementation.AGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.implementation.APersistenceHandler;
import com.quadetro.aris.client.framework.handler.implementation.ASubComponentHandler;
import com.quadetro.aris.client.framework.handler.implementation.AUpdateHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

import javax.swing.SwingConstants;

/**
 * Basisklasse für alle Komponenten-Container, in denen andere Komponenten als Sub-Komponenten funktionieren.
 */
public abstract class AClientComponentContainer extends AClientComponent
        implements IClientComponentContainer, IEventHandler, ISelectionHandler {

    // Instanzmitglieder
    /** Container-Handler für Unterkomponenten. */
    private IComponentContainerHandler m_containerHandler;

    /** Einheitlicher Handler für alle Ereignisse. */
    private final IEventHandler m_eventHandler = new AEventHandler(this);

    /**
     * Konstruktor für gewöhnliche Anwendungen.
     * Entspricht dem Aufruf des anderen Konstruktors ohne Docking.
     * @param container der zugehörige Client-Container.
     */
    public AClientComponentContainer(IClientContainer container) {
        // Without the flag, sub-components are shown in tabs at the top, not in a docking
        // container.
        this(container, false);
    }

    /**
     * Konstruktor mit Angabe des Unterkomponentenaufmachungstyps.
     * @param container der zugehörige Client-Container.
     * @param tabbedPanePlacement Gibt an, wie <code>subComponentsPane</code> aufgemacht werden soll. Erlaubte
     *                            Werte sind die Konstanten TAB_PLACEMENT_TOP, TAB_PLACEMENT_BOTTOM,
     *                            TAB_PLACEMENT_LEFT und TAB_PLACEMENT_RIGHT.
     * @deprecated
     */
    @Deprecated
    public AClientComponentContainer(IClientContainer container, int tabbedPanePlacement) {
        // The base constructor first registers any handlers the subclass implements itself; the
        // container handler and the defaults are registered afterwards.
        super(container);
        // Handler registrieren.
        this.registerHandler(new AComponentContainerHandler(this, tabbedPanePlacement));
        // Standardhandler registrieren.
        this.registerDefaultHandlers();
    }

    /**
     * Konstruktor für gewöhnliche Anwendungen.
     * Die Sub-Komponenten werden je nach <code>useDocking</code> in einem Docking-Container
     * oder in einem Tab-Container mit oben liegenden Tabs verwaltet.
     * @param container der zugehörige Client-Container.
     * @param useDocking wenn true ist es möglich dieses Komponentenfenster zu ziehen.
     */
    public AClientComponentContainer(IClientContainer container, boolean useDocking) {
        super(container);
        ISubComponentContainer subComponentContainer;
        // The choice fixes how sub-components are laid out. AComponentContainerHandler may still
        // swap a tabbed or docking pane for a simple one when there is exactly one sub-component.
        if (useDocking) {
            subComponentContainer = new ADockingSubComponentContainer();
        } else {
            subComponentContainer = new ATabbedContainer(SwingConstants.TOP);
        }
        // Handler registrieren.
        this.registerHandler(new AComponentContainerHandler(this, subComponentContainer));
        // Standardhandler registrieren.
        this.registerDefaultHandlers();
    }

    /**
     * Registiert alle nicht gesetzten Standard-Handler.
     */
    private void registerDefaultHandlers() {
        // The container handler is an AComponentHandler and was registered just before this runs.
        // So this slot is normally already filled, and no plain AComponentHandler is created. The
        // container handler must therefore be registered before this method.
        if (this.getComponentHandler() == null) {
            this.registerHandler(new AComponentHandler(this));
        }

        if (this.getComponentPaneHandler() == null) {
            this.registerHandler(new AComponentPaneHandler(this, new APanel()));
        }

        if (this.getGuiAccessHandler() == null) {
            this.registerHandler(new AGuiAccessHandler(this));
        }

        if (this.getSubComponentHandler() == null) {
            this.registerHandler(new ASubComponentHandler(this));
        }

        if (this.getPersistenceHandler() == null) {
            this.registerHandler(new APersistenceHandler(this));
        }

        if (this.getExplorerAccessHandler() == null) {
            this.registerHandler(new AExplorerAccessHandler(this));
        }

        if (this.getClipboardHandler() == null) {
            this.registerHandler(new AClipboardHandler(this));
        }

        if (this.getDragDropHandler() == null) {
            this.registerHandler(new ADragDropHandler(this));
        }

        if (this.getUpdateHandler() == null) {
            this.registerHandler(new AUpdateHandler(this));
        }

        if (this.getCommonDialogsHandler() == null) {
            this.registerHandler(new ACommonDialogsHandler(this));
        }
    }

    // IClientComponentContainer
    @Override
    public IComponentContainerHandler getContainerHandler() {
        return m_containerHandler;
    }

    // Methoden der Basisklasse
    @Override
    public void registerHandler(IFrameworkHandler handler) {
        super.registerHandler(handler);

        // Also runs from the base constructor. A later registration of another container handler
        // replaces this one.
        if (handler instanceof IComponentContainerHandler) {
            m_containerHandler = (IComponentContainerHandler)handler;
        }
   }

    // Interface IEventHandler
    @Override
    public void processEvent(IClientEvent event) {
        // This container implements IEventHandler, so the base constructor registered it as its
        // own event handler. Events are forwarded to the AEventHandler field, which is only set
        // after the base constructor returns, so events must not arrive before construction ends.
        m_eventHandler.processEvent(event);
    }

    // Interface ISelectionHandler

    /**
     * Liefert die IDs der aktuell im Container ausgewählten Knoten.
     * @return Array mit den IDs der aktuell ausgewählten Knoten.
     */
    @Override
    public INodeId[] getSelectedNodes() {
        // Every constructor registers a container handler, so it is not null here once
        // construction has finished.
        IClientSubComponent focusedComponent = this.getContainerHandler().getFocussedComponent();

        if (focusedComponent != null) {
            ISelectionHandler selectionHandler = focusedComponent.getSelectionHandler();

            if (selectionHandler != null) {
                return selectionHandler.getSelectedNodes();
            }
        }

        // Returns an empty array, never null, when nothing is focused or the focused component has
        // no selection handler.
        return new INodeId[0];
    }
}
