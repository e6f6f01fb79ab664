/*
 * Deletes explorer groups through the base class loop under the group removal use case, turning
 * lock, missing-object and child-group conditions into group-specific server exceptions. The flag
 * decides the checking: 1 checks every group before deleting it, while 2 deletes the first group
 * unchecked and then checks the rest.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

class AGroupRemover extends AExplorerRemover {

  public AGroupRemover(long sessionID, IOID[] oidsToRemove, int flag) {
    super(sessionID, oidsToRemove, flag, IUseCaseIDs.UCID_REMOVEGROUP);
  }

  @Override
  protected void handleDeleteFlag(int index, IAttrDefObject folder, int result) throws AULException, RemoveQuestionException, ServerException {
    // Any nonzero canDelete result stops the run with a question to the client. The exception
    // carries the whole OID array and this index, so the question names the group at that
    // position.
    if (0 != result) {
      String grpName = getName(folder);
      throw createRemoveQuestionException(getOidsToRemove(), index, grpName, m_iDBSessionId, "EXPLORER.ITEM.ChildgroupsFound.STR");
    }
  }

  @Override
  protected ServerException createRecordLockedException(AULRecordLockedException ulre) throws ServerException {
    return createLockException(ulre, getDBSessionId(), 40234, "EXPLORER.GROUP.LOCKED.CantDelete.STR");
  }

  @Override
  protected ServerException createNotInNetException(IOID objOID) {
    return AWebExceptionFactory.createServerException(40202, "EXPLORER.GROUP.GroupNotExistsInDB.STR", getDBSessionId(), false);
  }
}
