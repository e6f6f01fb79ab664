/*
 * Admin action that opens the dialog for creating a database language. execute asks the language
 * management function block for the new-language page of the action's node and starts it through
 * the GUI helper. isActive enables the action only for admin tree events whose first selected node
 * is a language root node of a connected database, and only if the logged-in user has the
 * database-administration privilege.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationArchitect;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.ANewAction;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class ANewLanguageAction extends ANewAction
{
    /**
     * Konstruktor
     */
    public ANewLanguageAction(
            AAdminConfigurationBase base,
            String text,
            Icon icon,
            String toolTipText,
            char mnemonic,
            int statebits,
            KeyStroke keystroke )
    {
        super(base, text, icon, toolTipText, mnemonic, statebits, keystroke );
    }

    /**
     * Konstruktor
     */
    public ANewLanguageAction(
            AAdminConfigurationBase base,
            String text,
            Icon icon,
            String toolTipText,
            char mnemonic,
            AGuiActionState state,
            INodeId node )
    {
        super(base, text, icon, toolTipText, mnemonic, state, node );
    }

	public void execute() {
	    // m_base must be an AAdminConfigurationArchitect here, since the language management block
	    // is reached only through it.
	    ADbLanguageManagement languageManagement = ((AAdminConfigurationArchitect)m_base).getLanguageManagement();
	    IPropertyAndOptionPage newLanguagePage = languageManagement.getNewLanguagePage(m_node);
        m_base.getGuiHelper().startNewActionDialog(newLanguagePage,
	    								"ID_ADMIN_NEW_LANGUAGE.DBT", //$NON-NLS-1$	
	    								"NewLanguageDialog", //$NON-NLS-1$
	    								AAdminDialogID.NEW_LANGUAGE_DIALOG_ID.toString()
	    								 );
	}

    protected boolean isActive(IClientEvent clientEvent)
    {
        // Events from other trees disable the action before any node is inspected.
        if (!m_base.isAdminTree(clientEvent)) {
            return false;
        }
        
        INodeId[] selectedNodes = clientEvent.getSelectedNodes();
        // The null and length checks guard the index 0 below; the connection is checked before the
        // privilege query goes to the server, and only the first selected node counts.
        return selectedNodes != null 
                && selectedNodes.length != 0 
                && selectedNodes[0].getDatabaseContext().isConnected()
                && canManageLanguages(selectedNodes[0].getDatabaseContext()) 
                &&  selectedNodes[0].getKind() == ANodeKind.ADMIN_META_LANGUAGE;
    }

    /**
     * Der aktuelle User hat das Recht, Sprachen zu managen.
     * @param ctx
     */
    private boolean canManageLanguages(IDatabaseContext ctx)
    {
        try
        {
            // Asks the server whether the logged-in user holds ARIS_DBADMINISTRATION in this
            // database.
            return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege( ctx, AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION );
        }
        catch( AAdminException e )
        {
            ADebug.printStackTrace( e );
        }
        // Reached only after an AAdminException, so a failed query disables the action.
        return false;
    }
}
