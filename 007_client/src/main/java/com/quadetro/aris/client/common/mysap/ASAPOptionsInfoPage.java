/*
 * Option page that shows only a fixed informational text for SAP options. Its title and wording
 * come from ACommonBundle strings for the parent's interface locale. The bundle is kept so that
 * getHelpId reads its help id for the same locale.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class ASAPOptionsInfoPage extends ADefaultPropertyAndOptionPage {

    private IResourceBundle m_ResourceBundle;

    public ASAPOptionsInfoPage(AClientComponent parent) {
        m_ResourceBundle = ACommonBundle.getBundle(parent.getContainer().getLocaleController().getInterfaceLocale());

        setTitle(m_ResourceBundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI"));
        AInfoPane infoPane = new AInfoPane(m_ResourceBundle.getString("MAINMENU.VIEW.SAP.OPTIONS.DBI"));
        ALayoutablePanel panel = new ALayoutablePanel();
        // The info pane is added so that it stretches in both directions.
        panel.add(infoPane, AResizing.BOTH);
        panel.fillGap();
        setPanel(panel);
    }

    public String getHelpId() {
        // The help id is read from the bundle rather than hard-coded, so it follows the same
        // locale.
        return m_ResourceBundle.getString("HID_WDESR3_OPTIONS.HLP");
    }

}
