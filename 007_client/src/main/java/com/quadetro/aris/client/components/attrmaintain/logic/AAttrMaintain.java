package com.quadetro.aris.client.components.attrmaintain.logic;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.attrmaintain.properties.AAttrMaintainBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This class is the attribute maintenance component
 */
public class AAttrMaintain extends AClientComponent implements IComponentProfile
{
    /** input for all actions included in the component */
    private AActionInput m_ActionInput = new AActionInput(this,
            getInterfaceLocaleBundle());

    /**
     * {@inheritDoc}
     */
    public AAttrMaintain(IClientContainer container)
    {
        // Field initializers run after super(container) returns, so getContainer() is usable when
        // m_ActionInput is built. That input also exists before it is handed to the handler below.
        super(container);

        // register gui access handler
        registerHandler(new AAttrMaintainGuiAccessHandler(m_ActionInput));
    }

    /**
     * {@inheritDoc}
     */
    public int getComponentId()
    {
        return 89;
    }

    /**
     * {@inheritDoc}
     */
    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[] { AHelpSetType.ATTRMAINTAIN };
    }

    /**
     * {@inheritDoc}
     */
    public AServerProxyType[] getUsedServerProxys()
    {
        // Only the METHOD proxy is declared as used by this component.
        return new AServerProxyType[] { AServerProxyType.METHOD };
    }

    /**
     * {@inheritDoc}
     */
    public INodeId[] getSystemFilters()
    {
        // attribute maintenance has no database dependent system filters
        return new INodeId[0];
    }

    /**
     * Gets the LocaleBundle for the current interface language.
     * 
     * @return the LocaleBundle for the interface language.
     */
    private IResourceBundle getInterfaceLocaleBundle()
    {
        try
        {
            // Any failure, including a missing container or locale controller, is caught. The
            // action input is then built with a null bundle.
            return AAttrMaintainBundle.getBundle(getContainer()
                    .getLocaleController().getInterfaceLocale());
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Gets the allowed server modes for the profiling component
     * 
     * @return only STANDARD_SERVERMODE is allowed
     * 
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
     */
    public AServerMode[] getServerModes()
    {
        return new AServerMode[] { AServerMode.STANDARD };
    }
}
