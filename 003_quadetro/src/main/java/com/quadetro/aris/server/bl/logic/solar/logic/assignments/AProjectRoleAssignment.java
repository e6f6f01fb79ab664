/*
 * Synchronizes a program object's roles into its project-role model and reads them back. Before
 * running the inherited synchronization, update drops every role whose type the transfer options
 * do not allow. loadRoles loads the parent's linked model and turns its relevant occurrences into
 * ARole objects, keeping only those that isRoleSynchronizable accepts. Adding and deleting are
 * each gated by their own transfer option, and connection types are picked per role type code.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AProjectRoleAssignment extends ARoleAssignment {
  public AProjectRoleAssignment(AState effectiveState, IOID programObjectOID, Collection roles) throws ASolarException {
    super(effectiveState, programObjectOID, roles);
  }

  @Override
  public void update() throws ASolarException {
    Collection v = new ArrayList();
    for (Iterator iter = m_colAssignments.iterator(); iter.hasNext(); ) {
      ARole aRole = (ARole)iter.next();
      if(ARole.isAllowedRoleType(aRole.getType(), getState().getTransferOptions())){
        v.add(aRole);
      }
    }
    // Replaces the working collection with the filtered copy, so the inherited update only sees
    // allowed role types.
    m_colAssignments = v;
    super.update();
  }

  protected int getLinkedModelTypeNum(int symbolTypeNum) {
    return getState().getMethodManager().getModelForProjectRole();
  }

  public Collection<ARole> loadRoles() throws ASolarException {
    Collection roles = new ArrayList();
    // Without a parent OID an empty collection is returned.
    if (m_oidParent != null) {
      try {
        long transaction = getState().getTransaction();
        IUserObjectNet net;
        AUCParam[] params = {
            new AUCParamOID(m_oidParent),
            new AUCParamOIDArray(new IOID[] {})
        };
        // Passes no role definition OIDs, unlike loadObjectNet, which passes those of the current
        // roles.
        net = getState().getUserObjectManager().loadArisObjects(13219, params, transaction);
        IObjDef definition = (IObjDef) net.getArisObject(m_oidParent);
        // Without a linked model the result stays empty.
        IModel linkedPoolRole = getLinkedModel(definition, false);
        if (linkedPoolRole != null) {
          Collection relevantOccs = new ArrayList();
          getRelevantOccs(linkedPoolRole, definition, relevantOccs);
          for (Iterator iterator = relevantOccs.iterator(); iterator.hasNext();) {
            IObjOcc obj = (IObjOcc) iterator.next();
            ARole role = new ARole((IObjDef)obj.getDefinition(), getState());
            if (isRoleSynchronizable(role, roles)) {
              roles.add(role);
            }
          }
        }
      } catch (AULRecordLockedException e) {
        // Record locks map to ERROR_RECORD_LOCKED and other AULExceptions to ERROR_CANNOTBE, while
        // ASolarExceptions are rethrown as they are.
        throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e, e.getMessage());
      } catch (ASolarException e) {
        throw e;
      } catch (AULException e) {
        throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, e.getMessage());
      }
    }
    return (roles);
  }

  private boolean isRoleSynchronizable(ARole role, Collection<ARole> roles) {
    // A role needs a valid type, a non-empty id and the same origin as this state; otherwise an
    // advice is logged and the role is skipped.
    if (!ARole.isValidRoleType(role.getType())
        || role.getId().length() == 0
        || !role.getOrigin().equals(AARISHelper.getOrigin(getState()))) {
      AHelper.logMessageWithName("ID_LOG_ADVICE_NO_POOL_ROLE.INF", role.getName(),
          getState());
      return false;
    }
    // A role that contains reports as already collected is logged as an error and skipped, so
    // duplicates among the occurrences yield one role.
    if(roles.contains(role)) {
      AHelper.logErrorMessageWithName("SOLAR_0015.ID_LOG_ERROR_ROLE_ALREADY_EXISTS.ERR", role.getName(), getState());
      return false;
    }
    // Last, the transfer options must allow the type; a disallowed type is skipped without any log
    // entry.
    return ARole.isAllowedRoleType(role.getType(), getState().getTransferOptions());
  }

  protected IObjDef addAssignment(IModel model, IObjDef definition, IObjOcc objOcc, Object assignment)
      throws AULException, ASolarException {
    // Adding needs the project add option; without it nothing is created and null is returned.
    // Deleting is gated by the separate delete option.
    if (getState().getTransferOptions().isRoleAddProject()) {
      return super.addAssignment(model, definition, objOcc, assignment);
    }
    return null;
  }

  protected void deleteAssignment(Collection problemAssignments) throws AULException, ASolarException {
    if (getState().getTransferOptions().isRoleDelete()) {
      super.deleteAssignment(problemAssignments);
    }
  }

  protected int getCxnTypeNum(int gCxnTypeRole, Object assignment) {
    if (assignment instanceof ARole) {
      String type = ((ARole)assignment).getType();
      // Maps role type codes to connection types; for example, a role of type S gets the
      // position-role connection, while other codes and non-ARole assignments get the generic role
      // connection.
      if (type.equals("O"))
        return getState().getMethodManager().getCxnForOrgUnitRole();
      if (type.equals("S"))
        return getState().getMethodManager().getCxnForPositionRole();
      if (type.equals("C"))
        return getState().getMethodManager().getCxnForJobRole();
      if (type.equals("US"))
        return getState().getMethodManager().getCxnForUserRole();
    }
    return getState().getMethodManager().getCxnForRole();
  }

}
