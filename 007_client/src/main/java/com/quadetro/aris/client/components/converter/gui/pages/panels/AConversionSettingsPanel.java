package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.dma.AEvaluationCommonHelper;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Collection;

/**
 * panel will present a simple overview of the settings
 * selected by the user.
 *
 */
public class AConversionSettingsPanel extends AConverterPanel {
    /** holds {@link ATextArea} where conversionsettings are displayed */
    private ATextArea m_settingsTextArea;
    /** holds {@link ATextArea} describes page */
    private ATextArea m_descTextArea;

    /**
     * initialize constructor
     *
     * @param inputAction {@link IConverterActionInput} associated input action
     */
    public AConversionSettingsPanel(IConverterActionInput inputAction) {
        // createControls and createPanel run inside this call.
        super(inputAction);
    }

    /** {@inheritDoc} */
    @Override
    protected void createControls() {
        // description text
        m_descTextArea = new ATextArea();
        m_descTextArea.setEditable(false);
        // This text is fixed and set once. Only the settings area is rebuilt on activation.
        m_descTextArea.setText(getResourceString("ACONVERSIONSETTINGSDIALOG.INFO.DBI"));

        // conversion settings display ( server, database, etc.)
        m_settingsTextArea = new ATextArea();
        m_settingsTextArea.setEditable(false);
        m_settingsTextArea.setEnabled(true);
    }

    /** {@inheritDoc} */
    @Override
    protected void createPanel() {
        // add panels / scroll area
        add(m_descTextArea, AResizing.HORIZONTAL);
        // Only the settings area scrolls and takes the remaining space.
        add(new AScrollPane(m_settingsTextArea), AResizing.BOTH);
    }

    /** {@inheritDoc} */
    @Override
    public void activatePage() {
        super.activatePage();

        // clear any text
        m_settingsTextArea.setText("");

        // show source information
        m_settingsTextArea.insert(getResourceString("ACONVERSIONSETTINGSDIALOG.CONVERTING.FROM.STR"), m_settingsTextArea.getCaretPosition());
        m_settingsTextArea.insert(getResourceString("ACONVERSIONSETTINGSDIALOG.SOURCEDBSERVER.STR") + " " + getDataModel().getSourceServerName(), m_settingsTextArea.getCaretPosition());
        String strDatabases = getResourceString("ACONVERSIONSETTINGSDIALOG.SOURCEDB.STR");
        for (final String sDBName : getDataModel().getSourceDatabases()) {
            // Each database goes on its own indented line. An empty list leaves only the label.
            strDatabases += "\r\n   " + sDBName;
        }
        m_settingsTextArea.insert(strDatabases, m_settingsTextArea.getCaretPosition());

        // show target information
        m_settingsTextArea.insert(getResourceString("ACONVERSIONSETTINGSDIALOG.CONVERTING.TO.STR"), m_settingsTextArea.getCaretPosition());
        m_settingsTextArea.insert(getResourceString("ACONVERSIONSETTINGSDIALOG.TARGETDBSERVER.STR") + " " + getDataModel().getTargetServerName(), m_settingsTextArea.getCaretPosition());

        // show config setting
        String resourceS = "ACONVERSIONSETTINGSDIALOG.IMPORT.CONGFIGDB.TRUE.INF";
        // Any nonzero flag combination counts as importing configuration. Only 0 selects the FALSE
        // message.
        if (0 == getDataModel().getConfigSettings()) {
            resourceS = "ACONVERSIONSETTINGSDIALOG.IMPORT.CONGFIGDB.FALSE.INF";
        }
        m_settingsTextArea.insert(getResourceString(resourceS) + "\r\n", m_settingsTextArea.getCaretPosition());

        // Without script conversion, no script line is shown at all.
        if (getDataModel().isScriptConversionAllowed()) {
            // show script conversion setting
            String resourceScript = "ACONVERSIONSETTINGSDIALOG.IMPORT.SCRIPTDATA.FALSE.INF";
            Collection selectedEvaluationInfos = AEvaluationCommonHelper.getSelectedEvaluationInfos(getDataModel().getScriptCompNodes());
            //set resource depending on evaluation selection and script conversion setting state
            if (null != selectedEvaluationInfos && 0 != selectedEvaluationInfos.size()) {
                resourceScript = getDataModel().overwriteScripts()
                                    ? "ACONVERSIONSETTINGSDIALOG.IMPORT.SCRIPTDATA.TRUE.OVERWRITE.INF"
                                        : "ACONVERSIONSETTINGSDIALOG.IMPORT.SCRIPTDATA.TRUE.INF";
            }
            m_settingsTextArea.insert(getResourceString(resourceScript) + "\r\n", m_settingsTextArea.getCaretPosition());
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean saveDataToModel() {
        // nothing to be taken over, only display
        return true;
    }
}
