/*
 * Wizard page that asks for a new database's name and lets the user pick a rules file and a
 * mapping file from the given string arrays. The constructor stores the arrays and the bundle,
 * then builds the controls that read them. Every edit of the name field fires a state change so
 * the wizard can re-check isInValidState. The getters expose the trimmed name and the two current
 * combo selections, and all visible texts and mnemonics come from bundle keys built by
 * createResKey.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ANewDbBOPane extends ADefaultWizardPage {
    private ATextField m_fldDatabase;
    private AComboBox m_cbRules;
    private AComboBox m_cbMapping;
    private String[] m_rules;
    private String[] m_mapping;
    private IResourceBundle m_bundle;

    public ANewDbBOPane( String[] rules, String[] mapping, IResourceBundle bundle ) {
        super();

        m_rules = rules;
        m_mapping = mapping;
        // These fields must be set before initContent, which builds the combo boxes from m_rules
        // and m_mapping and reads its labels from m_bundle.
        m_bundle = bundle;
        initContent();
    }

    protected void initContent() {
        AInfoPane infoPane = new AInfoPane( getString("InfoPane", "DBI") ) ;
        m_fldDatabase = new ATextField(25);
        // Any insert, remove or attribute change in the name text notifies listeners, so validity
        // is re-evaluated while the user types.
        m_fldDatabase.getDocument().addDocumentListener( new ADocumentListener() );
        m_cbRules = new AComboBox( m_rules );
        m_cbMapping = new AComboBox( m_mapping );

        JLabel lblDatabase = new JLabel( getString("DatabaseName", "DBI") );
        // Each label gets a mnemonic from the bundle and is tied to its control with setLabelFor,
        // so pressing the mnemonic moves focus to that control.
        AGuiHelper.setDisplayedMnemonic( lblDatabase, getMnemonic("DatabaseName", "DBI") );
        lblDatabase.setLabelFor( m_fldDatabase );
        JLabel lblRules = new JLabel( getString("RulesFile", "DBI") );
        AGuiHelper.setDisplayedMnemonic( lblRules, getMnemonic("RulesFile", "DBI") );
        lblRules.setLabelFor( m_cbRules );
        JLabel lblMapping = new JLabel( getString("MappingFile", "DBI") );
        AGuiHelper.setDisplayedMnemonic( lblMapping, getMnemonic("MappingFile", "DBI") );
        lblMapping.setLabelFor( m_cbMapping );

        // The info pane spans the width at the top. Each following row keeps its label at a fixed
        // size and stretches the control horizontally, and fillGap is called after the last row.
        ALayoutablePanel p = (ALayoutablePanel)getGuiPanel();
        p.add( infoPane, AResizing.HORIZONTAL);

        ARow row = new ARow();
        row.add( lblDatabase, AResizing.NONE );
        row.add( m_fldDatabase, AResizing.HORIZONTAL );
        p.add( row );

        row = new ARow();
        row.add( lblRules, AResizing.NONE );
        row.add( m_cbRules, AResizing.HORIZONTAL );
        p.add( row );

        row = new ARow();
        row.add( lblMapping, AResizing.NONE );
        row.add( m_cbMapping, AResizing.HORIZONTAL );
        p.add( row );

        p.fillGap();
    }

    private class ADocumentListener implements DocumentListener {
        public void changedUpdate(DocumentEvent p_e) {
            fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent p_e) {
            fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent p_e) {
            fireStateHasChanged();
        }
    }


    public String getTitle() {
        return getString("DialogTitle", "DBT");
    }

    /**
     * True only when the trimmed name is non-empty and both combos report a non-null selected
     * item. A name of "   " trims to "" and gives false.
     */
    public boolean isInValidState() {
        return getDatabase().length() != 0 &&
               getRulesFile() != null &&
               getMappingFile() != null;
    }

    public String getDatabase() {
        return m_fldDatabase.getText().trim();
    }

    public String getRulesFile() {
        return (String)m_cbRules.getSelectedItem();
    }

    public String getMappingFile() {
        return (String)m_cbMapping.getSelectedItem();
    }

    private String getString(String resId, String type) {
        return m_bundle.getString( createResKey(resId, type) );
    }

    private char getMnemonic(String resId, String type) {
        return m_bundle.getMnemonic( createResKey(resId, type) );
    }

    /**
     * Builds "ID_BO_CREATEDATABASE_WIZARD.NewDbPage.<resId>.<type>"; for ("DatabaseName", "DBI")
     * this yields "ID_BO_CREATEDATABASE_WIZARD.NewDbPage.DatabaseName.DBI".
     */
    private String createResKey(String resId, String type) {
        StringBuffer sb = new StringBuffer( "ID_BO_CREATEDATABASE_WIZARD." );
        sb.append( "NewDbPage" )
          .append( "." )
          .append( resId )
          .append( "." )
          .append( type );
        return sb.toString();
    }

    /**
     * Unlike the page texts, the help id is itself looked up in the bundle under a fixed key.
     */
    public String getHelpId() {
        return m_bundle.getString( "HID_LOGINWIZARD_NEWDB.HLP" );
    }
}
