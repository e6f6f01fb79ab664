/*
 * Symbol toolbar component for the BO designer, with component id 94. Its
 * ADesignerSymbolbarHandler fills the symbol bar and, on event 3003 (sent by
 * ABODesignerComponent.sendSelectedModelChangedEvent), inserts the toolbar of the designer's
 * current frame. It reaches that toolbar through the designer component registered under id 61. So
 * the designer must be registered and initialized before event 3003 arrives.
 */
package com.quadetro.aris.client.components.bodesigner.common;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.ABOClientComponent;
import com.quadetro.aris.client.common.designer.handler.ADesignerSymbolbarHandler;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class ABODesignerSymbolbarComponent extends ABOClientComponent implements IEventHandler,
        IGuiAccessHandler {

    private final ADesignerSymbolbarHandler m_symbolBarHandler;

    public ABODesignerSymbolbarComponent(IClientContainer container) {
        super(container);
        // The handler is created and registered before the profile is set, because the final field
        // must be assigned in the constructor.
        m_symbolBarHandler = new ADesignerSymbolbarHandler(this);
        registerHandler(m_symbolBarHandler);
        // The nested profile declares no server proxies, system filters or help sets, and allows
        // only the STANDARD server mode.
        setProfile(new ABODesignerProfile());
    }

    public int getComponentId() {
        return (94);
    }

    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.BODESIGNER };
    }

    /**
     * Only event 3003 is handled; every other event id is ignored.
     */
    public void processEvent(IClientEvent event) {
        switch (event.getID()) {
            case 3003:
                m_symbolBarHandler.insertToolBar(getToolBar());
                break;
        }
    }

    /**
     * Follows the chain from the designer component through its frame and designer pane to the
     * currently active symbol toolbar.
     */
    private SymbolToolBar getToolBar() {
        return getDesigner().getFrame().getDesignerPane().getDesignerFrame()
                .getCurrentToolBar();
    }

    /**
     * The cast assumes the component registered under id 61 is an ABODesignerComponent.
     */
    private ABODesignerComponent getDesigner() {
        // 61 is the id of ABODesignerComponent
        return (ABODesignerComponent) getContainer().getComponentController()
                .getClientComponent(61);
    }

    /**
     * The first bar argument is ignored; only the symbol bar is passed to the handler.
     */
    public void createGuiBarAccess(IGuiBarAccess dummy, IGuiBarAccess symbolbar) {
        m_symbolBarHandler.createGuiBarAccess(symbolbar);
    }

    /**
     * This component contributes no popup menu entries.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
    }

    private static class ABODesignerProfile implements IComponentProfile {

        public AServerProxyType[] getUsedServerProxys() {
            return new AServerProxyType[0];
        }

        public INodeId[] getSystemFilters() {
            return new INodeId[0];
        }

        public AHelpSetType[] getUsedHelpSets() {
            return new AHelpSetType[0];
        }

        public AServerMode[] getServerModes() {
            return new AServerMode[] {AServerMode.STANDARD};
        }
    }
}
