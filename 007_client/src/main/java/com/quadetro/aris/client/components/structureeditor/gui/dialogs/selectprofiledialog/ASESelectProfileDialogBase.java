/*
 * Wraps a profile-choice page in an action dialog and, when the user confirms, records the chosen
 * profile for the model type in the user registry. The constructor builds the page from the given
 * profiles and model type. It then builds a handler titled by the bundle text for dbtID that uses
 * the smallest page size, and finally the dialog on the container's parent frame. Callers run
 * show() and then read getSelectedProfile(). close() cancels the dialog only while its window
 * exists.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.selectprofiledialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

public class ASESelectProfileDialogBase {
  IResourceBundle        m_bundle;
  ISETreeTableMetaInfo[] m_profiles;
  private final AActionDialog m_dialog;
  ASESelectProfilePage   m_page;
  int                    m_modelType;

  public ASESelectProfileDialogBase(IClientContainer containerFrame,
      IResourceBundle bundle,
      ISETreeTableMetaInfo[] availableSmartDesignProfiles, int modelType, String dbtID,
      String hlpID) {
    m_bundle = bundle;
    m_profiles = availableSmartDesignProfiles;
    m_modelType = modelType;
    m_page = new ASESelectProfilePage(m_bundle, m_profiles, m_modelType, hlpID);

    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(
        m_bundle.getString(dbtID), "", m_page) {
      public ADialogPageSize getPreferredPageSize() {
        return ADialogPageSize.SMALLEST;
      }
    };

    m_dialog = new AActionDialog(containerFrame.getParentFrame(), handler);
  }

  public ISETreeTableMetaInfo getSelectedProfile() {
    return m_page.getSelectedProfile();
  }

  public boolean show() {
    boolean answer = m_dialog.startDialog();

    // Runs only when the dialog was confirmed, so the profile selected when it closes is stored
    // only for a confirmed choice.
    if (answer) {
      saveSelectedProfileIntoRegistry();
    }

    return answer;
  }

  private void saveSelectedProfileIntoRegistry() {
    // This is a read-modify-write of the stored mapping: entries for other model types are kept,
    // and only this model type's GUID is replaced. Example: stored "3,a/5,b", model type 5 and
    // chosen GUID c give 3→a and 5→c, written back as "3,a/5,c" in HashMap order. A missing
    // property reads as "", which parses to an empty map.
    String smartDesignStoredInRegistry = ARegistry.getInstance().getStringProperty(
        AUserSectionType.STRUCTURE_EDITOR,
        AUserPropertyType.LAST_CHOOSEN_SMART_DESIGN_FOR_MODEL, "");

    HashMap<Integer, String> hashTypesToGuid = m_page.unmarshall(smartDesignStoredInRegistry);
    hashTypesToGuid.put(m_modelType, m_page.getSelectedProfile().getGuid());

    ARegistry.getInstance().setProperty(
        AUserSectionType.STRUCTURE_EDITOR,
        AUserPropertyType.LAST_CHOOSEN_SMART_DESIGN_FOR_MODEL,
        m_page.marshall(hashTypesToGuid));
  }

  public void close() {
    // Checking getDialogWindow first makes close() do nothing when the dialog window does not
    // exist.
    if (m_dialog.getDialogWindow() != null) {
      m_dialog.closeDialogByCancel(true);
    }
  }
}
