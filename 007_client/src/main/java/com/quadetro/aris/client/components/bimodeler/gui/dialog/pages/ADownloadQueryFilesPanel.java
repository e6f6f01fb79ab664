/*
 * Builds a panel where the user enters a client target path, chooses whether to save on the
 * server, and enters a server target path, next to an example text. The constructor builds the
 * widgets through initPanel and then fills them from the stored AModelOption options. The server
 * path field is editable only while the checkbox is selected. The constructor sets this once from
 * the stored option, and the inner listener keeps it in step afterwards. Callers read the user's
 * current choices through the three public getters.
 */
package com.quadetro.aris.client.components.bimodeler.gui.dialog.pages;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ADownloadQueryFilesPanel extends ALayoutablePanel {

    private ASAPBIComponent m_component;

    private IServerContext m_serverContext;

    private IResourceBundle m_bundle;

    private ALabel m_chooseDestinationLabel;

    private ALabel m_clientSystemPathLabel;
    private ATextField m_clientSystemPath;

    private ACheckBox m_checkBox;

    private ALabel m_serverSystemPathLabel;
    private ATextField m_serverSystemPath;

    private ALabel m_exampleLabel;

    private ALabel m_exampleTextLabel;

    /**
     * The bundle must be taken from the component before initPanel runs, because initPanel reads
     * every label text and mnemonic from it.
     */
    public ADownloadQueryFilesPanel(ASAPBIComponent soa, IServerContext context) {
        super();

        m_component = soa;
        m_bundle = m_component.getBundle();
        m_serverContext = context;

        // initPanel creates the text fields and the checkbox, so it must run before the stored
        // option values are written into them below.
        initPanel();

        m_clientSystemPath.setText(AModelOption.getOptions().getSystemPath());
        m_serverSystemPath.setText(AModelOption.getOptions().getServerSystemPath());
        m_checkBox.setSelected(AModelOption.getOptions().saveOnServer());
        // The listener only reacts to user clicks, so editability has to be set here to match the
        // stored option; otherwise a stored "save on server" would leave the field read-only.
        if (m_checkBox.isSelected())
            m_serverSystemPath.setEditable(true);
        else
            m_serverSystemPath.setEditable(false);
    }

    /**
     * Five rows are created locally and added to one inner panel in a fixed order: question,
     * client path, checkbox, server path and example. That inner panel is the only child of this
     * panel; the label, field and checkbox members are kept for later access.
     */
    private void initPanel() {

        ALayoutablePanel panel;
        ARow theRow;
        ARow clientRow;
        ARow checkBoxRow;
        ARow serverRow;
        ARow exampleRow;

        panel = new ALayoutablePanel();

        theRow = new ARow();

        m_chooseDestinationLabel = new ALabel(m_bundle.getString("BI_DWNLDQUERY.USE_DMS_QUESTION.DBI"));

        theRow.add(m_chooseDestinationLabel, AResizing.NONE);

        clientRow = new ARow();
        m_clientSystemPath = new ATextField();
        m_clientSystemPathLabel = new ALabel(m_bundle.getString("BI_DWNLDQUERY.CLIENT_TARGET_PATH.DBI"));
        m_clientSystemPathLabel.setMnemonic(m_bundle.getMnemonic("BI_DWNLDQUERY.CLIENT_TARGET_PATH.DBI"));
        m_clientSystemPathLabel.setLabelFor(m_clientSystemPath);
        clientRow.add(m_clientSystemPathLabel, AResizing.HORIZONTAL);
        clientRow.add(m_clientSystemPath, AResizing.HORIZONTAL);

        checkBoxRow = new ARow();
        m_checkBox = new ACheckBox();
        m_checkBox.setText(m_bundle.getString("BI_DWNLDQUERY_SAVE_ON_SERVER.DBT"));
        m_checkBox.setMnemonic(m_bundle.getMnemonic("BI_DWNLDQUERY_SAVE_ON_SERVER.DBT"));
        // Editability of the server path follows each toggle of the checkbox through this
        // listener.
        m_checkBox.addActionListener(new ASaveOnServerCheckBoxListener());
        checkBoxRow.add(m_checkBox, AResizing.HORIZONTAL);

        serverRow = new ARow();
        m_serverSystemPath = new ATextField();
        m_serverSystemPathLabel = new ALabel(m_bundle.getString("BI_DWNLDQUERY.SERVER_TARGET_PATH.DBI"));
        m_serverSystemPathLabel.setMnemonic(m_bundle.getMnemonic("BI_DWNLDQUERY.SERVER_TARGET_PATH.DBI"));
        m_serverSystemPathLabel.setLabelFor(m_serverSystemPath);
        serverRow.add(m_serverSystemPathLabel, AResizing.HORIZONTAL);
        serverRow.add(m_serverSystemPath, AResizing.HORIZONTAL);

        exampleRow = new ARow();
        m_exampleLabel = new ALabel(m_bundle.getString("BI_DWNLDQUERY.EXAMPLE.DBI"));
        m_exampleTextLabel = new ALabel(m_bundle.getString("BI_DWNLDQUERY.EXAMPLE_TEXT.DBI"));
        exampleRow.add(m_exampleLabel, AResizing.HORIZONTAL);
        exampleRow.add(m_exampleTextLabel, AResizing.HORIZONTAL);

        panel.add(theRow);
        panel.add(clientRow);
        panel.add(checkBoxRow);
        panel.add(serverRow);
        panel.add(exampleRow);
        panel.fillGap();
        this.add(panel);
    }

    /**
     * Null text is mapped to an empty string, so callers never receive null; the same rule applies
     * to the server path below.
     */
    public String getClientSystemPath() {
        String tmpClientSystemPath = m_clientSystemPath.getText();
        if (tmpClientSystemPath == null)
            tmpClientSystemPath = "";
        return tmpClientSystemPath;
    }

    public String getServerSystemPath() {
        String tmpServerSystemPath = m_serverSystemPath.getText();
        if (tmpServerSystemPath == null)
            tmpServerSystemPath = "";
        return tmpServerSystemPath;
    }

    /**
     * Returns the live checkbox state, which may differ from the stored option once the user
     * toggles it.
     */
    public boolean saveOnServer() {
        boolean tmpSaveOnServer = m_checkBox.isSelected();
        return tmpSaveOnServer;
    }

    /**
     * Editability of the server path mirrors the checkbox after every action event; a deselected
     * box leaves the stored text in place but read-only.
     */
    private class ASaveOnServerCheckBoxListener implements ActionListener {

        // overrides ActionListener.actionPerformed()
        public void actionPerformed(ActionEvent event) {
            if (m_checkBox.isSelected())
                m_serverSystemPath.setEditable(true);
            else
                m_serverSystemPath.setEditable(false);
        }

    }

}
