/*
 * A dialog for entering a site's name, server, port, license key and password in order to connect.
 * buildContentPane creates every field, so it must run before setDescriptorValues,
 * setInitialDescriptorValues or updateConnectButton. A non-empty hard key set beforehand removes
 * the license key field, and that key is then checked in its place. On Connect, the key must not
 * be expired and must pass the "Pt" module check, the entered values are copied into a new
 * descriptor with the password encrypted, and a name clash with a configured site keeps the dialog
 * open. Callers then read isConnectionRequested and getSiteDescriptor.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolConfig;
import com.quadetro.aris.client.components.siteadmin.logic.ASiteDescriptor;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Iterator;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class AConnectDialog extends ADialog implements IArisHelp
{
    /**
     * Becomes true as soon as Connect is pressed, even when the license check or the name check
     * then fails, and Cancel sets it back to false.
     */
    private boolean m_bConnect = false;
    
    /**
     * A non-empty value switches the dialog into hard-key mode. It has to be set before
     * buildContentPane, because that method decides whether to create the license key field.
     */
    private String m_HardKey;
    private ASiteDescriptor m_siteDescriptor = null;

    private ATextField m_siteField;
    private ATextField m_serverField;
    private ANumberField m_portNumberField;
    private ATextField m_licenseKeyField;
    private APasswordField m_passwordField;
    private AButton m_buttonConnect;
    private AButton m_buttonCancel;
    
        private IResourceBundle m_resourceBundle = AAdminToolBundle.getBundle();
        private String m_sHelpId;
        
        //Hilfe
        public String getHelpId(int id){
            String sRc = "HID_UNAVAILABLE.HLP";
            if (id == 200){
                sRc = m_sHelpId;
            }
            return sRc;
        }
        
        public Component getComponent(){
            return this;
        }
    
    public void setHardKey (String HardKey)
    {
        this.m_HardKey = HardKey;
    }
    
    AConnectDialog(Frame owner, boolean modal)
    {
        super(owner, modal);
    }
    
    public AConnectDialog(Frame a_owner, boolean a_modal, ASiteDescriptor a_siteDescriptor)
    {
        this(a_owner, a_modal);
        
        // The descriptor is only checked for null here; it reaches the fields later through
        // setDescriptorValues.
        if (null == a_siteDescriptor)
            throw new IllegalArgumentException("The argument 'siteDescriptor' must not be null!");
    }

    /**
     * The descriptor is kept as the base for the next Connect: buttonConnectPressed copies it, and
     * updateSite compares names against it. The license text is skipped in hard-key mode because
     * that field does not exist.
     */
    public void setDescriptorValues(ASiteDescriptor siteDescriptor)
    {
        m_siteDescriptor = siteDescriptor;
        m_siteField.setText(m_siteDescriptor.getName());
        m_serverField.setText(m_siteDescriptor.getServer());
        m_portNumberField.setValue(m_siteDescriptor.getPortNumber());
        
            if (!isHardKey())
                m_licenseKeyField.setText(m_siteDescriptor.getLicenseKey());
            
        m_passwordField.setText(m_siteDescriptor.getPassword());
        updateConnectButton();
    }
    
    /**
     * Fills only the port, the license key and the password. The site and server stay empty and
     * m_siteDescriptor stays null, so Connect treats the entry as a new site. The Connect button
     * still updates, because each setText fires the document listeners.
     */
    public void setInitialDescriptorValues(ASiteDescriptor siteDescriptor)
    {
        m_portNumberField.setValue(siteDescriptor.getPortNumber());
        
            if (!isHardKey())
                m_licenseKeyField.setText(siteDescriptor.getLicenseKey());
        
        m_passwordField.setText(siteDescriptor.getPassword());
    }
    
    public boolean isConnectionRequested()
    {
        return m_bConnect;
    }
    
    public ASiteDescriptor getSiteDescriptor()
    {
        return m_siteDescriptor;
    }

    /**
     * Most rows are added straight to the content pane with GridBagConstraints: labels in column
     * 0, fields spanning columns 1 and 2 in rows 0 to 4, and the buttons in row 5. In hard-key
     * mode, row 3 is left empty.
     */
    public ALayoutablePanel buildContentPane()
    {
        ALayoutablePanel cp = new ALayoutablePanel();
        
        setTitle(m_resourceBundle.getString("CONNECT_DIALOG.TITLE.DBT"));
        setSize(580, 320);
                
        ALabel jLabelSite = new ALabel();
        jLabelSite.setText(m_resourceBundle.getString("CONNECT_DIALOG.SITE_LABEL.DBI"));
        
        m_siteField = new ATextField();
        m_siteField.setMinimumSize(new Dimension(80, 21));
        m_siteField.setPreferredSize(new Dimension(320, 21));
        m_siteField.setMaximumSize(new Dimension(640, 21));
        // Each editable field gets its own listener, so any insert or removal runs
        // updateConnectButton again.
        m_siteField.getDocument().addDocumentListener(new InputListener());
        
        ALabel jLabelServer = new ALabel();
        jLabelServer.setText(m_resourceBundle.getString("CONNECT_DIALOG.SERVER_LABEL.DBI"));
        
        m_serverField = new ATextField();
        m_serverField.setMinimumSize(new Dimension(80, 21));
        m_serverField.setPreferredSize(new Dimension(320, 21));
        m_serverField.setMaximumSize(new Dimension(640, 21));
        m_serverField.getDocument().addDocumentListener(new InputListener());
        
        ALabel jLabelPort = new ALabel();
        jLabelPort.setText(m_resourceBundle.getString("CONNECT_DIALOG.PORT_NUMBER_LABEL.DBI"));
        
        m_portNumberField = new ANumberField();
        m_portNumberField.setMinimumSize(new Dimension(80, 21));
        m_portNumberField.setPreferredSize(new Dimension(320, 21));
        m_portNumberField.setMaximumSize(new Dimension(640, 21));
        m_portNumberField.getDocument().addDocumentListener(new InputListener());
        
        ALabel jLabelLicenseKey = new ALabel();
        
            if (!isHardKey())
            {
                jLabelLicenseKey.setText(m_resourceBundle.getString("CONNECT_DIALOG.LICENSE_KEY_LABEL.DBI"));
        
                m_licenseKeyField = new ATextField();
                m_licenseKeyField.setMinimumSize(new Dimension(80, 21));
                m_licenseKeyField.setPreferredSize(new Dimension(320, 21));
                m_licenseKeyField.setMaximumSize(new Dimension(640, 21));
                m_licenseKeyField.getDocument().addDocumentListener(new InputListener());
           }
            
        ALabel jLabelPassword = new ALabel();
        jLabelPassword.setText(m_resourceBundle.getString("CONNECT_DIALOG.PASSWORD_LABEL.DBI"));
        
        m_passwordField = new APasswordField("");
        m_passwordField.setMinimumSize(new Dimension(80, 21));
        m_passwordField.setPreferredSize(new Dimension(320, 21));
        m_passwordField.setMaximumSize(new Dimension(640, 21));
        m_passwordField.getDocument().addDocumentListener(new InputListener());
        
        m_buttonConnect = new AButton();
        m_buttonConnect.setMinimumSize(new Dimension(100, 27));
        m_buttonConnect.setPreferredSize(new Dimension(100, 27));
        m_buttonConnect.setMaximumSize(new Dimension(240, 27));
        m_buttonConnect.setText(m_resourceBundle.getString("CONNECT_DIALOG.CONNECT_BUTTON.BTN"));
        com.quadetro.framework.gui.AGuiHelper.setMnemonic(m_buttonConnect, m_resourceBundle.getMnemonic("CONNECT_DIALOG.CONNECT_BUTTON.BTN"));
        // The button starts disabled, and updateConnectButton at the end of this method decides
        // its real state.
        m_buttonConnect.setEnabled(false);
        m_buttonConnect.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
            buttonConnectPressed();
            }
        }
        );
    
        m_buttonCancel = new AButton();
        m_buttonCancel.setMinimumSize(new Dimension(100, 27));
        m_buttonCancel.setPreferredSize(new Dimension(100, 27));
        m_buttonCancel.setMaximumSize(new Dimension(240, 27));
        m_buttonCancel.setText(m_resourceBundle.getString("CONNECT_DIALOG.CANCEL_BUTTON.BTN"));
        com.quadetro.framework.gui.AGuiHelper.setMnemonic(m_buttonCancel, m_resourceBundle.getMnemonic("CONNECT_DIALOG.CANCEL_BUTTON.BTN"));
        m_buttonCancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
            buttonCancelPressed();
            }
        }
        );
        
        getContentPane().add(jLabelSite, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        getContentPane().add(m_siteField, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0, 
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        
        getContentPane().add(jLabelServer, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        getContentPane().add(m_serverField, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, 
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        
        getContentPane().add(jLabelPort, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, 
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        getContentPane().add(m_portNumberField, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, 
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        
            if (!isHardKey())
            {
                cp.add(new ARow(jLabelLicenseKey, AResizing.NONE));
            getContentPane().add(jLabelLicenseKey, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, 
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
                
            getContentPane().add(m_licenseKeyField, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0, 
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
            }
            
        getContentPane().add(jLabelPassword, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, 
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        getContentPane().add(m_passwordField, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0, 
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        
        getContentPane().add(m_buttonConnect, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, 
            GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        getContentPane().add(m_buttonCancel, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, 
            GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        
        // Cancel is the starting default button, and updateConnectButton switches the default to
        // Connect once every required field has text.
        getRootPane().setDefaultButton(m_buttonCancel);
        
                // Help
        registerCustomHelp();
        // Runs once after building, because no document events have fired yet for the empty
        // fields.
        updateConnectButton();
        return cp;
    }
    //Hilfe
    private void registerCustomHelp(){        
        m_sHelpId = AGuiHelper.getInstance().loadHelpId("HID_CONNECT_DIALOG.HLP");
        AHelp.getInstance().registerCustomHelp(this);
    }
    
    private boolean isHardKey()
    {
        // A null or empty hard key both count as no hard key.
        return (null != m_HardKey && m_HardKey.length() > 0);
    }
    
    private void buttonConnectPressed()
    {
        m_bConnect = true;
        
        // In hard-key mode m_licenseKeyField is null, so the stored hard key is validated instead
        // of the field's text.
        String sLicenseKey = (isHardKey()) ? getLicenseKey(m_HardKey) : getLicenseKey(m_licenseKeyField.getText());
        
        if (null != sLicenseKey)
        {
            // The new descriptor is a copy of the previous one with the edited values written over
            // it. m_siteDescriptor is replaced only if updateSite accepts the new one.
            ASiteDescriptor siteDescriptor = new ASiteDescriptor(m_siteDescriptor);
            siteDescriptor.setName(m_siteField.getText());
            siteDescriptor.setProperty("Server", m_serverField.getText());
            siteDescriptor.setProperty("PortNumber", String.valueOf(m_portNumberField.getValue()));
            siteDescriptor.setProperty("LicenseKey", sLicenseKey);
            // The password is stored encrypted and is never kept as plain text in the descriptor.
            siteDescriptor.setProperty("Password", APasswordHelper.encryptPassword(new String(m_passwordField.getPassword())));
            siteDescriptor.setIsHardKey(isHardKey());
            
            // If the name clashes, the dialog stays visible so the user can correct it. A
            // successful connect only hides the dialog and does not dispose it.
            if (updateSite(siteDescriptor))
                setVisible(false);
            
            // The configuration is refreshed whether or not updateSite accepted the change.
            AAdminToolConfig.getInstance().refresh();
            
        } else
        {
                AGuiHelper.getInstance().showMessageDialog(
                        this,
                        AAdminToolBundle.getBundle().getString(
                                "LOGIN_FACTORY.MESSAGES.ERROR_DETAILS.INCORRECT_LICENSE_KEY.MESSAGE.ERR"),
                        AAdminToolBundle.getBundle().getString(
                                "LOGIN_FACTORY.MESSAGES.ERROR_DETAILS.INCORRECT_LICENSE_KEY.TITLE.ERR"));
                // The license field only exists outside hard-key mode, so only there is it focused
                // and fully selected for correction. With a hard key, the user only sees the
                // message.
                if (!isHardKey())
                        {
                    m_licenseKeyField.requestFocus();
                                m_licenseKeyField.setSelectionStart(0);
                                m_licenseKeyField.setSelectionEnd(m_licenseKeyField.getText().length());
                                m_licenseKeyField.setEditable(true);
                        }
        }
    }
    
    private boolean hasSite(String sSiteDescriptorName)
    {
        // Names are compared without regard to case, so "Prod" and "prod" count as the same site.
        for (Iterator it = AAdminToolConfig.getInstance().getSiteDescriptors(); it.hasNext();)
            if (((ASiteDescriptor)it.next()).getName().equalsIgnoreCase(sSiteDescriptorName))
                return true;
        
        return false;
    }
    
    /**
     * The uniqueness check runs only for a new site or a renamed one. Keeping the same name, even
     * with different case, skips the check so a site never clashes with itself. On a clash this
     * returns false and leaves m_siteDescriptor unchanged; on a rename, the old name is removed
     * from the configuration first.
     */
    private boolean updateSite(ASiteDescriptor newSiteDescriptor)
    {    
        if (null == m_siteDescriptor
                || !m_siteDescriptor.getName().equalsIgnoreCase(newSiteDescriptor.getName()))
        {
                if (hasSite(newSiteDescriptor.getName()))
                {
                    AGuiHelper.getInstance().showErrorDialog(this.getOwner(),
                            AAdminToolBundle.getBundle().formatString(
                                    "ROOT_NODE.MESSAGES.SITE_NAME_EXISTS.ERR",
                                    new String[] { newSiteDescriptor.getName() }));
                m_siteField.requestFocus();
                    return false;
                }

                // site was renamed: remove the old registration (not for a new site)
                if (null != m_siteDescriptor)
                {
                        AAdminToolConfig.getInstance().removeSiteDescriptor(
                            m_siteDescriptor.getName());
                }
        }
        m_siteDescriptor = newSiteDescriptor;
        return true;
        }
    
    /**
     * Returns the input unchanged when the key is valid, and returns null when the key has expired
     * or fails the "Pt" module check. A key with no expiry date passes the date test.
     */
    private String getLicenseKey(String s)
    {
        String sLicenseKey = s;
        
        ALicenseKey licenseKey = new ALicenseKey(s);
            Date today = new Date();
            // A key counts as expired only when its expiry date is strictly before the current
            // moment.
            if ((null != licenseKey.getExpiryDate() && licenseKey.getExpiryDate().before(today)))
            {
                licenseKey = null;
                return null;
            }
            
        if (!licenseKey.checkModule("Pt"))
            {
                licenseKey = null;
                return null;
            }
            
            return sLicenseKey;
    }
    
    /**
     * Cancel disposes the dialog, while a successful Connect only hides it.
     */
    private void buttonCancelPressed()
    {
        m_bConnect = false;
        dispose();
    }
    
    /**
     * Site, server, port and password must all be non-empty, and so must the license field unless
     * it is absent in hard-key mode. Whitespace counts as content. The enabled button also becomes
     * the default, so Enter connects; otherwise Enter triggers Cancel.
     */
    public void updateConnectButton()
    {
        if ((m_siteField.getText().length() > 0)
                && (m_serverField.getText().length() > 0)
                && (m_portNumberField.getText().length() > 0)
                && (null == m_licenseKeyField || (m_licenseKeyField.getText().length() > 0))
                && (new String(m_passwordField.getPassword()).length() > 0))
            {
            m_buttonConnect.setEnabled(true);
            //Bei manueller Eingabe Verbinden als Call...
            getRootPane().setDefaultButton(m_buttonConnect);
        } else
            {
                m_buttonConnect.setEnabled(false);
            //Bei Manueller Eingabe Abbrechen als Call...
            getRootPane().setDefaultButton(m_buttonCancel);
            }
    }
    
    /**
     * Only inserts and removals are handled. changedUpdate reports attribute changes, which never
     * alter the text these checks look at.
     */
    private class InputListener
        implements DocumentListener
    {
            InputListener()
            {
        super();
            }
            
        public void changedUpdate(DocumentEvent event) {}
        
        public void insertUpdate(DocumentEvent event)
        {
            updateConnectButton();
        }

            public void removeUpdate(DocumentEvent event)
            {
                updateConnectButton();
            }
    }
}
