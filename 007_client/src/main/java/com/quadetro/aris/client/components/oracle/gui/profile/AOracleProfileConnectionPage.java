package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.utils.resource.IResourceBundle;

import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AOracleProfileConnectionPage extends AOracleProfileBasePage {
    private ILabel hostNameLabel; // single label to show the text depending on the selected connection type
    private ATextField hostNameField;

    private ILabel portLabel; // single label to show the text depending on the selected connection type
    private ASpinner portSpinner;

    // controls to specify the UDDI path
    private ILabel uddiPathLabel;
    private ATextField uddiPathField;

    // controls to specify the WSIL path
    private ILabel wsilPathLabel;
    private ATextField wsilPathField;

    // controls to display the assembled UDDI URL
    private ILabel uddiUrlLabel;
    private ATextField uddiUrlField;

    // controls to display the assembled WSIL URL
    private ILabel wsilUrlLabel;
    private ATextField wsilUrlField;

    // checkbox to specify whether to use SSL
    private ICheckBox cbUseSSL;

    private ICheckBox cbUseUddi;
    private ICheckBox cbUseWsil;

    // controls to specify the SSL port
    private ILabel sslPortLabel;
    private ASpinner sslPortSpinner;

    /**
     * Constructor
     * @param bundle the resource bundle used for page
     * @param profile the profile that is edited
     */
    public AOracleProfileConnectionPage(IResourceBundle bundle, ConnectionProfile profile) {
        super(bundle, profile, bundle.getString(
                "PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.TITLE.DBT"));
    }

    @Override
    protected String getExplanation() {
        ConnectionProfile profile = getProfile();
        IResourceBundle bundle = getBundle();

        switch (profile.getConnectionType()) {
        case CT_HTTP:
            return bundle.getString(
                "PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.EXPLAIN.HTTP.DBI");

        case CT_WEBLOGIC_10_3:
            return bundle.getString(
                "PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.EXPLAIN.WEBLOGIC_10_3.DBI");
        }
        // Connection types other than the two handled get no explanation text.
        return "";
    }

    /**
     * @see com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfileBasePage#createPage()
     */
    @Override
    protected void createPage() {

        ALayoutablePanel contentPane = getContentPane();

        contentPane.add(createHostPortRow());
        contentPane.add(createSLLRow());

        createUddiGroup(contentPane);
        createWsilGroup(contentPane);

        // Registered last because it needs the host, port and path fields created above. The
        // listeners fire only on later edits.
        registerListener();
    }

    /**
     * Creates the group of controls that lets you define the connection via UDDI.
     * @param parentPane the panel to append the controls
     */
    private void createUddiGroup(ALayoutablePanel parentPane) {
        IGuiFrameworkRow uddiRow = AGuiFramework.createRow();

        cbUseUddi = AGuiFramework.createCheckBox(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.UDDI.DBI"),
                    getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.UDDI.DBI"),
                    getProfile().isUseUddi());

        uddiRow.add(cbUseUddi, 2);
        parentPane.add(uddiRow);

        ALabelPanel uddiGroup = new ALabelPanel(getBundle());
        uddiGroup.setBorder(BorderFactory.createEtchedBorder());
        uddiGroup.add(createUddiPathRow());
        uddiGroup.add(createUddiUrlRow());
        parentPane.add(uddiGroup);

        // Must run after the path and URL rows exist, because the initial sync enables or disables
        // those controls.
        initUddiGroup();
    }

    /**
     * Creates the group of controls that lets you define the connection via WSIL.
     * @param parentPane the panel to append the controls
     */
    private void createWsilGroup(ALayoutablePanel parentPane) {
        IGuiFrameworkRow wsilRow = AGuiFramework.createRow();
        cbUseWsil = AGuiFramework.createCheckBox(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.WSIL.DBI"),
                getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.WSIL.DBI"),
                getProfile().isUseWsil());

        wsilRow.add(cbUseWsil, 2);
        parentPane.add(wsilRow);

        ALabelPanel wsilGroup = new ALabelPanel(getBundle());
        wsilGroup.setBorder(BorderFactory.createEtchedBorder());
        wsilGroup.add(createWsilPathRow());
        wsilGroup.add(createWsilUrlRow());
        parentPane.add(wsilGroup);

        initWsilGroup();
    }
    
    private void initUddiGroup(){
        cbUseUddi.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent event) {
                onStateChangeCbUseUddi();
            }
        });

        // Called once directly so the controls match the checkbox value taken from the profile.
        // The listener reacts only to later changes.
        onStateChangeCbUseUddi();
    }

    private void initWsilGroup(){
        cbUseWsil.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent event) {
                onStateChangeCbUseWsil();
            }
        });

        onStateChangeCbUseWsil();
    }

    /**
     * Regsiters listeners for changes in several UI controls. Assembles the URLs for UDDI and WSIL if one of these controls has changed. 
     */
    private void registerListener() {
        hostNameField.getDocument().addDocumentListener(new MyDocumentListener(true, true));
        portSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent event) {
                assembleUrls(true, true);
            }
        });

        sslPortSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent event) {
                assembleUrls(true, true);
            }
        });

        // There is no listener on the URL fields, since setUrlFields writes them. In WebLogic mode
        // a hand-edited UDDI URL is picked up at the next host, port or SSL change.
        uddiPathField.getDocument().addDocumentListener(new MyDocumentListener(true, false));
        wsilPathField.getDocument().addDocumentListener(new MyDocumentListener(false, true));
    }

    /**
     * Creates a row with the label and the field that displays the assembled UDDI URL.
     * @return the created row 
     */
    private IGuiFrameworkRow createUddiUrlRow() {
        IGuiFrameworkRow uddiRow = AGuiFramework.createRow();

        uddiUrlField = new ATextField(null, "", 30);
        uddiUrlLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.ASSEMBLED_URL.DBI", uddiUrlField);
        uddiRow.add(0, uddiUrlLabel, 0);
        uddiRow.add(1, uddiUrlField, 2);

        return uddiRow;
    }

    /**
     * Creates a row with the label and the field that displays the assembled WSIL URL.
     * @return the created row 
     */
    private IGuiFrameworkRow createWsilUrlRow() {
        IGuiFrameworkRow wsilRow = AGuiFramework.createRow();

        wsilUrlField = new ATextField(null, "", 30);
        wsilUrlLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.WSIL_URL.DBI", wsilUrlField);
        wsilRow.add(0, wsilUrlLabel, 0);
        wsilRow.add(1, wsilUrlField, 2);

        return wsilRow;
    }

    /**
     * Assembles the UDDI and WSIL URLs.
     * @param assembleUddi true to assemble the UDDI URL
     * @param assembleWsil true to assemble the WSIL URL
     */
    private void assembleUrls(boolean assembleUddi, boolean assembleWsil) {
        ConnectionProfile source = getProfile();
        // URLs are assembled into a copy, so the edited profile stays unchanged until
        // fillDataFromControls. The copy supplies the connection type that selects the assembly.
        ConnectionProfile target = new ConnectionProfile();
        target.inheritProperties(source);
        assembleUrls(target);
        // Only the flagged fields are written, so a path edit rewrites only its own URL field.
        setUrlFields(target, assembleUddi, assembleWsil);
    }

    /**
     * Sets the values of the UDDI and WSIL URLs field in the UI controls
     * @param profile complete connection profile
     * @param assembleUddi true to change the UDDI url field
     * @param assembleWsil true to change the WSIL url field
     */
    private void setUrlFields(ConnectionProfile profile, boolean assembleUddi, boolean assembleWsil) {
        if (assembleUddi) {
            uddiUrlField.setText(profile.getUrlToUddi());
            // The caret goes to 0 so the start of a long URL, scheme and host, stays in view in
            // the 30-column field.
            uddiUrlField.setCaretPosition(0);
        }
        if (assembleWsil) {
            wsilUrlField.setText(profile.getUrlToWsil());
            wsilUrlField.setCaretPosition(0);
        }
    }

    /**
     * Creates the row of controls for the host and port fields
     * @return the created row
     */
    private IGuiFrameworkRow createHostPortRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        // create the host field 
        hostNameField = new ATextField(null, "", 30);
        // The text stays empty until fillControlsWithData sets the port label for the connection
        // type.
        portLabel = AGuiFramework.createLabel("", (char)0, null);
        // The range 0..65535 matches TCP ports. Any value in it is written explicitly into the
        // assembled URL, so even 0 appears as ":0".
        portSpinner = new ASpinner(new SpinnerNumberModel(0, 0, 65535, 1));
        // The "#" pattern shows ports without grouping separators, e.g. 8080 rather than "8,080".
        portSpinner.setEditor(new JSpinner.NumberEditor(portSpinner, "#" ));
        portLabel.setLabelFor(portSpinner);

        hostNameLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HOSTNAME_HTTP.DBI", hostNameField);
        row.add(0, hostNameLabel, 0);
        row.add(1, hostNameField, 2);
        row.add(2, portLabel, 0);
        row.add(3, portSpinner, 0);

        return row; 
    }


    /**
     * Create a row with a checkbox for using SSL and label/spinner for specifying the SLL port.
     * @return the created row of controls
     */
    private IGuiFrameworkRow createSLLRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();

        cbUseSSL = AGuiFramework.createCheckBox(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.USE_SSL.DBI"),
                                                                          getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.USE_SSL.DBI"),
                                                                          getProfile().isUseSSL());
        // The listener fires only on later changes, so it may use sslPortSpinner and the URL
        // fields created after it.
        cbUseSSL.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent event) {
                onStateChangeCbUseSLL();
            }
        });
        
        row.add(0, cbUseSSL, 2);
        sslPortLabel = AGuiFramework.createLabel(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.SSL_PORT.DBI"), (char)0, null);
        sslPortSpinner = new ASpinner(new SpinnerNumberModel(0, 0, 65535, 1));
        sslPortSpinner.setEditor(new JSpinner.NumberEditor(sslPortSpinner, "#" ));
        sslPortLabel.setLabelFor(sslPortSpinner);
        
        row.add(2, sslPortLabel, 0);
        row.add(3, sslPortSpinner, 0);

        return row;
    }

    /**
     * Is called if the SSL checkbox switches its state.
     * Enables/disables the SSL port spinner based on the checkbox status and reassembles the URLs.
     */
    private void onStateChangeCbUseSLL() {
        boolean bUseSLL = cbUseSSL.isSelected();

        sslPortSpinner.setEnabled(bUseSLL);

        // Both URLs are reassembled because the WebLogic UDDI URL switches with SSL: http with the
        // port spinner, or https with the SSL port spinner. HTTP assembly ignores SSL.
        assembleUrls(true, true);
    }

    private void onStateChangeCbUseUddi() {
        boolean  bEnabled = cbUseUddi.isSelected();
        
        uddiPathField.setEnabled(bEnabled);
        uddiPathLabel.setEnabled(bEnabled);
        uddiUrlField.setEnabled(bEnabled);
        uddiUrlLabel.setEnabled(bEnabled);
    }
    
    private void onStateChangeCbUseWsil() {
        boolean  bEnabled = cbUseWsil.isSelected();
        
        wsilPathField.setEnabled(bEnabled);
        wsilPathLabel.setEnabled(bEnabled);
        wsilUrlField.setEnabled(bEnabled);
        wsilUrlLabel.setEnabled(bEnabled);
    }
 
    private IGuiFrameworkRow createUddiPathRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();

        uddiPathField = new ATextField(null, "", 30);
        uddiPathLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.UDDI_PATH.DBI", uddiPathField);
        row.add(0, uddiPathLabel, 0);
        row.add(1, uddiPathField, 2);

        return row;
    }

    private IGuiFrameworkRow createWsilPathRow() {
        IGuiFrameworkRow row = AGuiFramework.createRow();

        wsilPathField = new ATextField(null, "", 30);
        wsilPathLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.WSIL_PATH.DBI", wsilPathField);
        row.add(0, wsilPathLabel, 0);
        row.add(1, wsilPathField, 2);

        return row;
    }

    /**
     * Controls the visibility of the UDDI and WSIL path controls
     * @param visible
     */
    private void setUddiWsilPathVisible(boolean visible) {
        uddiPathLabel.setVisible(visible);
        uddiPathField.setVisible(visible);
        wsilPathLabel.setVisible(visible);
        wsilPathField.setVisible(visible);
    }

    /**
     * Controls the visibility of the UDDI/WSIL URL fields
     * @param visible
     */
    private void setVisibilityUrlFields(boolean visible) {
        // For the WSIL row the flag works inverted. True hides the WSIL URL and labels the UDDI
        // URL field as the assembled URL (WebLogic). False shows the WSIL URL and labels the first
        // field as UDDI URL (HTTP).
        wsilUrlLabel.setVisible(!visible);
        wsilUrlField.setVisible(!visible);
        String sLabelText = visible ? getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.ASSEMBLED_URL.DBI") : getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.UDDI_URL.DBI");
        char cLabelMnemonic = visible ? getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.ASSEMBLED_URL.DBI") : getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.UDDI_URL.DBI");
        uddiUrlLabel.setText(sLabelText);
        ((JLabel)uddiUrlLabel.getJComponent()).setDisplayedMnemonic(cLabelMnemonic);
    }

    /**
     * Controls the visibility of the SSL controls.
     * @param visible
     */
    private void setVisibilitySSLControls(boolean visible) {
        cbUseSSL.setVisible(visible);
        sslPortLabel.setVisible(visible);
        sslPortSpinner.setVisible(visible);
    }

    /**
     * @see com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfileBasePage#fillControlsWithData()
     */
    @Override
    protected void fillControlsWithData() {
        ((JLabel)getExplainLabel().getJComponent()).setText(getExplanation());

        IResourceBundle bundle = getBundle();
        ConnectionProfile profile = getProfile();

        switch (profile.getConnectionType()) {

        case CT_HTTP:
            ((JLabel)hostNameLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HOSTNAME_HTTP.DBI"));
            ((JLabel)hostNameLabel.getJComponent()).setDisplayedMnemonic(
                    bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HOSTNAME_HTTP.DBI"));
            
            ((JLabel)portLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HTTP_PORT.DBI"));
            ((JLabel)portLabel.getJComponent()).setDisplayedMnemonic(
            	bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HTTP_PORT.DBI"));
  
            // HTTP: paths are editable, both URL fields are shown, and the SSL controls are
            // hidden.
            setUddiWsilPathVisible(true);
            setVisibilityUrlFields(false);
            setVisibilitySSLControls(false);

            break;

        case CT_WEBLOGIC_10_3:
            ((JLabel)hostNameLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HOSTNAME_WEBLOGIC.DBI"));
            ((JLabel)hostNameLabel.getJComponent()).setDisplayedMnemonic(
            	bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HOSTNAME_WEBLOGIC.DBI"));
            
            ((JLabel)portLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.WEBLOGIC_PORT.DBI"));
            ((JLabel)portLabel.getJComponent()).setDisplayedMnemonic(
            	bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.WEBLOGIC_PORT.DBI"));
            
            // WebLogic: paths are hidden, only the UDDI URL is shown, and SSL can be chosen.
            setUddiWsilPathVisible(false);
            setVisibilityUrlFields(true);
            setVisibilitySSLControls(true);

            break;
        }

        // Setting these texts fires the document and change listeners, which reassemble and
        // overwrite both URL fields. The stored URLs are therefore written last, after every
        // control is filled.
        hostNameField.setText(profile.getHostName());
        portSpinner.setValue(profile.getPort());
        uddiPathField.setText(profile.getUddiPath());
        wsilPathField.setText(profile.getWsilPath());
        // The SSL port's enabled state is set directly rather than left to the checkbox listener,
        // so it matches the profile even when that listener does not run.
        cbUseSSL.setSelected(profile.isUseSSL());
        boolean bUseSSL = profile.isUseSSL();
        sslPortSpinner.setValue(profile.getSSLPort());
        sslPortSpinner.setEnabled(bUseSSL);

        // When their state changes, these boxes also enable or disable their path and URL controls
        // through the listeners added in initUddiGroup and initWsilGroup.
        cbUseUddi.setSelected(profile.isUseUddi());
        cbUseWsil.setSelected(profile.isUseWsil());

        // show the URLs stored in the profile
        setUrlFields(profile, true, true);
    }

    /**
     * @see com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfileBasePage#fillDataFromControls()
     */
    @Override
    protected void fillDataFromControls() {
        ConnectionProfile profile = getProfile();
        profile.setHostName(hostNameField.getText());
        profile.setPort(((Number)portSpinner.getValue()).intValue());
        profile.setUddiPath(uddiPathField.getText());
        profile.setWsilPath(wsilPathField.getText());
        profile.setUseSSL(cbUseSSL.isSelected());
        profile.setSSLPort(((Number)sslPortSpinner.getValue()).intValue());
        // The URL fields are stored as shown, so in WebLogic mode a hand-edited UDDI URL is kept.
        // The path fields are stored even while hidden.
        profile.setUrlToUddi(uddiUrlField.getText());
        profile.setUrlToWsil(wsilUrlField.getText());
        profile.setUseUddi(cbUseUddi.isSelected());
        profile.setUseWsil(cbUseWsil.isSelected());
    }

    /**
     * Calls the assembleXXXUrls() function for the current connection type.
     * @param profile the connection profile
     */
    private void assembleUrls(ConnectionProfile profile) {
        switch (profile.getConnectionType()) {
        case CT_HTTP:
            assembleHttpUrls(profile);
            break;

        case CT_WEBLOGIC_10_3:
            assembleWebLogicUrls(profile);
            break;
        }
    }

    /**
     * Assembles the WebLogic URLs to the WSIL and UDDI server from the host/port controls
     * and the url to UDDI field, and stores them in the given profile.
     * 
     * @param profile the Connection profile
     */
    private void assembleWebLogicUrls(ConnectionProfile profile) {
        // default UDDI path, used if the editable URL field holds no usable path
        String sPath = "/uddi/web";

        // get the path from editable UDDI url field;
        try {
            String sPathFromUddi = new URL(uddiUrlField.getText()).getPath();
            if (sPathFromUddi != null && sPathFromUddi.length() > 0)
                sPath = sPathFromUddi;
        } catch (Exception e) { }
 
        // assemble url to UDDI with host and port from the controls
        if (cbUseSSL.isSelected()) {
            String sHost = hostNameField.getText();
            int iPort = ((Number)sslPortSpinner.getValue()).intValue();
            
            try {
                profile.setUrlToUddi(new URL("https", sHost, iPort, sPath).toString());
            } catch (Exception e) { 
                profile.setUrlToUddi(""); 
            }
        } else { 
            String sHost = hostNameField.getText();
            int iPort = ((Number)portSpinner.getValue()).intValue();
                          
            try {
                profile.setUrlToUddi(new URL("http", sHost, iPort, sPath).toString());
            } catch (Exception e) { 
                profile.setUrlToUddi(""); 
            }
        }

        // WebLogic connections use only the UDDI URL. The WSIL URL is always blanked here, and
        // setVisibilityUrlFields(true) hides its field.
        profile.setUrlToWsil("");
    }

    /**
     * Assembles the HTTP URLs to the WSIL and UDDI server from the host, port and path controls
     * and stores them in the given profile.
     * @param profile
     */
    private void assembleHttpUrls(ConnectionProfile profile) {
        String sHost = hostNameField.getText();
        int iPort = ((Number)portSpinner.getValue()).intValue();
        
        // Each URL is built on its own. Any failure leaves that URL empty instead of keeping the
        // previous value.
        try {
            profile.setUrlToUddi(new URL("http", sHost, iPort, uddiPathField.getText()).toString());
        } catch (Exception e) { 
            profile.setUrlToUddi(""); 
        }
        
        try {
            profile.setUrlToWsil(new URL("http", sHost, iPort, wsilPathField.getText()).toString());
        } catch (Exception e) { 
            profile.setUrlToWsil(""); 
        }
    }

    /**
     * Validates the page
     * @see com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfileBasePage#isLeavingAllowed()
     */
    @Override
    public boolean isLeavingAllowed() {
        // At least one of UDDI or WSIL must be checked to leave the page. Host, port and paths are
        // not validated here.
        if (!cbUseUddi.isSelected() && !cbUseWsil.isSelected()) {
            showErrorMessage(getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.EMPTY.INF"));
            return false;
        }
        return true;
    }

    /**
     * @see com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkPage#getHelpId()
     */
    @Override
    public String getHelpId() {
        return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HLP");
    }

    /**
     * Document listener that is used to determine whether host/path fields have changed. Updates the URLs to UDDI and WSIL in this
     * case.
     */
    private class MyDocumentListener implements DocumentListener {
        /**
         * The flags choose which URL fields a text change rewrites: host edits update both, a path
         * edit only its own.
         */
        private final boolean bUddi; 
        private final boolean bWsil;
        
        /**
         * Constructor
         * @param bUddi true to update the UDDI URL
         * @param bWsil true to update the WSIL URL
         */
        private MyDocumentListener(boolean bUddi, boolean bWsil) {
            this.bUddi = bUddi;
            this.bWsil = bWsil;
        }
        
        /**
         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
         */
        public void insertUpdate(DocumentEvent event) {
            assembleUrls(bUddi, bWsil);                
        }

        /**
         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
         */
        public void removeUpdate(DocumentEvent event) {
            assembleUrls(bUddi, bWsil);                
        }

        /**
         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
         */
        public void changedUpdate(DocumentEvent event) {
            assembleUrls(bUddi, bWsil);                
        }
    }
}
