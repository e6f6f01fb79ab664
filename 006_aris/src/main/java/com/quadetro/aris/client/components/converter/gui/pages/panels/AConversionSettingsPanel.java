/*
 * Read-only summary page that shows what the converter is about to do: a fixed description above a
 * scrollable text area that is rebuilt from the data model each time the page is activated. It
 * lists the source server and databases, the target server and whether the configuration is
 * imported, and writes nothing back to the model.
 */
package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Collection;
import java.util.Iterator;

public class AConversionSettingsPanel extends AConverterPanel
{

    private ATextArea m_descTextArea;

    private ATextArea m_settingsTextArea;


    public AConversionSettingsPanel( IConverterActionInput actionInput )
    {
        super( actionInput);
    }

    /**
     * Creates the controls displayed on the page.
     */

    protected void createControls()
    {
        m_descTextArea = new ATextArea();
        m_descTextArea.setEditable( false );
        m_descTextArea.setText(getResourceString("ACONVERSIONSETTINGSDIALOG.INFO.DBI"));
        m_settingsTextArea = new ATextArea();
        m_settingsTextArea.setEditable( false );
        m_settingsTextArea.setEnabled(true);
    }


    /**
     * Creates the panel with all created controls.
     */

    protected void createPanel()
    {
         add( m_descTextArea, AResizing.HORIZONTAL );
         add( new AScrollPane( m_settingsTextArea ), AResizing.BOTH );
     }

    public void activatePage()
    {
        super.activatePage();
        // Cleared first so that a repeated activation, after earlier pages have changed the model,
        // does not pile the new summary onto the old text.
        m_settingsTextArea.setText("");
        String convText = getResourceString("ACONVERSIONSETTINGSDIALOG.CONVERTING.FROM.STR");
        // Each piece goes in at the caret position, so the summary reads in the order written here
        // only while the caret moves past each inserted piece.
        m_settingsTextArea.insert(convText, m_settingsTextArea.getCaretPosition());
        convText = getResourceString("ACONVERSIONSETTINGSDIALOG.SOURCEDBSERVER.STR");
        convText += " " + getDataModel().getSourceServerName();
        m_settingsTextArea.insert(convText, m_settingsTextArea.getCaretPosition());
        Collection sourceDbs = getDataModel().getSourceDatabases();
        convText = getResourceString("ACONVERSIONSETTINGSDIALOG.SOURCEDB.STR");
        // Each database name is appended on its own indented line after the heading; with no
        // databases only the heading is shown.
        Iterator i = sourceDbs.iterator();
        while (i.hasNext())
        {
            convText += "\r\n   " + i.next();
        }
        m_settingsTextArea.insert(convText, m_settingsTextArea.getCaretPosition());
        convText = getResourceString("ACONVERSIONSETTINGSDIALOG.CONVERTING.TO.STR");
        m_settingsTextArea.insert(convText, m_settingsTextArea.getCaretPosition());
        convText = getResourceString("ACONVERSIONSETTINGSDIALOG.TARGETDBSERVER.STR");
        convText += " " + getDataModel().getTargetServerName();
        m_settingsTextArea.insert(convText, m_settingsTextArea.getCaretPosition());
        // The resource key is chosen first and resolved afterwards: the true text is the default,
        // and only a config settings value of exactly zero switches to the false text, so any
        // nonzero mask reads as importing.
        convText = "ACONVERSIONSETTINGSDIALOG.IMPORT.CONGFIGDB.TRUE.INF";
        if (0 == getDataModel().getConfigSettings())
        {
            convText = "ACONVERSIONSETTINGSDIALOG.IMPORT.CONGFIGDB.FALSE.INF";
        }
        convText = getResourceString(convText);
        convText += "\r\n";
        m_settingsTextArea.insert(convText, m_settingsTextArea.getCaretPosition());
    }

    /**
     * Nothing on this page is editable, so there is nothing to store and this step never blocks
     * the wizard.
     */
    public boolean saveDataToModel()
    {
        return true;
    }

}
