package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;

/**
 * Base class for all actions of the SOA Designer.
 */
public class SOABaseAction extends AGuiAction {
  protected int sourceCompId;  //source component id which called the action


  /**
   * @param caption
   * @param l_mnemonic
   * @param soaAction the responsible action
   * @param aGuiActionConfig associated AGUIActionConfig
   */
  public SOABaseAction(String caption, char l_mnemonic, ISoaAction soaAction,
      AGuiActionConfig aGuiActionConfig) {
    // The tooltip is empty, and the icon comes from the SOA action.
    super(caption, soaAction.getIcon(), "", l_mnemonic); //$NON-NLS-1$
    // getOperationHandler is overridable and runs during construction, before subclass fields are
    // set; SoaPopupAction overrides it.
    setHandler(getOperationHandler(soaAction));
    setActionConfig(aGuiActionConfig);
    setGlobalStatePattern(soaAction.getGlobalStatePattern());
  }

  /**
   * @param soaAction
   * @return the operation handler for the given action
   */
  protected ASOAOperationHandler getOperationHandler(ISoaAction soaAction) {
    return new ASOAOperationHandler(soaAction);
  }

}
