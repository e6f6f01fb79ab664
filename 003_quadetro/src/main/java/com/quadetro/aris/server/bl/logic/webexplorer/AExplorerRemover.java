package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.text.ATextHelper;

/**
 * Base for the explorer delete use cases. It loads one object net for all OIDs, deletes the
 * objects in array order and saves once. Subclasses supply the use case ID, the error messages and
 * the reaction to canDelete().
 */
abstract class AExplorerRemover extends ABLExecuter {

  private IOID[] m_oidsToRemove;
  private int m_ActionFlag;
  private int m_useCaseID;

  public AExplorerRemover(long sessionID, IOID[] oidsToRemove, int flag, int usecaseID) {
    super(sessionID, "AExplorerRemover");
    m_oidsToRemove = oidsToRemove;
    m_ActionFlag = flag;
    m_useCaseID = usecaseID;
  }

  @Override
  protected Object execute() throws ServerException, AULException, RemoveQuestionException, 
      RemovePermissionException, NameCollisionException {
    // Local copy, so that flag 2 can switch to checking after the first item without changing
    // m_ActionFlag.
    int flagToCheck = getActionFlag();
    AUCParam[] parameters = new AUCParam[] 
    	{new AUCParamOIDArray(getOidsToRemove()), new AUCParamInt(1)};
    IUserObjectNet net = null;
    try {
      // A lock while loading the net aborts the call before anything is deleted.
      net = loadObjectNet(1, m_useCaseID, parameters);
    } catch (AULRecordLockedException ulre) {
      throw createRecordLockedException(ulre);
    }
    int oidIdx = 0;
    IOID[] oids = getOidsToRemove();
    for (IOID oid : oids) {
      IAttrDefObject objectToDelete = null;
      try {
        objectToDelete = (IAttrDefObject) net.getArisObject(oid);
        // Flag 1 checks each object with canDelete(), and the subclass may ask back before
        // deleting. Flag 2 deletes the first object unchecked and treats all later ones as flag 1.
        // Flag 4 and any other value check nothing.
        switch (flagToCheck) {
        case 1:
          int checkResult = objectToDelete.canDelete();
          handleDeleteFlag(oidIdx, objectToDelete, checkResult);
          break;
        case 2:
          // the remaining items are handled with flag 1
          flagToCheck = 1;
          break;
        case 4:
          flagToCheck = 4;
        default:
          break;
        }
        // Runs for every flag unless handleDeleteFlag threw.
        deleteObject(objectToDelete);
      } catch (AULObjectNotInNetException ne) {
        // A missing OID ends the whole loop, so saveAndCommit is not reached.
        throw createNotInNetException(oid);
      } catch (AULPermissionException ape) {
        AExplorer.handlePermissionException(objectToDelete, getWDBSession().getSession(), ape);
      }
      // Counts every OID, including one whose permission exception was handled, so the index
      // always equals the position in getOidsToRemove().
      oidIdx++;
    }
    // Reached only when no exception left the loop. An empty OID array still saves and commits the
    // net.
    saveAndCommit(net);
    return createResult();
  }


  /**
   * called when no AULException was thrown
   */
  Object createResult() {
    return null;
  }

  void deleteObject(IAttrDefObject objectToDelete) throws AULException {
    objectToDelete.delete();
  }

  /**
   * returns the ServerException to be thrown by execute() when the object net
   * could not be loaded because of a lock; derived classes may also throw it directly
   * @param ulre the lock exception
   * @throws ServerException
   */
  protected abstract ServerException createRecordLockedException(AULRecordLockedException ulre) throws ServerException;
  
  /**
   * always returns a ServerException instance which is thrown by 
   * the above's specified execute() method
   * @param objOID the OID of the missing object
   */
  protected abstract ServerException createNotInNetException(IOID objOID);
  
  /**
   * may throw a RemoveQuestionException instance, which is then
   * passed on by execute()
   * @param index
   * @param objectToDelete
   * @param result
   * @throws RemoveQuestionException
   */
  protected abstract void handleDeleteFlag(int index, IAttrDefObject objectToDelete, int result) throws AULException, RemoveQuestionException, ServerException;

  /**
   * get the name of the given IAttrDefObject instance.
   * hint: You can use the ABLHelper.getName() method to get the name
   * @param obj the instance
   * @return a string with the name
   * @throws AULException
   */
  protected String getName(IAttrDefObject obj) throws AULException {
    // The name is read in the language of the net's manager.
    ILanguage objLanguage = (ILanguage)obj.getNet().getArisObject(obj.getNet().getManager().getLanguage());
    return ABLHelper.getName((IRename) obj, objLanguage);
  }
  
  protected ServerException createLockException(AULRecordLockedException ulre, long wdbSessionID, int errorCode, String errorMsgID) throws ServerException {
    // The OID is taken from the lock exception; callers that already know it use the other
    // overload.
    IOID lockedOID = ABLHelper.getOIDFromLockException(ulre); 
    return createLockException(ulre, lockedOID, wdbSessionID, errorCode, errorMsgID);
  }

  protected ServerException createLockException(AULRecordLockedException ulre, IOID lockedOID, long wdbSessionID, int errorCode, String errorMsgID) throws ServerException {
    ServerException exception = AWebExceptionFactory.createException(ulre, wdbSessionID, false);
    exception.m_shErrorCode = errorCode;
    String text = AWebExceptionFactory.getMessageString(errorMsgID, wdbSessionID);
    String sClientName = ulre.getClientName();
    // One trailing ';' is stripped from the client name, e.g. "host1;" becomes "host1" before it
    // goes into the message.
    if (sClientName.endsWith(";")) {
      sClientName = sClientName.substring(0, sClientName.length() - 1);
    }
    text = ATextHelper.FormatString(text, sClientName);
    // The message always ends with "OID:" followed by the locked OID.
    exception.m_sErrorMessage = text + "OID:" + lockedOID;
    return exception;
  }
  

  /**
   * generate a correct RemoveQuestionException instance
   * @param folderOIDs
   * @param currentIdx
   * @param objectName
   * @param wdbSessionID
   * @param key
   * @throws ServerException
   * @throws AULException
   */
  
  protected RemoveQuestionException createRemoveQuestionException(IOID[] folderOIDs, int currentIdx, String objectName, long wdbSessionID, String key) throws ServerException, AULException {
    String result = AWebExceptionFactory.getMessageString(key, wdbSessionID);
    result = ATextHelper.FormatString(result, objectName);
    // currentIdx must be a valid index into folderOIDs; the OID at that position is appended after
    // "OID:". The error code is always 40210.
    return AWebExceptionFactory.createRemoveQuestionException(folderOIDs, currentIdx, wdbSessionID, 40210, result + "OID:" + folderOIDs[currentIdx], true);
  }

  public IOID[] getOidsToRemove() {
    return m_oidsToRemove;
  }
  
  public int getActionFlag() {
    return m_ActionFlag;
  }
}
