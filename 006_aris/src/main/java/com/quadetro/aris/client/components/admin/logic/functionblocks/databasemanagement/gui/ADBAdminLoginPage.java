/*
 * Provides a wizard page for choosing how to log in for a database admin task: either with the
 * database admin password, or with a system user name and password. The constructor builds the
 * panel first and only then attaches listeners, since the fields exist only after createPanel.
 * Selecting a radio button notifies the page's listeners of a state change, then enables only the
 * fields of the chosen login. The public getters let the caller read the choice and the entered
 * credentials.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ADBAdminLoginPage
extends ADefaultPropertyAndOptionPage
{
    /**
     * Supplies every label text; it is set before initGUI because createPanel reads it.
     */
    private IResourceBundle m_bundle;
    
    
    public ADBAdminLoginPage(String titel, IResourceBundle resBundle)
    {
        super(titel);
        
        m_bundle = resBundle;
        
        initGUI();
    }
    
    private void initGUI()
    {
        // m_Panel is the page panel field from the superclass; it is replaced here by the layout
        // built in createPanel.
        m_Panel = createPanel();
        
        installRadioButtonListeners();
        installFieldListeners();
    }
    
    
    private ARadioButton m_dbAdminRadio;
    private ARadioButton m_systemUserRadio;
    private APasswordField m_dbAdminPasswordField;
    private ATextField m_systemUserNameField;
    private APasswordField m_systemUserPasswordField;
    
    private ALayoutablePanel createPanel()
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        
        m_dbAdminRadio = new ARadioButton(getResourceString("ID_DBADMIN_LOGIN_PAGE_DBADMIN_RADIO.DBI"));
        m_systemUserRadio = new ARadioButton(getResourceString("ID_DBADMIN_LOGIN_PAGE_SYSTEMUSER_RADIO.DBI"));
        m_dbAdminPasswordField = new APasswordField("");
        m_systemUserNameField = new ATextField();
        m_systemUserPasswordField = new APasswordField("");
        
        // The button group makes the two choices exclusive. The admin choice is preselected and
        // setStates runs at once, so the initial enablement matches it.
        ButtonGroup radioGroup = new ButtonGroup();
        radioGroup.add(m_dbAdminRadio);
        radioGroup.add(m_systemUserRadio);
        
        m_dbAdminRadio.setSelected(true);
        setStates();
        
        // Each entry pairs a radio button with its rows of resource key and input field: the admin
        // section has one row, the system user section two.
        Object[][] guiElementObject = { { m_dbAdminRadio,
                new Object[][] { {"ID_DBADMIN_LOGIN_PAGE_PASSWORD.DBI", m_dbAdminPasswordField } }
        								   },
                                        { m_systemUserRadio,
                                        	new Object[][] { 
                                                {"ID_DBADMIN_LOGIN_PAGE_NAME.DBI", m_systemUserNameField },
                                                {"ID_DBADMIN_LOGIN_PAGE_PASSWORD.DBI", m_systemUserPasswordField }
                                            }
                                        }
                                      };
        // Each radio button gets a full-width row, followed by one row per field with a
        // non-resizing label bound to its field through setLabelFor.
        for( Object[] entry : guiElementObject )
        {
            ARow row = new ARow();
            row.add((JComponent)entry[0], AResizing.HORIZONTAL);
            panel.add(row);
            
            for( int j=0;j<((Object[][])entry[1]).length;j++ )
            {
                row = new ARow();
                ALabel label = new ALabel( getResourceString( ((Object[][])entry[1])[j][0]+"") );
                row.add( label, AResizing.NONE );
                JComponent comp = (JComponent)((Object[][])entry[1])[j][1];
                row.add( comp, AResizing.HORIZONTAL );
                label.setLabelFor(comp);
                panel.add( row );
            }
            
        }
        
        panel.fillGap();
        return panel;
    }
    
    private void installRadioButtonListeners()
    {
        ARadioButton[] elements = new ARadioButton[]{m_dbAdminRadio,m_systemUserRadio};
        
        for( ARadioButton comp : elements )
        {
            // The listener first tells page listeners of the change, then updates which fields are
            // enabled.
            comp.addActionListener( new ActionListener(){
                public void actionPerformed(ActionEvent e)
                {
                    fireStateHasChanged();
                    setStates();
                }
            } );
        }
    }
    
    private void installFieldListeners()
    {
        m_dbAdminPasswordField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
            }
            public void insertUpdate(DocumentEvent e) {
            }
            public void removeUpdate(DocumentEvent e) {
            }
        });
        
        m_systemUserNameField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
            }
            public void insertUpdate(DocumentEvent e) {
            }
            public void removeUpdate(DocumentEvent e) {
            }
        });
        
        m_systemUserPasswordField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
            }
            public void insertUpdate(DocumentEvent e) {
            }
            public void removeUpdate(DocumentEvent e) {
            }
        });
    }
    
    
    private void setStates()
    {
        // Fields of the unselected login are disabled, not cleared, so their text stays and is
        // still returned by the getters.
        m_dbAdminPasswordField.setEnabled( m_dbAdminRadio.isSelected() );
        
        m_systemUserNameField.setEnabled( m_systemUserRadio.isSelected() );
        m_systemUserPasswordField.setEnabled( m_systemUserRadio.isSelected() );
    }
    
    
    private String getResourceString(String resourceKey)
    {
        return m_bundle.getString(resourceKey);
    }
    
    /**
     * Callers use this to decide which credentials apply: true means the admin password, false
     * means the system user name and password.
     */
    public boolean isDBAdminSelected()
    {
        return m_dbAdminRadio.isSelected();
    }
    
    public String getDBAdminPassword()
    {
        return String.valueOf(m_dbAdminPasswordField.getPassword());
    }
    
    /**
     * Returns the typed text whether or not the system user choice is active.
     */
    public String getSystemUserName()
    {
        return m_systemUserNameField.getText();
    }
    
    public String getSystemUserPassword()
    {
        return String.valueOf(m_systemUserPasswordField.getPassword());
    }
    
    public String getHelpId()
    {
        return "HID_DBADMIN_LOGIN_PAGE.HLP";
    }
}
