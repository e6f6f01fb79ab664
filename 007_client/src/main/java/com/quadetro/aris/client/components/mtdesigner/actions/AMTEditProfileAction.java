/*
 * Edits a transformation profile. It loads the selected profile and all profiles of its
 * transformation, lets the user change it in a profile dialog, and on confirmation saves it under
 * the transformation GUID and sends event 8204 for the selected nodes. The explorer is told the
 * nodes changed in either case; only ServerException is caught and logged.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.profiledialog.AMTProfileActionDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;

import java.util.ArrayList;

/**
 * Action to edit one profile and rename
 */
public class AMTEditProfileAction extends AMTAdminBaseAction
{
 
  /**
   * Default Constructor.
   * @param selectedNodes the selected nodes, where the profile belongs to
   * @param actionInput the action input
   */
  public AMTEditProfileAction(INodeId[] selectedNodes, IActionInput actionInput)
  {
    super(selectedNodes, actionInput);
  }

  /** {@inheritDoc} */
  @Override
  public void execute()
  {
    try
    {
      ATransformationNodeId transformationNode = 
                    (ATransformationNodeId)getSelectedNodes()[0];
      
      // execute does not call isValidSelection, so this kind check is what keeps non-profile nodes
      // from reaching the object id cast and the proxy calls.
      if(transformationNode.getKind() != ANodeKind.MT_PROFILE)
      {
        return;
      }
      
      IGUID profileGUID = 
                          ((AGlobalObjectId)transformationNode.getObjectId()).getGUID();
      
      // getSelectedNodes()[0] is transformationNode, so the profile is read from its own database
      // context.
      AMTProfileInfo oldProfile  = getProxy().getProfile(getSelectedNodes()[0].getDatabaseContext(), profileGUID);

      // All profiles of the same transformation go to the dialog together with the one being
      // edited.
      ArrayList allProfiles = getProxy().getAllProfiles(transformationNode.getDatabaseContext(),
                                                        transformationNode.getTransformationGUID());
      
      AMTProfileActionDialog wizard = 
                                      new AMTProfileActionDialog(getResBundle().getString("MTADMIN_WIZARD_EP_TITLE.DBT"),
                                                                 getResBundle().getString("MTADMIN_WIZARD_EP_DIALOG_DESCRIPTION.DBI"),
                                                                 getResBundle(),
                                                                 getSelectedNodes(),
                                                                 getContainer(),
                                                                 oldProfile,
                                                                 allProfiles);

      if(wizard.show()) 
      {
        // The 8204 event is sent only after saveProfile returns; a ServerException from the save
        // skips both it and the explorer notification.
        getProxy().saveProfile(transformationNode.getDatabaseContext(), 
                               wizard.getProfileData(),transformationNode.getTransformationGUID());
        // Create an event
        getContainer().getEventController().sendEvent(
                          AClientEventFactory.createEvent(8204, 
                                                          getClientComponent().getComponentId(),
                                                          getSelectedNodes()));
      }
      
      // Create an event
      AExplorerHelper.notifyNodesChanged(getClientComponent(), getSelectedNodes());
    }
    catch (ServerException e)
    {
      // Any server failure, before or after the dialog, ends the action here with only a log
      // entry.
      IClientLogger.Logger.severe(e, "");
    }
  }
  
  /** {@inheritDoc} */
  @Override
  public boolean isValidSelection()
  {
    // The first node is indexed without checking the array; the base getState calls this only when
    // exactly one node is selected.
    return getSelectedNodes()[0].getKind().equals(ANodeKind.MT_PROFILE);
  }
}
