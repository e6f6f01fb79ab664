package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui;

import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * This is the GUI used during the new user wizard to get the e-mail address of the new user.
 *
 */
public class ANewUserEmailPage extends ADefaultWizardPage {
    /**
     * One of the controls for the GUI 
     */
    protected ATextField m_userEmailField;

    protected IClientContainer m_container;
    protected IResourceBundle m_bundle;
    protected INodeId m_nodeId;
    
    /**
     * To create all strings which are NLS based we need a resourceBundle.
     * The title is shown in the GUI and the IClientContainer and INodeID is used to determinate the current working node and model. 
     * @param title
     * @param container
     * @param bundle
     * @param nodeId
     */
    
    public ANewUserEmailPage(String title, IClientContainer container,IResourceBundle bundle, INodeId nodeId) {
        super(title);
        m_bundle = bundle;
        m_container = container;
        m_nodeId = nodeId;
        // initGUI runs inside the constructor, so an overriding createPanel runs before a
        // subclass's own fields are set.
        initGUI();
    }
    
    /**
     * Initialize the GUI: creates the controls, then the panel.
     */
    private void initGUI() {
        createControls();
        // Controls must exist first, because createPanel places them.
        m_Panel = createPanel();
    }
    
    /**
     * Create the controls and install their listeners.
     */
    private void createControls() {
        m_userEmailField = new ATextField();
        installControlListeners();
    }
    
    /**
     * Create panel containing all controls.
     * @return the panel with the labeled controls.
     */
    protected ALayoutablePanel createPanel() {
        ALabelPanel panel = new ALabelPanel(m_bundle);
        
        // Each row holds a label resource key and its component. Rows appear in this order.
        Object[][] items = new Object[][] {
            /* label key, component */
            { "ID_ADMIN_NEW_USER_EMAIL.DBI",        m_userEmailField },
        };
        
        for (Object[] item : items) {
            JComponent component = (JComponent) item[1];
            panel.add((String) item[0], ALabelPosition.LEFT, component, AResizing.HORIZONTAL);
        }
        panel.fillGap();
        return panel;
    }

    /**
     * Install listener on different controls.
     * Changes of the text notify the wizard so that it re-evaluates the state of the page.
     */
    private void installControlListeners() {
        // Every edit fires a state change, so the wizard re-checks isInValidState on each
        // keystroke.
        m_userEmailField.getDocument().addDocumentListener(new ADocumentListener());
    }
    
    /**
     * 
     *  This class is used as an changeListener to re-evaluate the state of the wizard dialog.
     */
    private class ADocumentListener implements DocumentListener {
        
        public void changedUpdate(DocumentEvent arg0) {
            fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent e) {
            fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent e) {
            fireStateHasChanged();
        }
    }

    /**
     * @return the e-mail address entered in the GUI, without leading and trailing whitespace.
     */
    public String getUserEmail() {
        return m_userEmailField.getText().trim();
    }
    
    /**
     * Show a warning that the entered e-mail address has an invalid syntax
     * and select the text of the e-mail field.
     */
    public void showEmailSyntaxErrorWarning() {
        AOptionPane.showMessageDialog(
                m_container.getParentFrame(),
                getResourceString("ID_ADMIN_NEW_USER_EMAIL_SYNTAX.WRG"),
                getResourceString("ID_ADMIN_NEW_USER_EMAIL_SYNTAX.DBT"),
                JOptionPane.WARNING_MESSAGE);
        // Selects the text so that typing replaces the rejected address.
        m_userEmailField.selectAll();
    }

    /**
     * Get a string from the resource bundle.
     * @param key the id of the string we need 
     * @return the string from the resource bundle.
     */
    private String getResourceString(String key) {
        return m_bundle.getString(key);
    }
    
    /**
     * Get help Id for this page. 
     */
    public String getHelpId() {
        return getResourceString("HID_NEW_USER_EMAIL_PAGE.HLP");
    }
    
    /**
     * Check whether this page is in a valid state: the e-mail address is either empty or syntactically valid.
     */
    @Override
    public boolean isInValidState() {
    	// An empty address is accepted; a non-empty one must pass the syntax check. Both calls
    	// read the same trimmed text.
    	return (getUserEmail().length() == 0) || AAdminGuiHelper.isValidEMailAdress(getUserEmail());
    }

}
