/*
 * Converts the server's locking results into the value types sent to clients, and converts
 * client-sent enums into the enums the server-side service expects. All methods are static and
 * keep no state, so they can be called in any order. Every object ID passes through
 * AConvertor.toVSOID, and every value is copied field by field into a new transport object.
 */
package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.cltech.common.core.locking.VGroup;
import com.quadetro.aris.cltech.common.core.locking.VLockEntry;
import com.quadetro.aris.cltech.common.core.locking.VLockEntryResult;
import com.quadetro.aris.cltech.common.core.locking.VUser;
import com.quadetro.aris.cltech.common.core.locking.eLockActionType;
import com.quadetro.aris.cltech.common.core.locking.eLockState;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.locking.AGroupInfo;
import com.quadetro.aris.server.bl.logic.locking.ALockEntry;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ALockingService;
import com.quadetro.aris.server.bl.logic.locking.AUserInfo;
import com.quadetro.aris.server.bl.logic.locking.logic.AParameterChecker;

import java.util.List;
import java.util.Set;

class ALockTransportHelper
{

  static VLockEntry toVLockEntry(ALockEntry p_lockEntry)
  {
    VLockEntry lockEntry = new VLockEntry(
      AConvertor.toVSOID(p_lockEntry.getOID()),
      AConvertor.toVSOID(p_lockEntry.getLockOwnerOID()),
      AConvertor.toVSOID(p_lockEntry.getGroupOID()),
      p_lockEntry.getName(),
      toLockState(p_lockEntry.getLockState()),
      p_lockEntry.getItemKind(),
      p_lockEntry.getItemType(),
      p_lockEntry.getSymbolTypeNum());
    return lockEntry;
  }

  static VLockEntryResult toVLockEntryResult(ALockEntryResult p_lockEntryResult)
  {
    VLockEntryResult lockEntryResult = new VLockEntryResult(
      AConvertor.toVSOID(p_lockEntryResult.getOID()),
      AConvertor.toVSOID(p_lockEntryResult.getGroupOID()),
      p_lockEntryResult.getName(),
      p_lockEntryResult.getItemKind(),
      p_lockEntryResult.getTypeNum(),
      p_lockEntryResult.getErrorCode(),
      p_lockEntryResult.getErrorMessage());
    return lockEntryResult;
  }

  /**
   * Maps each of the three server lock states onto the client constant of the same name, and
   * throws IllegalArgumentException for any other constant. A null argument fails at the switch
   * with a NullPointerException before any case is tried.
   */
  static eLockState toLockState(ALockEntry.eLockState p_lockState)
  {
    switch (p_lockState)
    {
      case LOCKED:
      {
        return eLockState.LOCKED;
      }
      case UNLOCKED:
      {
        return eLockState.UNLOCKED;
      }
      case MODEL_WITH_OBJECTS_LOCKED:
      {
        return eLockState.MODEL_WITH_OBJECTS_LOCKED;
      }
      default:
      {
        throw new IllegalArgumentException("wrong parameter value");
      }
    }
  }

  // maps the transport enum's numeric value onto the service-side action type
  static ALockingService.eLockActionType toLockActionType(eLockActionType p_lockActionType)
  {
    // Switches on the numeric value() rather than the constant, so only the codes 0, 1 and 2 are
    // accepted. For example, a code of 2 becomes MODEL_AND_OBJECTS, and a code of 3 throws
    // IllegalArgumentException.
    switch (p_lockActionType.value())
    {
      case 0:
      {
        return ALockingService.eLockActionType.MODELS;
      }
      case 1:
      {
        return ALockingService.eLockActionType.OBJECTS;
      }
      case 2:
      {
        return ALockingService.eLockActionType.MODEL_AND_OBJECTS;
      }
      default:
      {
        throw new IllegalArgumentException("wrong parameter value");
      }
    }
  }

  /**
   * Builds an array exactly as long as the list and fills it in list order. An empty list yields
   * an empty array, and a null list goes to AParameterChecker.checkNull.
   */
  static VUser[] toVUsers(List<AUserInfo> p_userInfoList)
  {
    AParameterChecker.checkNull(p_userInfoList, "p_users");
    VUser[] vUsers = new VUser[p_userInfoList.size()];
    // Write index into the array; it runs from 0 to size minus 1.
    int i = 0;
    for (AUserInfo userInfo : p_userInfoList)
    {
      vUsers[i++] = new VUser(AConvertor.toVSOID(userInfo.getUserOID()),
                              userInfo.getName());
    }
    return vUsers;
  }

  /**
   * Works like toVUsers, but the array order follows the set's iteration order, so it is only as
   * stable as the Set implementation the caller passes in.
   */
  static VGroup[] toVGroups(Set<AGroupInfo> p_groupInfoList)
  {
    AParameterChecker.checkNull(p_groupInfoList, "p_groupInfo");
    VGroup[] vGroups = new VGroup[p_groupInfoList.size()];
    int i = 0;
    for (AGroupInfo groupInfo : p_groupInfoList)
    {
      vGroups[i++] = new VGroup(AConvertor.toVSOID(groupInfo.getGroupOID()),
                                AConvertor.toVSOID(groupInfo.getParentOID()),
                                groupInfo.getName());
    }
    return vGroups;
  }
}
