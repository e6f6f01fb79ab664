package com.quadetro.aris.client.common.bo.logic;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;
import com.quadetro.aris.common.ADebug;

/**
 * A class for access rights and privileges
 * of the different business objects.
 * @see AModuleType
 * @see AFunctionPrivilegeHelper
 */
public class ABOAccessRightsHelper {
  
  /**
   * Prevents instantiation; the class only contains static methods.
   */
  private ABOAccessRightsHelper() {
  }
  
  /**
   * This function checks if a user has the rights to edit and delete nodes
   * of different business object.
   * 
   * @param nodeId  is the nodeId of the object on which the user wants to have the rights of.
   * @return <code>true</code> if the user has the rights otherwise it returns<code>false</code>.
   */
  public static boolean hasModulRightToEditAndDelete
  (INodeId nodeId, IClientContainer container) {

    // The node kind alone decides which module privilege is needed.
    ANodeKind kind = nodeId.getKind();
    
    
    // The database, templates and dimension types all need administration. Instances need
    // evaluation, and analysis groups and sheets need data management.
    if (kind == ANodeKind.DATABASE) {//the user would edit the whole database
      return hasModuleRight(AFunctionPrivilegeHelper.BO_ADMINISTRATION,nodeId.getDatabaseContext(),container);
    } else if (kind == ANodeKind.BO_INSTANCE) {//the user would edit a whole bo instance
      return hasModuleRight(AFunctionPrivilegeHelper.BO_EVALUATION,nodeId.getDatabaseContext(),container);
    } else if (kind == ANodeKind.BO_TEMPLATE) {//the user would edit a whole bo template
      return hasModuleRight(AFunctionPrivilegeHelper.BO_ADMINISTRATION,nodeId.getDatabaseContext(),container);
    } else if (nodeId.getKind() == ANodeKind.BO_NODE) {//the user would edit a bo node
      // A single node is always editable, with no module or privilege check.
      return true;
    } else if (kind == ANodeKind.BO_ANALYSISGRP) {//the user would edit a analysisgroup
      return hasModuleRight(AFunctionPrivilegeHelper.BO_DATAMANAGEMENT,nodeId.getDatabaseContext(),container);
    } else if (kind == ANodeKind.BO_DIMENSION_TYPE) {//the user would edit a dimensiontype
      return hasModuleRight(AFunctionPrivilegeHelper.BO_ADMINISTRATION,nodeId.getDatabaseContext(),container);
    } else if (nodeId.getKind() == ANodeKind.BO_DIMENSION) {//the user would edit a dimension
      // Either privilege is enough. Each check also needs its own module to be selected, so one
      // selected module with its privilege grants the right.
      return (hasModuleRight(AFunctionPrivilegeHelper.BO_ADMINISTRATION,nodeId.getDatabaseContext(),container) ||
             hasModuleRight(AFunctionPrivilegeHelper.BO_DATAMANAGEMENT,nodeId.getDatabaseContext(),container));
    } else if (nodeId.getKind() == ANodeKind.BO_SHEET) {//the user would edit a sheet
      return hasModuleRight(AFunctionPrivilegeHelper.BO_DATAMANAGEMENT,nodeId.getDatabaseContext(),container);
    } else {                                           //any other node kind
      // Any kind not listed is refused.
      return false;
    }

  }
  
  /**
   * This function is neccesary for checking the editrights of the user.
   * 
   * @param privilege is the kind of the modul.
   * @param dbcx is the database context from where the user connects.
   * @param container is an instance of the client container.
   * @return <code>true</code> if the user has the right otherwise it returns<code>false</code>.
   */
  public static boolean hasModuleRight(IFunctionPrivilegeInfo privilege,IDatabaseContext dbcx,
                                       IClientContainer container)  {

    //the matching module must be selected
    if (privilege == AFunctionPrivilegeHelper.BO_ANALYSIS) {
      // Analysis, administration and data management privileges first need their module to be
      // selected. Any other privilege, such as evaluation, goes straight to the server check.
      if(!isModule(AModuleType.BO_ANALYSIS,container)) {
        return false;
      }
    }
    if (privilege == AFunctionPrivilegeHelper.BO_ADMINISTRATION) {
      if(!isModule(AModuleType.BO_ADMINISTRATION,container)) {
        return false;
      } 
    }
    if (privilege == AFunctionPrivilegeHelper.BO_DATAMANAGEMENT) {
      if(!isModule(AModuleType.BO_DATAMANAGEMENT,container)) {
        return false;
      }
    }

    // Only reached when the module requirement above is met.
    try {

      //check the editrights
      return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbcx, privilege);
   
    } catch (AAdminException e) {
        // A failed privilege lookup counts as no right rather than passing the exception to the
        // caller.
        ADebug.printStackTrace(e);
        return false;
    }

  }
  
  /**
   * This function allows the checking of the moduls which are selected.
   * 
   * @param type is the kind of the AModuleType.
   * @param container is an instance of the client container.
   * @return <code>true</code> if the modul is selected otherwise it returns<code>false</code>.
   */
  private static boolean isModule (AModuleType type,IClientContainer container) {
    return container.getModuleController().isModuleSelected(type);
  }
  
  /**
   * Checks if the minimal rights of the logged on user are required.
   * 
   * This function has the objective to check if permissions are available.
   * Here to check a minimum of rights are required .
   * 
   * @param needed   define the rights which are needed.
   * @param set      structure that wants to check the rights.
   * @return <code>true</code> if the required rights fill demand otherwise it returns<code>false</code>.
   */
  public static boolean hasMinimalRight(int needed, int set) {
    // Bit values: 1, 2 and 4 stand alone, 3 is 1 and 2, and 7 is all three. Only the listed values
    // pass. For example, needed 1 with set 3 is true, while needed 1 with set 5 is false.
    if (needed == 1) {
      return
        // a '-1' indicates that no special permission definition is available 
        set == -1 
        || set == 1
        || set == 3
        || set == 7;
    }
    else if (needed == 2) {
      return
        // a '-1' indicates that no special permission definition is available 
        set == -1
        || set == 2
        || set == 3
        || set == 7;
    }
    else if (needed == 4) {
      return
        // a '-1' indicates that no special permission definition is available 
        set == -1
        || set == 4
        || set == 7;
    }
    else {
      // A needed value other than 1, 2 or 4, such as 3, is always refused.
      return false;
    }
  }

}
