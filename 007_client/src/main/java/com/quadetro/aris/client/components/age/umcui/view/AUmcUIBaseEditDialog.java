/*
 * Base class for the user-management edit dialogs. It keeps the component and its resource bundle
 * and offers a shared localized warning, shown over the component's parent frame, for when an LDAP
 * DN change fails.
 */
package com.quadetro.aris.client.components.age.umcui.view;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.utils.resource.IResourceBundle;

public class AUmcUIBaseEditDialog {

    protected final AUmcUIComponent m_component;
    protected final IResourceBundle m_bundle;

    public AUmcUIBaseEditDialog(AUmcUIComponent component) {
        m_component = component;
        m_bundle    = m_component.getBundle();
    }

    protected void showLdapDnChangeError() {
        AMessageDialog.showWarning(m_component.getParentFrame(),
                m_bundle.getString("UMC_UI.VIEW.LDAP_DN_FAILED.WRG"),
                m_bundle.getString("UMC_UI.VIEW.INFO.DBT"));
    }
}
