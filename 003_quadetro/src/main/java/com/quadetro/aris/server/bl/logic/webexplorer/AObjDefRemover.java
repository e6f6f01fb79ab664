/*
 * Deletes object definitions under the object-definition removal use case, asking the client
 * before it deletes a definition that still has other occurrences or assignments. With flag 1
 * every definition is checked; with flag 2 the first is deleted unchecked and the rest are
 * checked.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

class AObjDefRemover extends AExplorerRemover {

  public AObjDefRemover(long sessionID, IOID[] oidsToRemove, int flag) {
    super(sessionID, oidsToRemove, flag, IUseCaseIDs.UCID_REMOVEOBJDEF);
  }

  @Override
  protected ServerException createRecordLockedException(AULRecordLockedException ulre) throws ServerException {
    return createLockException(ulre, m_iDBSessionId, 40601, "EXPLORER.OBJDEF.LOCKED.CantDelete.STR");
  }

  @Override
  protected ServerException createNotInNetException(IOID objOID) {
    return AWebExceptionFactory.createServerException(40202, "EXPLORER.OBJDEF.ObjDefNotExistsInDB.STR", getDBSessionId(), false);
  }

  @Override
  protected void handleDeleteFlag(int index, IAttrDefObject objectToDelete, int result) throws AULException, RemoveQuestionException, ServerException {
    // 0x20: further occurrences, 0x100: further assignments
    if (0 == (0x20 & result) && 0 == (0x100 & result)) {
      return; // nothing to do... 
    }
    String objName = getName(objectToDelete);
    // Only the exact value 32, the occurrence bit alone, picks the occurrences message. Any other
    // value reaching this point uses the assignments message, so 0x100, 0x120 and 0x21 all ask
    // about assignments.
    if (32 == result) {
      throw createRemoveQuestionException(getOidsToRemove(), index, objName, m_iDBSessionId, "EXPLORER.OBJDEF.NewObjDefOccsFound.STR");
    }
    throw createRemoveQuestionException(getOidsToRemove(), index, objName, m_iDBSessionId, "EXPLORER.OBJDEF.NewObjDefAssignmentsFound.STR");
  }
}
