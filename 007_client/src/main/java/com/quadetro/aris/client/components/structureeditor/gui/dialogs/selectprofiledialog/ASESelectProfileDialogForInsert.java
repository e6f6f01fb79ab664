/*
 * Select-profile dialog for inserting. It hands the caller's container, bundle, profiles and model
 * type to the base dialog, together with fixed resource keys for the title and the help topic, so
 * all of its behaviour comes from the base.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.selectprofiledialog;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

public class ASESelectProfileDialogForInsert extends ASESelectProfileDialogBase {
  public ASESelectProfileDialogForInsert(IClientContainer c,
      IResourceBundle bundle, ISETreeTableMetaInfo[] availableSmartDesignProfiles, int modelType) {
    super(c, bundle, availableSmartDesignProfiles, modelType,
        "STRUCTURE_EDITOR.SELECT_SMARTDESIGN_FOR_INSERT.DBT",
        "HID_STRUCTURE_EDITOR.SELECT_SMARTDESIGN_FOR_INSERT.HLP");
  }
}
