/*
 * Wizard page with a single e-mail text field for the new user. Every edit of the field fires a
 * state change, so the wizard queries isInValidState again; that method accepts an empty field or
 * an address the helper accepts. The wizard reads the trimmed address through getUserEmail and can
 * call showEmailSyntaxErrorWarning to reject it.
 */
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ANewUserEmailPage extends ADefaultWizardPage {
    protected IResourceBundle m_bundle;
    protected ATextField m_userEmailField;
    protected IClientContainer m_container;
    protected INodeId m_nodeId;

    public ANewUserEmailPage(String title, IClientContainer container, IResourceBundle bundle, INodeId nodeId) {
        super(title);
        m_bundle = bundle;
        m_container = container;
        m_nodeId = nodeId;
        // initGUI creates the field and its listener before the panel, because createPanel places
        // the field and would otherwise add null.
        initGUI();
    }

    private void initGUI() {
        createControls();
        // m_Panel is the inherited field through which the wizard shows this page.
        this.m_Panel = createPanel();
    }

    private void createControls() {
        m_userEmailField = new ATextField();
        installControlListeners();
        
    }

    protected ALayoutablePanel createPanel() {
        ALabelPanel panel = new ALabelPanel(m_bundle);
        // Each row pairs the resource key of a label with its control, so another field needs only
        // another row here.
        Object[][] components =
            {
                { "ID_ADMIN_NEW_USER_EMAIL.DBI", m_userEmailField },
            };
        for (Object[] component : components) {
            JComponent c = (JComponent) component[1];
            panel.add((String) component[0], ALabelPosition.LEFT, c, AResizing.HORIZONTAL);
        }
        panel.fillGap();
        return panel;
    }

    private void installControlListeners() {
        m_userEmailField.getDocument().addDocumentListener(new ADocumentListener());
    }

    public String getUserEmail() {
        // Trimming makes input of only blanks count as empty: "  " gives "", and the page stays
        // valid.
        return m_userEmailField.getText().trim();
    }

    public void showEmailSyntaxErrorWarning() {
        AOptionPane.showMessageDialog(m_container.getParentFrame(), getResourceString("ID_ADMIN_NEW_USER_EMAIL_SYNTAX.WRG"), getResourceString("ID_ADMIN_NEW_USER_EMAIL_SYNTAX.DBT"), 2);
        // Selecting the text lets the user type over the rejected address directly.
        m_userEmailField.selectAll();
    }

    private String getResourceString(String resID) {
        return (m_bundle.getString(resID));
    }

    public String getHelpId() {
        return getResourceString("HID_NEW_USER_EMAIL_PAGE.HLP");
    }

    /**
     * The address is optional: an empty string returns true at once, and otherwise the result of
     * AAdminGuiHelper.isValidEMailAdress() decides.
     */
    public boolean isInValidState() {
        if (getUserEmail().length() == 0 || AAdminGuiHelper.isValidEMailAdress())
            return true;
        else 
            return false;
    }

    /**
     * All three document callbacks only signal a state change, so inserts, removals and attribute
     * changes all trigger a new validity check.
     */
    private class ADocumentListener implements DocumentListener {
        public void changedUpdate(DocumentEvent documentEvent) {
            ANewUserEmailPage.this.fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent documentEvent) {
            ANewUserEmailPage.this.fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent documentEvent) {
            ANewUserEmailPage.this.fireStateHasChanged();
        }
    }
}
