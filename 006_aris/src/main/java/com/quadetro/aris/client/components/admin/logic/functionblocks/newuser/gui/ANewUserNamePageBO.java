/*
 * BO variant of the new-user name page that changes only the panel layout and how the user-name
 * field is created. The superclass constructor creates the controls and then calls createPanel, so
 * both overrides run during construction, before this constructor's body. They rely only on fields
 * the superclass sets before that point.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JComponent;

public class ANewUserNamePageBO extends ANewUserNamePage {

    public ANewUserNamePageBO(String title, IClientContainer container, IResourceBundle bundle, INodeId nodeId) {
        super(title, container, bundle, nodeId);
    }

    @Override
    protected ALayoutablePanel createPanel() {
        ALabelPanel panel = new ALabelPanel(m_bundle);
        
        // The full-name field is left out here. The system-user check box takes a labelled row
        // instead of being added unlabelled after the loop.
        Object[][] items = new Object[][] {
            /* label key, component */
            { "ID_ADMIN_NEW_USER_USERNAME.DBI",         m_userNameField },
            { "ID_ADMIN_NEW_USER_PASSWORD.DBI",         m_passwordField },
            { "ID_ADMIN_NEW_USER_PASSWORD_RETYPE.DBI",  m_passwordRetypeField },
            { "ID_ADMIN_NEW_USER_SYSTEMUSER.CHK.DBI", m_systemUser },
        };
        
        for (Object[] item : items) {
            JComponent component = (JComponent) item[1];
            panel.add((String) item[0], ALabelPosition.LEFT, component, AResizing.HORIZONTAL);
        }
        panel.fillGap();
        return panel;
    }

    /**
     * Called while the superclass creates its controls. This version needs no database method, so
     * no maximum attribute length is looked up.
     */
    @Override
    protected ATextField createTextField() {
        // plain text field without length limit
        return new ATextField();
    }

}
