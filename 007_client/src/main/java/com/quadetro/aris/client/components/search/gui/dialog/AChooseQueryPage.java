/*
 * Dialog page that wraps an AChooseQueryPanel, exposing its selected query and a help id. The
 * constructor passes on the configuration exception from the query lookup and the panel's
 * IllegalStateException for an empty list.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

class AChooseQueryPage extends ADefaultPage {

    private IResourceBundle m_Bundle;

    public AChooseQueryPage(IQueryAccessHandler a_QueryProxy, int a_iItemKind, int[] a_ItemTypeNums,
            IResourceBundle a_Bundle, Locale a_InterfaceLocale, IQueryClickedListener a_Listener)
            throws AConfigurationProviderException {
        // The inherited m_Panel is always an AChooseQueryPanel here, which keeps the cast in
        // getQueryInfo valid.
        m_Panel = new AChooseQueryPanel(a_QueryProxy, a_iItemKind, a_ItemTypeNums, a_Bundle, a_InterfaceLocale, a_Listener);
        m_Bundle = a_Bundle;
    }

    public AInformation getQueryInfo() {
        return ((AChooseQueryPanel) m_Panel).getQueryInfo();
    }

    public String getHelpId() {
        // The help id is looked up in the resource bundle on every call.
        return m_Bundle.getString("HID_CHOOSE_QUERY_DIALOG.HLP");
    }

}
