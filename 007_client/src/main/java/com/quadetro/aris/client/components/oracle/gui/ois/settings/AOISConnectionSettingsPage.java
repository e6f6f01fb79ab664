/*
 * Settings page for the host address and port of the identity service connection. When it opens,
 * it splits the stored URL at the last colon into the address and the port. On apply, it joins
 * them back as "address:port". The test button passes the values currently in the controls to the
 * action input, so a connection can be tried without applying them first.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.settings;

import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SpinnerNumberModel;

public class AOISConnectionSettingsPage extends AOISSettingsBasePage {
    //input
    private ITextField  m_tbAddress;
    /**
     * Number spinner limited to 0–65535, with 389 shown when the stored URL gives no port.
     */
    private ISpinner    m_sbPort;

    //output
    private IButton     m_btnTestConnection;

    /**
     * Constructor
     *
     * @param pActionInput  Action input object
     */
    public AOISConnectionSettingsPage(ISettingsActionInput pActionInput) {
        super ("DLG.PROPERTIES.PAGE.OIS_CONNECTION_SETTINGS.TITLE.DBT", pActionInput);
    }

    public String getHelpId() {
        return getString("HID.OIS_CONNECTION_SETTINGS.HLP");
    }


    @Override
    protected void createControls() {
        m_tbAddress   = AGuiFramework.createTextField(null, "", 0);
        // The spinner model holds Integers, which the test listener and the URL join depend on.
        m_sbPort      = AGuiFramework.createSpinner(new SpinnerNumberModel(389, 0, 65535, 1));

        m_btnTestConnection = AGuiFramework.createButton(getString("DLG.PROPERTIES.PAGE.OIS_CONNECTION_SETTINGS.TEST_CONNECTION.BTN")
                                                       , getMnemonic("DLG.PROPERTIES.PAGE.OIS_CONNECTION_SETTINGS.TEST_CONNECTION.BTN"));
        m_btnTestConnection.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent pE) {
                // Uses the values currently in the controls, not the saved settings.
                getActionInput().testConnection(m_tbAddress.getText(), (Integer)m_sbPort.getValue());
            }
        });
    }

    @Override
    protected void initializeData() {

        String sURL = getActionInput().getSettings().m_sURL;

        // An empty stored URL leaves the controls at their defaults: an empty address and port
        // 389.
        if(0 < sURL.length()) {
            int colon = sURL.lastIndexOf(':');
            String sPort = sURL.substring(colon + 1);
            // The text after the last colon counts as a port only if a colon exists and that text
            // is all digits. For example, "ldaphost:636" gives address "ldaphost" and port 636.
            // "ldaphost" has no colon, and "a:b:x" ends in non-digits; in both cases the whole
            // string becomes the address and the port stays at its default.
            if(0 <= colon && sPort.matches("\\d+")) {
                m_tbAddress.setText(sURL.substring(0, colon));
                int port = Integer.parseInt(sPort);
                m_sbPort.setValue(port);
            } else {
                m_tbAddress.setText(sURL);
            }
        }
    }

    @Override
    protected ALayoutablePanel createPanel() {
        ALayoutablePanel  panel = new ALayoutablePanel();

        ITitledPanel hostPanel = AGuiFramework.createTitledPanel(getString("DLG.PROPERTIES.PAGE.OIS_CONNECTION_SETTINGS.HOST_INFO.DBI"));
        ILabel labelAddress = AGuiFramework.createLabel(getString("DLG.PROPERTIES.PAGE.OIS_CONNECTION_SETTINGS.ADDRESS.DBI")
                , getMnemonic("DLG.PROPERTIES.PAGE.OIS_CONNECTION_SETTINGS.ADDRESS.DBI")
                , null);
        labelAddress.setLabelFor(m_tbAddress.getJComponent());

        IGuiFrameworkRow rowAddress = AGuiFramework.createRow();
        rowAddress.add(labelAddress, 0);
        rowAddress.add(m_tbAddress,  2);
        hostPanel.add(rowAddress);

        ILabel labelPort = AGuiFramework.createLabel(getString("DLG.PROPERTIES.PAGE.OIS_CONNECTION_SETTINGS.PORT.DBI")
                                                   , getMnemonic("DLG.PROPERTIES.PAGE.OIS_CONNECTION_SETTINGS.PORT.DBI")
                                                   , null);
        labelPort.setLabelFor(m_sbPort.getJComponent());

        IGuiFrameworkRow rowPort = AGuiFramework.createRow();
        rowPort.add(labelPort,  0);
        rowPort.add(m_sbPort,   0);
        hostPanel.add(rowPort);


        IGuiFrameworkRow  rowHostSettings = AGuiFramework.createRow();
        rowHostSettings.add(hostPanel, 2);

        IGuiFrameworkRow rowTestConnection = AGuiFramework.createRow();
        rowTestConnection.add(m_btnTestConnection, 0);

        panel.add(rowHostSettings);
        panel.add(AGuiFramework.createRow());
        panel.add(rowTestConnection, ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue());
        panel.fillGap();

        return panel;
    }

    @Override
    public void applyChanges() {
        super.applyChanges();
        // The settings are only rewritten if the panel was built, because otherwise the controls
        // still hold their initial values.
        if(null != m_Panel) {
            VOISSettings oisSettings = getActionInput().getSettings();
            // Rebuilds the URL in the same "address:port" form that initializeData splits. For
            // example, address "ldaphost" with port 389 is stored as "ldaphost:389".
            oisSettings.m_sURL = m_tbAddress.getText() + ":" + m_sbPort.getValue();
            getActionInput().setSettings(oisSettings);
        }
    }
}
