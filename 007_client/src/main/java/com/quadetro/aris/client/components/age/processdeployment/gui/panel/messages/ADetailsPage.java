/*
 * Dialog page that shows the detailed error text for one deployment message in a read-only,
 * scrollable text area. The text is built once in the constructor for the bundle's locale, so it
 * does not follow later changes to the message.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.panel.messages;

import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class ADetailsPage extends ADefaultPage {

    private final IResourceBundle m_bundle;
    private final ATextArea m_area = new ATextArea();

    public ADetailsPage(ADeployMessage deployMessage, IResourceBundle bundle) {

        this.m_bundle = bundle;

        m_area.setEditable(false);
        m_area.setText(AGEMessagesHelper.getDetailDeployErrorMessage(deployMessage, bundle.getLocale()));

        // The scroll pane row is added with AResizing.BOTH, the same setting the save page uses
        // for its table.
        m_Panel.add(new ARow(new AScrollPane(m_area), AResizing.BOTH));
    }

    public String getHelpId() {
        return m_bundle.getString("HID.DEPLOYMENT.Details.MSG.PAGE.HLP");
    }
}
