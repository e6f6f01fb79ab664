/*
 * An admin tree action that opens the dialog for creating a font style sheet. It is active only
 * when the event comes from the admin tree and the first selected node is a font style node. That
 * node's database must be connected, and the logged-in user must hold the font management
 * privilege. When run, it gets the new-font page from the font style sheets function block for the
 * action's node and starts the dialog with a title, a name and a dialog id.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets;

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

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class ANewFontStyleAction extends ANewAction {
	public ANewFontStyleAction(AAdminConfigurationBase base, String text, Icon icon, String hintID, char mnemonics,
			AGuiActionState actionState, INodeId node) {
		super(base, text, icon, hintID, mnemonics, actionState, node);
	}

	public ANewFontStyleAction(AAdminConfigurationBase base, String text, Icon icon, String hintID, char mnemonics,
			int modifiers, KeyStroke acc) {
		super(base, text, icon, hintID, mnemonics, modifiers, acc);
	}

  public void execute() 
  {
    // Assumes m_base is an AAdminConfigurationArchitect, since the new-font page comes from its
    // font style sheets management.
    m_base.getGuiHelper().startNewActionDialog(
      ((AAdminConfigurationArchitect)m_base).getFontStyleSheetsManagement().getNewFontPage(m_node), 
      "ID_ADMIN_NEW_FONT_STYLE_SHEET.DBT",
      "NewFontStyleSheetDialog",
      AAdminDialogID.NEW_FONT_DIALOG_ID.toString());
  }
  
  protected boolean isActive(IClientEvent p_Event) 
  {
    if (!m_base.isAdminTree(p_Event))
    {
      return false;
    }
    
    INodeId[] nodes = p_Event.getSelectedNodes();
    
    // The null and length checks come first so that nodes[0] is safe to use. Only the first
    // selected node is examined, and the connection check runs before the privilege query to the
    // server.
    return 
      nodes       != null                   && 
      nodes.length != 0                     &&
      nodes[0].getDatabaseContext().isConnected() &&
      canManageFonts(nodes[0].getDatabaseContext())    &&
      nodes[0].getKind() == ANodeKind.ADMIN_META_FONTSTYLE;
  }
  
  /**
   * A failed privilege lookup is logged and treated as missing permission, so the action stays
   * inactive.
   */
  private boolean canManageFonts(IDatabaseContext dbContext ) {
    try {
      return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext,AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT );
    } catch (AAdminException e) {
      ADebug.printStackTrace(e);
      return false;
    }
  }
}
