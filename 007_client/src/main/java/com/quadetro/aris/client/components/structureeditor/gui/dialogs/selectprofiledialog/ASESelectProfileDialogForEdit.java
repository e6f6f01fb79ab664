/*
 * Select-profile dialog for editing. It passes the caller's container, bundle, profiles and model
 * type to the base dialog, along with fixed resource keys for the title and the help topic, so all
 * of its behaviour comes from the base.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.selectprofiledialog;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

public class ASESelectProfileDialogForEdit extends ASESelectProfileDialogBase {
  public ASESelectProfileDialogForEdit(IClientContainer c,
      IResourceBundle bundle, ISETreeTableMetaInfo[] availableSmartDesignProfiles, int modelType) {
    super(c, bundle, availableSmartDesignProfiles, modelType,
        "STRUCTURE_EDITOR.SELECT_SMARTDESIGN_FOR_EDIT.DBT",
        "HID_STRUCTURE_EDITOR.SELECT_SMARTDESIGN_FOR_EDIT.HLP");
  }
}
