package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * menu Action, which can be used in the main menu
 */
public class SoaMenuAction extends SOABaseAction  {
  
  /**
   * @param soaAction
   * @param bundle
   * @param aGuiActionConfig
   */
  public SoaMenuAction(ISoaAction soaAction, IResourceBundle bundle, 
      AMenuActionConfig aGuiActionConfig) {
    // Caption and mnemonic share one key, e.g. "MAINWND.SOA_OPERATION_CHOOSER.MNI" for the
    // operation chooser.
    super(bundle.getString("MAINWND." + soaAction.getCodeNameForActionConfig(aGuiActionConfig) + ".MNI"),  //$NON-NLS-1$ //$NON-NLS-2$
        bundle.getMnemonic("MAINWND." + soaAction.getCodeNameForActionConfig(aGuiActionConfig) + ".MNI"), // $NON-NLS-1$ //$NON-NLS-2$
        soaAction, aGuiActionConfig);
  }
  
}
