/*
 * Adds an Oracle profile page to the global options dialog. isCommonPageAvailable is true only for
 * GLOBAL_OPTIONS, and addToCommonDialog first lets the superclass add its content and then appends
 * the page node for that dialog type. The page is created on first use and reused after that.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfilePropertyPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * adds tabs to the global options dialog
 *
 */
public class AOracleProfileDialogHandler extends ACommonDialogsHandler {

    private IActionInput m_input;
    private AOracleProfilePropertyPage m_profilePage;

    /**
     *
     * @param guiAccess - see {@link IActionInput}
     */
    public AOracleProfileDialogHandler(IActionInput guiAccess) {
        super(guiAccess.getClientComponent());
        m_input = guiAccess;
    }

    /**
     * creates nodes in the global options dialog tree
     * @param parent - see {@link IExternalTreeNode} the parent node
     */
    public void createGlobalOptionsNodes(IExternalTreeNode parent) {
        // The node title is looked up through the action input under the key shown, so it follows
        // the input's resource bundle.
        parent.addChildNode(m_input.getString("PROFILEOPTIONS.PAGE.TITLE.DBT"), getOracleProfilePage());//$NON-NLS-1$
    }

    @Override
    public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType dialogType, IClientEvent event) {
        return dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS);
    }

    @Override
    public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType dialogType, IExternalTreeNode parentNode, IClientEvent event, boolean multi, Object obj) {
        // The superclass runs for every dialog type; the Oracle node is added only for the global
        // options dialog.
        super.addToCommonDialog(dialogType, parentNode, event, multi, obj);
        if (dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
            createGlobalOptionsNodes(parentNode);
        }
    }

    private IPropertyAndOptionPage getOracleProfilePage() {
        // Lazily creates the page once, so every later global options dialog gets the same
        // instance.
        if (null == m_profilePage) {
            m_profilePage = new AOracleProfilePropertyPage(m_input);
        }
        return m_profilePage;
    }

}
