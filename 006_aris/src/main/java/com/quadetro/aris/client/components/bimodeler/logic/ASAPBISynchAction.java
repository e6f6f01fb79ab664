/*
 * Offers a context action that synchronizes selected BI models with an SAP system through the
 * component's server proxy. shouldShowAction decides visibility: it needs the base check and the
 * synchronization check to pass, and the first selected node must be a model of type number 185.
 * execute checks the precondition, asks for connection data, and calls sync for all selected node
 * ids on the server context of the first one. It then always clears the wait cursor and refreshes
 * the tree for the same ids in the finally block.
 */
package com.quadetro.aris.client.components.bimodeler.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.bimodeler.common.AR3HelperBI;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bimodeler.ASAPBIProxyException;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.framework.gui.AGuiHelper;

public class ASAPBISynchAction
  extends ASAPBIAction
{
  public ASAPBISynchAction(String caption, char mnemonic, INodeId[] selectedItems, String detailText, ASAPBIComponent bIModelerComponent, int actionId)
  {
    super(caption, mnemonic, null, detailText, bIModelerComponent, actionId, selectedItems);
  }
  
  protected void execute()
  {
    try
    {
      if (!checkPrecondition()) {
        return;
      }
      AGuiHelper.setWaitCursor(this.m_component.getContainer()
        .getParentFrame(), true);
      
      // A null result ends the run without syncing; the finally block still clears the wait cursor
      // and refreshes the tree.
      AR3CxnData cxnData = AR3HelperBI.getAppendUserData(this.m_component);
      if (cxnData == null) {
        return;
      }
      
      // The proxy is picked by the first node's server context, so all selected nodes go to that
      // one server; a single info area built from three empty strings is passed along.
      this.m_component.getProxy(this.m_nodeIds[0].getServerContext()).sync(cxnData, this.m_nodeIds, new
        AInfoArea[] { new
        AInfoArea("", "", "") });
      
      AGuiHelper.setWaitCursor(this.m_component.getContainer()
        .getParentFrame(), false);
      return;
    }
    catch (ASAPBIProxyException e)
    {
      AMessageDialog.showError(this.m_component.getContainer()
        .getParentFrame(), e.getMessage(), this.m_component
        .getBundle().getString("BI.DLG_ERROR.DBT"));
    }
    catch (AErrorCodeException e)
    {
      AMessageDialog.showError(this.m_component.getContainer()
        .getParentFrame(), e.getMessage(), this.m_component
        .getBundle().getString("BI.DLG_ERROR.DBT"));
    }
    catch (Exception e)
    {
      // Any other exception is only printed, with no dialog shown to the user.
      e.printStackTrace();
    }
    finally
    {
      AGuiHelper.setWaitCursor(this.m_component.getContainer()
        .getParentFrame(), false);
      
      this.m_component.refreshTree(this.m_nodeIds);
    }
  }
  
  protected boolean shouldShowAction(INodeId[] selectedNodes)
  {
    if (super.shouldShowAction(selectedNodes))
    {
      if (!checkSynchroAvailability(selectedNodes)) {
        return false;
      }
      // Only the first selected node is inspected, and a node that is not a model makes the method
      // return false.
      if (selectedNodes[0].getKind() == ANodeKind.MODEL)
      {
        IModel model = (IModel)AMacroObjectFactory.createObject(selectedNodes[0]);
        return model.getType() == 185;
      }   
    }
    return false;

  }
}
