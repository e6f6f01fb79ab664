/*
 * Acts as the LDAP client component: its constructor wires the LDAP common dialogs handler and the
 * LDAP external identity service into the client, then hands UMC registration to whichever
 * IUMCPlugin the plugin manager returns. Two action inputs are built, each pairing this component
 * with a different resource bundle, so LDAP and UMC pages resolve their texts from separate
 * property files. The remaining getters report fixed metadata: the component id, one LDAP server
 * proxy, the standard server mode, and no help sets or system filters.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.ldap.umc.AUMCResourceBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This implements the ARIS Client component to configure the LDAP support in ARIS
 */
public final class ALdapClientComponent extends AClientComponent implements IComponentProfile {

    /**
     * ctor
     * 
     * @param container The ARIS Client Container to use
     */
    public ALdapClientComponent(final IClientContainer container) {
        // Java requires the superclass constructor to run before the registrations below hand this
        // component to their inputs.
        super(container);

        // Get the resource bundle for the locale
        IResourceBundle bundle = ALdapClientResourceBundle.getBundle(container.getLocaleController().getInterfaceLocale());

        // Register the Handler for the Database properties
        AActionInput input = new AActionInput(this, bundle);
        registerHandler(new ALdapClientCommonDialogsHandler(input));
        AExternalIdentityServiceRegistrar.registerExternalService(new ALDAPServiceHandler(input));

        IResourceBundle umcBundle = AUMCResourceBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        IUMCPlugin umcPlugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IUMCPlugin.class);
        // With AUMCPlugin this registers the UMC service handler; with AORAUMCPlugin nothing
        // further is registered.
        umcPlugin.registerUMC(new AActionInput(this, umcBundle));
    }

    public int getComponentId() {
        return 124;
    }

    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] {};
    }

    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.LDAP };
    }

    public INodeId[] getSystemFilters() {
        return new INodeId[] {};
    }

    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }

}
