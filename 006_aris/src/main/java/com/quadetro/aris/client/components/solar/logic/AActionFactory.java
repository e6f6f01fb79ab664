/*
 * Builds a popup action from an integer type code by choosing one concrete action class per code
 * and passing it the same five constructor arguments. The chosen code is then stored on the new
 * action through setMySAPActionID.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AActionFactory {

  /**
   * Accepts codes 0 through 12 only; any other value throws IllegalArgumentException, so no null
   * action is ever returned. For example, code 4 yields an ASynchronisePopupAction and code 12
   * yields an ATransformMaintenancePopupAction.
   */
  public static ASolarPopupAction createAction( int        actionType,
                                                String     name,
                                                String     description,
                                                INodeId [] ids,
                                                ASolarComponent         parent,
                                                int        selectionModifier ) {

    ASolarPopupAction action = null;
    switch( actionType ) {
    case 0:
      action = new ABPRUpdatePopupAction( name, description, ids, parent, selectionModifier );
      break;
    case 1:
      action = new ARepositoryDownloadPopupAction( name, description, ids, parent, selectionModifier ) ;
      break;
    case 2:
      action = new AScenarioUpdatePopupAction( name, description, ids, parent, selectionModifier );
      break;
    case 3:
      action = new ASzenarioDownloadPopupAction( name, description, ids, parent, selectionModifier );
      break;
    case 4:
      action = new ASynchronisePopupAction( name, description, ids, parent, selectionModifier );
      break;
    case 5:
      action = new ADefaultTransactionPopupAction( name, description, ids, parent, selectionModifier );
      break;
    case 6:
      action = new ACheckContextPopupAction( name, description, ids, parent, selectionModifier );
      break;
    case 7:
      action = new ATransformTemplatePopupAction( name, description, ids, parent, selectionModifier );
      break;
    case 8:
      action = new AEnd2EndTestSyncPopupAction(   name, description, ids, parent, selectionModifier );
      break;
    case 9:
      action = new AEnd2EndTestCopyPopupAction(   name, description, ids, parent, selectionModifier );
      break;
    case 10:
        action = new AEditSequencePopupAction(      name, description, ids, parent, selectionModifier );
        break;
    case 11:
        action = new ATransformImplemetationPopupAction(name, description, ids, parent, selectionModifier );
      break;
    case 12:
      action = new ATransformMaintenancePopupAction(name, description, ids, parent, selectionModifier );
      break;
    default:
      throw new IllegalArgumentException("unknown PopupAction-Type: '"+actionType+"'");
    }
    // This line is reached only after a case matched, so action is non-null here. The stored value
    // equals the code that selected the class, e.g. 4 for ASynchronisePopupAction.
    action.setMySAPActionID(actionType);

    return action;
  }
}
