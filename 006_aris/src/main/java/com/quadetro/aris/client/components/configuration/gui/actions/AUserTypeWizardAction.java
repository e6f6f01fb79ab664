/*
 * Works like the dialog variant but with a wizard, and first stamps the input's GUID with the
 * archive sequence number of the selected node. After a successful save it refreshes the selected
 * node in the explorer and then fires a tree update. Server failures are logged and rethrown as
 * RuntimeException, whereas the dialog variant only logs them.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;

import javax.swing.Icon;

public abstract class AUserTypeWizardAction extends AUserTypeAction {

  public AUserTypeWizardAction(final ANodeActionHelper p_actionHelper, final String p_text, final Icon p_icon) {
    super(p_actionHelper, p_text, p_icon);
  }

  @Override
  public void execute() {
    AUserTypeInput input = getInput();
    // The selected node must implement IHasASN; any other node type fails this cast with
    // ClassCastException.
    int asn = ((IHasASN) getActionHelper().getSelectedNode()).getArchiveSequenceInfo().getASN();
    IUserTypeInformationData userTypeInformation = input.getUserTypeInfo();
    // The GUID is replaced before the wizard handler is built, so the handler receives input that
    // already carries the derived GUID, and the change remains even if the wizard is cancelled.
    input.getUserTypeInfo().setGUID(createGuid(userTypeInformation.getGUID(), asn));

    AWizard wizard = new AWizard(getActionHelper().getActionInput().getClientComponent().getParentFrame(), getWizardHandler(input));
    if (wizard.startDialog()) {
      try {
        if (saveUserType(input.getUserTypeInfo())) {
          IClientComponent clientComponent = getClientComponent();
          INodeId selectedNode = getActionHelper().getSelectedNode();
          AExplorerHelper.refreshNodes(clientComponent, new INodeId[] { selectedNode });
          AActionEventHelper.fireExplorerTreeUpdate(clientComponent, selectedNode);
        }
      } catch (ServerException e) {
        AClientDebug.println(this, "error saving userdef methextension type");
        AClientDebug.printStackTrace(e);
        throw new RuntimeException(e);
      }
    }
  }

  private IGUID createGuid(final IGUID guid, final int asn) {
    // The cast keeps only the low 16 bits of the ASN before it is passed to setSWCV.
    return AXIHelper.setSWCV(guid, (short) asn, AClientRuntime.theInstance().getGUIDFactory());
  }

  protected abstract IWizardHandler getWizardHandler(AUserTypeInput userInformationInput);
}
