/*
 * BO variant of the user-name page that drops the full-name field and places the system-user check
 * box in its own horizontally resizing row. It replaces only the layout, while the controls,
 * listeners and getters come from the base page, so getFullName returns the empty text of a field
 * that is never shown.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JComponent;

/*
 * This class works only in the BO model.
 */
public class ANewUserNamePageBO extends ANewUserNamePage {
    
    public ANewUserNamePageBO(String title, IClientContainer container, IResourceBundle bundle, INodeId nodeId, int nMaxUserNameLength) {
        super(title, container, bundle, nodeId, nMaxUserNameLength);
    }

    /**
     * Called from the base constructor, so it may use only inherited fields, all of which are
     * created before createPanel runs.
     */
    @Override
    protected ALayoutablePanel createPanel() {
        ALabelPanel panel = new ALabelPanel(m_bundle);
            Object[][] components = {
                {"ID_ADMIN_NEW_USER_USERNAME.DBI", m_userNameField},
                {"ID_ADMIN_NEW_USER_PASSWORD.DBI", m_passwordField},
                {"ID_ADMIN_NEW_USER_PASSWORD_RETYPE.DBI", m_passwordRetypeField},
            };
            for (Object[] component : components) {
                JComponent c = (JComponent) component[1];
                panel.add((String) component[0], ALabelPosition.LEFT, c, AResizing.HORIZONTAL);
            }
        ARow systemUserRow = new ARow();
        systemUserRow.add(m_systemUser, AResizing.HORIZONTAL);
        panel.add(systemUserRow);
        panel.fillGap();
        return panel;
    }
    
	protected ATextField createTextField() {
		return new ATextField();
	}    
}
