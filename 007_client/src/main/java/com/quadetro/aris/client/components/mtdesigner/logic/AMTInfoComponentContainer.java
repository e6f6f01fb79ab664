/*
 * Info component container for the model transformation module, extending the shared
 * info-component base. It also acts as a component pane handler, supplying a localized title and
 * tooltip from the module's resource bundle. It supplies no panel or icon of its own and does not
 * declare itself the module's main component.
 */
package com.quadetro.aris.client.components.mtdesigner.logic;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.info.logic.AAbstractInfoComponentContainer;
import com.quadetro.aris.client.components.mtdesigner.properties.AMTAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Diese Klasse stellt die Informationskomponente für die ModelTransformation bereit.
 */

public class AMTInfoComponentContainer extends AAbstractInfoComponentContainer implements IComponentPaneHandler
{
    /**
     * Set in the constructor; getBundle reloads it if it is ever null, so readers should go
     * through getBundle.
     */
    private IResourceBundle m_ResBundle = null;

    /**
     * Einziger Konstruktor
     * 
     * @param container
     *            Der <code>IClientContainer</code>
     */
    public AMTInfoComponentContainer(IClientContainer container)
    {
        super(container);
        m_ResBundle = AMTAdminBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    public int getComponentId()
    {
        // Fixed identifier for this component, distinct from the ids of the module's symbol bar
        // and explorer.
        return 185;
    }

    /** @see com.quadetro.aris.client.components.info.logic.AAbstractInfoComponentContainer#getModuleType() */
    protected AModuleType getModuleType()
    {
        return AModuleType.MODELTRANSFORMATION;
    }

    /** @see com.quadetro.aris.client.components.info.logic.AAbstractInfoComponentContainer#processEvent(IClientEvent) */
    @Override
    public void processEvent(IClientEvent event)
    {
        super.processEvent(event);
    }

    /**
     * Liefer die ResourceBundle des Moduls
     * @return ResourceBundle
     */
	public IResourceBundle getBundle()
	{
        // $JL-NULL$
		if (m_ResBundle == null)
		{
			// Performs the same interface-locale lookup as the constructor.
			m_ResBundle = AMTAdminBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
		}
		return m_ResBundle;
	}
	
    /** @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getPanel() */
    public JComponent getPanel()
    {
        return null;
    }

    /** @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTitle() */
    public String getTitle()
    {
        IResourceBundle bundle = getBundle();
        // Both pane texts are looked up by key in the module bundle, so a renamed key must still
        // match an entry in that bundle.
        return bundle.getString("MT_ADMIN_INFO_COMPONENT.DBI");//$NON-NLS-1$
    }

    /** @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTooltip() */
    public String getTooltip()
    {
        IResourceBundle bundle = getBundle();
        return bundle.getString("MT_ADMIN_INFO_COMPONENT.TTP");//$NON-NLS-1$
    }

    /** @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getIcon(boolean) */
    public Icon getIcon(boolean big)
    {
        return null;
    }

    /** @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#isModuleMainComponent() */
    public boolean isModuleMainComponent()
    {
        return false;
    }
}
