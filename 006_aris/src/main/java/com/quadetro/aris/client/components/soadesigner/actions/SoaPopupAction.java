package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 *  Popup actions, which can be used in tree or diagram context menu
 */
public class SoaPopupAction extends SOABaseAction {
  
  
  /**
   * @param soaAction
   * @param event
   * @param bundle
   * @param actionConfig
   */
  public SoaPopupAction(ISoaAction soaAction, IClientEvent event,
      IResourceBundle bundle, APopupActionConfig actionConfig) {
    super(bundle.getString("MAINWND." + soaAction.getCodeNameForActionConfig(actionConfig) + ".MNI"), //$NON-NLS-1$ //$NON-NLS-2$
        bundle.getMnemonic("MAINWND." + soaAction.getCodeNameForActionConfig(actionConfig) + ".MNI"), //$NON-NLS-1$ //$NON-NLS-2$
        soaAction, actionConfig);
    // The handler was created by the overridden getOperationHandler during the super call, so the
    // cast holds and it keeps this event.
    IClientEvent evt = event;
    ((ASOAOperationHandler) this.getHandler()).setLastEvent(evt);
  }


  /** {@inheritDoc} */
  @Override
  protected ASOAOperationHandler getOperationHandler(ISoaAction action) {
    // The popup is enabled by asking applyPopupAction with the event's selected nodes and source
    // component id.
    return new ASOAOperationHandler(action) {
      @Override
      protected boolean applyAction(IClientEvent event) {
          return soaAction.applyPopupAction(event.getSelectedNodes(), event.getSourceCompId());                
      }
    };
  }
  

}
