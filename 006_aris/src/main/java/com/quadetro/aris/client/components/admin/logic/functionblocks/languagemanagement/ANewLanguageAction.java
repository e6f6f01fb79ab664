package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationArchitect;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.ANewAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.common.ADebug;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Neue Sprache hinzufügen
 */
public class ANewLanguageAction extends ANewAction {
  /**
   * Konstruktor.
   *
   * @param p_admin AAdminConfigurationBase.
   * @param p_text String.
   * @param p_icon Icon.
   * @param p_toolTip String.
   * @param p_mnemonic char.
   * @param p_actionState AGuiActionState.
   * @param p_node INodeId.
   */
  public ANewLanguageAction(AAdminConfigurationBase p_admin,
                            String p_text, Icon p_icon, String p_toolTip, char p_mnemonic,
                            AGuiActionState p_actionState, INodeId p_node) {
    super(p_admin, p_text, p_icon, p_toolTip, p_mnemonic, p_actionState, p_node);
  }

  /**
   * Konstruktor.
   *
   * @param p_admin AAdminConfigurationBase.
   * @param p_text String.
   * @param p_icon Icon.
   * @param p_toolTip String.
   * @param p_mnemonic char.
   * @param p_modifiers int.
   * @param p_keyStroke KeyStroke.
   */
  public ANewLanguageAction(AAdminConfigurationBase p_admin,
                            String p_text, Icon p_icon, String p_toolTip,
                            char p_mnemonic, int p_modifiers, KeyStroke p_keyStroke) {
    super(p_admin, p_text, p_icon, p_toolTip, p_mnemonic, p_modifiers, p_keyStroke);
  }

  /**
   * Führt die Funktionsbausteine-Methode aus.
   */
  @Override
  public void execute() {
    // Requires m_base to be an AAdminConfigurationArchitect; any other configuration type fails
    // here with a ClassCastException.
    ADbLanguageManagement languageManagement = ((AAdminConfigurationArchitect)
        m_base).getLanguageManagement();
    m_base.getGuiHelper().startNewActionDialog(
        languageManagement.getNewLanguagePage(m_node),
        "ID_ADMIN_NEW_LANGUAGE.DBT", "NewLanguageDialog", m_node);
  }

  /**
   * Prüft, ob die Aktion aktiv sein kann.
   *
   * @param p_event Ereignis.
   *
   * @return boolean Aktivität der Aktion.
   */
  @Override
  protected boolean isActive(IClientEvent p_event) {
    // Only events from the admin tree can enable this action.
    if (!m_base.isAdminTree(p_event))
      return false;
    INodeId[] nodeIds = p_event.getSelectedNodes();
    // Order matters here. The null and empty checks guard the index, and the connection test comes
    // before the privilege lookup, so a disconnected database is never asked. Only the first
    // selected node counts, and it must be the language folder.
    return (nodeIds != null) && (nodeIds.length != 0) && nodeIds[0].getDatabaseContext().isConnected() &&
        canManageLanguages(nodeIds[0].getDatabaseContext()) &&
        (nodeIds[0].getKind() == ANodeKind.ADMIN_META_LANGUAGE);
  }

  /**
   * Prüft ob der aktuelle Benutzer die Berechtigung zum Verwalten von Sprachen hat.
   *
   * @param context IDatabaseContext.
   *
   * @return boolean
   */
  private boolean canManageLanguages(IDatabaseContext context) {
    boolean result;
    try {
      // A failed lookup is logged and treated as a missing privilege, which keeps the action
      // disabled.
      result = AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(context,
          AFunctionPrivilegeHelper.
          ARIS_DBADMINISTRATION);
    } catch (AAdminException ex) {
      ADebug.printStackTrace(ex);
      result = false;
    }

    return result;
  }
}
