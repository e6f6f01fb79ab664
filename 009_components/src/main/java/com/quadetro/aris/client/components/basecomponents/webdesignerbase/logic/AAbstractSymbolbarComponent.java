/*
 * Keeps the designer's symbol bar showing the toolbar of the modeling panel in front, but only
 * while this component's module is selected. Selected client events call updateToolbar, which is
 * synchronized and logs exceptions. It then calls updateToolbarInternal, which compares the
 * toolbar from getToolBar by identity with the one last inserted. If the toolbar changed from one
 * to none, the old one is refreshed and the bar is cleared. If a new toolbar is present, it is
 * refreshed and inserted. One ADesignerSymbolbarHandler, created with the component, serves as
 * registered handler, profile and target of GUI bar access.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.designer.handler.ADesignerSymbolbarHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Diese Komponente bildet die Schnittstelle zum Symbolbar im Designer
 */
public abstract class AAbstractSymbolbarComponent extends AClientComponent implements IEventHandler, IGuiAccessHandler {
    /**
     * Created by the field initializer before the constructor body runs, so it already exists when
     * registerHandler and setProfile use it.
     */
    private ADesignerSymbolbarHandler m_symbolBarHandler = new ADesignerSymbolbarHandler(this);
    /**
     * The toolbar last passed to the handler, or null; compared by reference, not by equals.
     */
    private SymbolToolBar m_currentToolBar;

    /**
     * Erzeugt die Komponente
     * 
     * @param container Container der Komponenten
     */
    public AAbstractSymbolbarComponent(IClientContainer container) {
        super(container);
        registerHandler(m_symbolBarHandler);
        setProfile(m_symbolBarHandler);
    }

    /**
     * Liefert die Komponenten-Id (eindeutige Zuordnung zu den Komponenten im ARIS Designer)
     * 
     * @see #getModuleType()
     */
    @Override
    public abstract int getComponentId();

    /**
     * Liefert den korrespondierenden Modultype
     * 
     * @see #getComponentId()
     */
    protected abstract AModuleType getModuleType();

    /**
     * @return Designer Symbolbar Handler
     */
    protected ADesignerSymbolbarHandler getSymbolBarHandler() {
        return m_symbolBarHandler;
    }

    public void processEvent(IClientEvent event) {
        // While the module is not selected, every event is ignored, whatever its ID.
        boolean isModuleSelected = getContainer().getModuleController().isModuleSelected(getModuleType());
        if (!isModuleSelected) {
            return;
        }
        switch (event.getID()) {
        // For this ID the toolbar is updated only when the event carries at least one selected
        // node; a null or empty array does nothing.
        case 3003: {
            // nur aktualisieren, wenn Knoten ausgewählt sind
            INodeId[] selectedNodes = event.getSelectedNodes();
            if (selectedNodes != null && selectedNodes.length > 0) {
                updateToolbar();
            }
            break;
        }
        // These IDs trigger an update without further checks.
        case 3007:
        case 3008:
        case 6218:
        case 8206:
            updateToolbar();
            break;
        case 6222:
            isModuleSelected = getContainer().getModuleController().isModuleSelected(getModuleType());
            if (!isModuleSelected) {
                break;
            }
            updateToolbar();
            break;
        default:
            break;
        }
    }

    /**
     * Holt sich die aktuelle Toolbar, sofern sich diese geändert hat, und
     * aktiviert sie.
     */
    synchronized void updateToolbar() {
        try {
            updateToolbarInternal();
        } catch (Exception e) {
            AClientDebug.printStackTrace(e);
        }
    }

    /**
     * Holt sich die aktuelle Toolbar, sofern sich diese geändert hat, und
     * aktiviert sie.
     */
    private void updateToolbarInternal() {
        SymbolToolBar newToolBar = getToolBar();
        // The same toolbar instance means no work, so repeated events while nothing changes cost
        // only the getToolBar lookup.
        if (m_currentToolBar == newToolBar) {
            return;
        }

        // Clearing happens only when going from a toolbar to none. Switching from toolbar A to
        // toolbar B skips the clear and inserts B directly.
        if (mustToolbarCleared(newToolBar)) {
            clearToolBar();
        }
        // The new toolbar is recorded before refresh and insert run.
        m_currentToolBar = newToolBar;
        if (m_currentToolBar != null) {
            m_currentToolBar.refresh();
            m_symbolBarHandler.insertToolBar(m_currentToolBar);
        }
    }

    private boolean mustToolbarCleared(SymbolToolBar newToolBar) {
        return m_currentToolBar != null && newToolBar == null;
    }

    private void clearToolBar() {
        // m_currentToolBar is non-null here, because mustToolbarCleared checks that before this
        // method is called.
        m_currentToolBar.refresh();
        m_symbolBarHandler.clearToolbar();
    }

    /**
     * Determine and update the currently visible ToolBar.
     */
    protected SymbolToolBar getToolBar() {
        // Any missing link in the chain — designer, selected modeling panel, designer component or
        // frame — ends in the null return below. If a toolbar was shown, the next update then
        // clears it.
        ADesignerComponent designer = getDesigner(); // designer lookup
        if ( designer != null ) {
            IDesignerTabItem modelingPanel = designer.getSelectedModelingPanel();
            if ( modelingPanel != null ) {
                DesignerComponent designerComponent = modelingPanel.getDesignerComponent();
                if ( designerComponent != null ) {
                    DesignerFrame designerFrame = designerComponent.getDesignerFrame();
                    // A frame that exists but is not showing counts as having no toolbar.
                    if ( designerFrame != null && designerFrame.isShowing() ) {
                        return designerFrame.getCurrentToolBar();
                    }
                }
            }
        }
        
        // default
        return null;
    }

    /**
     * Liefert den Designer
     * 
     * @return Der Designer
     */
    protected ADesignerComponent getDesigner() {
        // Unlike the view components, the designer is not cached here and is looked up on every
        // call.
        return ADesignerComponent.getDesignerComponent(getContainer());
    }

    /**
     * @return Der ADesignerSymbolbarHandler
     */
    public ADesignerSymbolbarHandler getSymbolbarHandler() {
        return m_symbolBarHandler;
    }

    /**
     * Adds nothing to popups.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {

    }

    /**
     * Fügt neue Komponenten in die Symbolbar ein, Menüelemente in das Menü etc.
     */
    public void createGuiBarAccess(IGuiBarAccess guiAccess, IGuiBarAccess oldAccess) {
        // Only oldAccess is passed on to the symbol bar handler.
        m_symbolBarHandler.createGuiBarAccess(oldAccess);
    }
}
