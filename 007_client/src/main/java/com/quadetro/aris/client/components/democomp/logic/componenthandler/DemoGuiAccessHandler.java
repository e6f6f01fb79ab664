/*
 * Puts the START_DEMO action into the component's menu bar and toolbar, and into the popup menu
 * when the selection starts with a demo component node. Each action is built from START_DEMO for
 * the container's current interface locale and is backed by a DemoComponentActionHandler, which
 * gets the container and bundle from the base class.
 */
package com.quadetro.aris.client.components.democomp.logic.componenthandler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.democomp.logic.DemoComponentActionHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Demo framework handler responsible for registering the
 * specific gui content (MenuBar/ToolBar as well Popup)
 */
public class DemoGuiAccessHandler extends AbstractDemoFrameworkHandler
        implements IGuiAccessHandler
{
    /**
     * Constructor
     * 
     * @param component
     *            the current demo component
     * @param bundle
     *            the resource bundle of the demo component
     */
    public DemoGuiAccessHandler(IClientComponent component, IResourceBundle bundle)
    {
        super(component, bundle);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess,
     *      com.quadetro.aris.client.common.IGuiBarAccess)
     */
    public void createGuiBarAccess(IGuiBarAccess toolBarAccess,
            IGuiBarAccess menuAccess)
    {
        // One action handler serves both the menu action and the toolbar action created in this
        // call.
        DemoComponentActionHandler handler = 
            new DemoComponentActionHandler(getContainer(), getBundle());
        
        // The menu entry and the toolbar entry are created separately from START_DEMO, each in the
        // current interface locale.
        menuAccess.addGuiAction(null, 
                AGuiActionType.START_DEMO.createMenuAction(handler, 
                        getContainer().getLocaleController().getInterfaceLocale()));

        toolBarAccess.addGuiAction(null, 
                AGuiActionType.START_DEMO.createToolBarAction(handler, 
                        getContainer().getLocaleController().getInterfaceLocale()));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess,
     *      com.quadetro.aris.client.framework.events.IClientEvent)
     */
    public void createPopupAccess(IPopupAccess access, IClientEvent event)
    {
        // Checks the length before reading index 0, so an empty selection adds no popup entry.
        if (event.getSelectedNodes().length > 0)
        {
            // Only the first selected node decides. A selection that starts with a demo component
            // node gets the entry even if later nodes are of other kinds.
            if (event.getSelectedNodes()[0].getKind() == ANodeKind.DEMO_COMPONENT)
            {
                DemoComponentActionHandler handler = 
                    new DemoComponentActionHandler(getContainer(), getBundle());
                
                AGuiAction action = AGuiActionType.START_DEMO.createPopupMenuAction(handler, 
                        getContainer().getLocaleController().getInterfaceLocale());
                
                // The popup action is set up with the demo-component popup configuration.
                action.setActionConfig(APopupActionConfig.DEMOCOMPONENT);
                // Set active here, so the entry is enabled as soon as it is added.
                action.setState(AGuiActionState.ACTIVE);
                access.addPopupAction(null, action);
            }
        }
    }

}
