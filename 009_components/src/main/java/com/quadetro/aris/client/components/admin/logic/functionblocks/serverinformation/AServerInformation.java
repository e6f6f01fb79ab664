/*
 * Supplies a proxy settings page for a server node. The constructor loads a login wizard resource
 * bundle for the locale of the inherited m_bundle. getPropertyPage then builds an AProxyPage from
 * three things: the title from getPageTitle, the server name from the node's server context, and
 * that same bundle.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.serverinformation;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.login.pages.AProxyPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AServerInformation extends AFunctionBlock {
    private IResourceBundle m_resourceBundle;
    private Locale m_locale;

public AServerInformation(AAdminConfigurationBase cfg) {
    super(cfg);

    // Taking the locale from the inherited bundle shows the proxy page in the same language as the
    // admin texts.
    m_locale = m_bundle.getLocale();
    // If loading fails, the stack trace is printed and m_resourceBundle stays null, and
    // getPageTitle and getPropertyPage both dereference it.
    try {
        m_resourceBundle = ALoginWizardBundle.getBundle(m_locale);
    } catch(Exception e) {
        e.printStackTrace();
    }
}

public IPropertyAndOptionPage getPropertyPage(INodeId id) {
    return new AProxyPage(getPageTitle(), id.getServerContext().getServerName(), m_resourceBundle);
}

public String getPageTitle() {
    return m_resourceBundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.TITLE.DBT");
}
}
