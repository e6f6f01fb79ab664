/*
 * Defines the top-level demo client component. On construction it loads the demo resource bundle
 * for the container's interface locale, then registers a fixed set of demo handlers and a profile
 * with the base class. Most of the typed handler getters return null; the component's behaviour
 * comes from the objects handed to registerHandler in initHandler.
 */
package com.quadetro.aris.client.components.democomp;

import com.quadetro.aris.client.components.democomp.logic.componenthandler.DemoAccessCommonDialog;
import com.quadetro.aris.client.components.democomp.logic.componenthandler.DemoComponentHandler;
import com.quadetro.aris.client.components.democomp.logic.componenthandler.DemoComponentPaneHandler;
import com.quadetro.aris.client.components.democomp.logic.componenthandler.DemoComponentProfile;
import com.quadetro.aris.client.components.democomp.logic.componenthandler.DemoExplorerAccessHandler;
import com.quadetro.aris.client.components.democomp.logic.componenthandler.DemoGuiAccessHandler;
import com.quadetro.aris.client.components.democomp.logic.componenthandler.DemoMacroHandler;
import com.quadetro.aris.client.components.democomp.properties.DemoBundle;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IHelpHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.utils.resource.IResourceBundle;

public class DemoComponent extends AClientComponent
{

    /**
     * Localized bundle shared with the macro, explorer access, GUI access and common dialog
     * handlers; it is set once in the constructor.
     */
    private IResourceBundle m_bundle;

    /**
     * @param container the client container
     */
    public DemoComponent(IClientContainer container)
    {
        super(container);
        // The bundle must be loaded before initHandler runs, because four of the handlers receive
        // m_bundle in their constructors and would otherwise get null.
        m_bundle = DemoBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        initHandler();
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientComponent#getComponentId()
     */
    public int getComponentId() {
        // Component id 998. AccessCommonDialog compares event source ids against this same value
        // to keep its page out of the global selection properties dialog for selections coming
        // from this component.
        return 998;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.framework.components.IClientComponent#getCommandHandler
     * ()
     */
    @Override
    public ICommandHandler getCommandHandler() {
        // Returns null for this handler kind, as do the other typed getters below except
        // getGuiAccessHandler.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientComponent#
     * getComponentStateHandler()
     */
    @Override
    public IComponentStateHandler getComponentStateHandler() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientComponent#getEventHandler
     * ()
     */
    @Override
    public IEventHandler getEventHandler() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientComponent#getHelpHandler
     * ()
     */
    @Override
    public IHelpHandler getHelpHandler() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.framework.components.IClientComponent#getClipboardHandler
     * ()
     */
    @Override
    public IClipboardHandler getClipboardHandler() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.framework.components.IClientComponent#getDragDropHandler
     * ()
     */
    @Override
    public IDragDropHandler getDragDropHandler() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.framework.components.IClientComponent#getSelectionHandler
     * ()
     */
    @Override
    public ISelectionHandler getSelectionHandler() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientComponent#getUpdateHandler
     * ()
     */
    @Override
    public IUpdateHandler getUpdateHandler() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientComponent#getGuiAccessHandler
     * ()
     */
    @Override
    public IGuiAccessHandler getGuiAccessHandler() {
        // Defers to the base class instead of returning null like the neighbouring getters.
        return super.getGuiAccessHandler();
    }

    /**
     * Called once from the constructor after super(container) and after m_bundle is set.
     * DemoComponentHandler and DemoComponentPaneHandler take no arguments; the other four get this
     * component and the bundle. The profile is set after all handlers are registered.
     */
    private void initHandler() {
        // register our handlers
        registerHandler(new DemoMacroHandler(this, m_bundle));
        registerHandler(new DemoExplorerAccessHandler(this, m_bundle));
        registerHandler(new DemoGuiAccessHandler(this, m_bundle));
        registerHandler(new DemoComponentHandler());
        registerHandler(new DemoAccessCommonDialog(this, m_bundle));
        registerHandler(new DemoComponentPaneHandler()); 
        // register the profile
        setProfile(new DemoComponentProfile());
    }

}
