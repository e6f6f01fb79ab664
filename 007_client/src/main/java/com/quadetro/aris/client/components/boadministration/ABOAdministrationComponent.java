/*
 * Table component of the business-object administration module, built on the BO table component
 * and bound to the BO_ADMIN explorer profile and to tree component 63. During initApp it wraps the
 * inherited GUI access and event handlers in administration-specific ones. The event wrapper
 * forwards each event to the original handler and then, for events 6218 and 6411, refreshes GUI
 * access for the selected nodes. Titles, tooltips and server error messages come from a resource
 * bundle looked up on each call for the container's current interface locale.
 */
package com.quadetro.aris.client.components.boadministration;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.boadministration.handler.ABOAdminGuiAccessHandler;
import com.quadetro.aris.client.components.boadministration.handler.ABOAdminTableDefHandler;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.components.boexplorer.common.ABOTableComponent;
import com.quadetro.aris.client.components.explorerpool.common.table.AMultiServerTableDefHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

import javax.swing.Icon;

public class ABOAdministrationComponent extends ABOTableComponent
{
    private ABOAdminGuiAccessHandler m_GuiAccessHandler;

    public ABOAdministrationComponent(IClientContainer container)
    {
        super(container);
    }

    public void initApp() throws AUserCancelException
    {
        // The wrappers are created after super.initApp and take the handlers returned by
        // getGuiAccessHandler and getEventHandler as delegates.
        super.initApp();

        // Kept in a field so that the inner event handler can call updateGuiAccess on it.
        m_GuiAccessHandler = new ABOAdminGuiAccessHandler(this, getGuiAccessHandler());
        registerHandler(m_GuiAccessHandler);

        registerHandler(new ABOAdminEventHandler(getEventHandler()));
    }

    public int getComponentId()
    {
        return 40;
    }

    protected AExplorerProfileType getProfileType()
    {
        return AExplorerProfileType.BO_ADMIN;
    }

    protected int getTreeComponentId()
    {
        // Equals the id that ABOAdministrationTreeComponent.getComponentId returns.
        return 63;
    }

    protected String getHelpResKey()
    {
        return "HID_ELEMENT_SELECTED.HLP";
    }

    public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
    {
        // Only the BO_ADMIN profile gets a table definition handler: an administration handler
        // that wraps a multi-server one. Any other profile gets null.
        if(profile.getProfileType().equals(AExplorerProfileType.BO_ADMIN))
        {
            return new ABOAdminTableDefHandler(this, new AMultiServerTableDefHandler(this));
        }

        return null;
    }

    public Icon getIcon(boolean vUseLargeIcon)
    {
        return vUseLargeIcon ? AIconType.MODULE_ADMINISTRATION.getIcon() : AIconType.MODULE_ADMINISTRATION_SMALL.getIcon();
    }

    public String getTitle()
    {
        return getBundle().getString("Title.TAB");
    }

    public String getTooltip()
    {
        return getBundle().getString("Title.TTP");
    }

	/**
	 * Shows the server error message in an information dialog.
	 */
    public void operationFailed(AServerAccessException serverException)
	{
        AMessageDialog.showInformation(
            getContainer().getParentFrame(), 
            formatMessage(serverException), 
            getString("ServerError", ".DBT"));
	}

    /**
	 * Localizes the message.
	 */
	private String formatMessage(AServerAccessException accessException)
	{
		return ATextHelper.FormatString(
			getString("ServerError", ".STR"), 
			accessException.getMessage() );
	}

    public IResourceBundle getBundle()
    {
        // Looked up on every call, so the text follows the current interface locale.
        return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
    
    private String getString(String portal, String lang)
    {
        return getBundle().getString( "ID_BO_ADMIN_MANAGER." + portal + lang );
    }
    
	private class ABOAdminEventHandler implements IEventHandler
    {
        /**
         * Original event handler, which may be null; each event is forwarded to it before the
         * administration-specific handling.
         */
        IEventHandler m_delegateHandler;

        private ABOAdminEventHandler(IEventHandler handler)
        {
            m_delegateHandler = handler;
        }

        public void processEvent(IClientEvent vEvent)
        {
            if (m_delegateHandler != null)
            {
                m_delegateHandler.processEvent(vEvent);
            }

            // For events 6218 and 6411, GUI access is recomputed from the event's selected nodes.
            // The null check covers calls made before initApp sets the field.
            switch (vEvent.getID())
            {
                case 6218 :
                case 6411 :
                    if (m_GuiAccessHandler != null)
                        m_GuiAccessHandler.updateGuiAccess(vEvent.getSelectedNodes());
                    break;
            }
        }
    }

	public Locale getInterfaceLocale() {
		return getContainer().getLocaleController().getInterfaceLocale();
	}

}
