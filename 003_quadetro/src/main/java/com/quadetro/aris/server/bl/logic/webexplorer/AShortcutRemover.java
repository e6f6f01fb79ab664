/*
 * Deletes object and model shortcuts under the shortcut removal use case with flag 4, so no
 * canDelete check runs. A missing shortcut gets a message chosen by the table of its OID.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

class AShortcutRemover extends AExplorerRemover {

  public AShortcutRemover(long sessionID, IOID[] oidsToRemove) {
    super(sessionID, oidsToRemove, 4, IUseCaseIDs.UCID_REMOVE_SHORTCUT);
  }

  @Override
  protected ServerException createRecordLockedException(AULRecordLockedException ulre) throws ServerException {
    // Throws the lock exception instead of returning it, which the base contract allows. Either
    // way it leaves execute from within the catch block around loading the net.
    throw createLockException(ulre, m_iDBSessionId, 40235, "EXPLORER.SHORTCUT.LOCKED.CantDelete.STR");
  }

  @Override
  protected ServerException createNotInNetException(IOID objOID) {
    String messageID = "EXPLORER.OBJDEFSHORTCUR.ObjectShortcutNotExistsInDB.STR";
    // table 45 holds model shortcuts
    if (objOID.getTableID() == 45) {
      messageID = "EXPLORER.MODELSHORTCUR.ModelShortcutNotExistsInDB.STR";
    }
    // Every table other than 45 is reported as a missing object shortcut, and the error code stays
    // 40202 in both cases.
    return AWebExceptionFactory.createServerException(40202, messageID, getDBSessionId(), false);
  }

  @Override
  protected void handleDeleteFlag(int index, IAttrDefObject objectToDelete, int result) throws AULException, RemoveQuestionException, ServerException {
    // do nothing
  }
}
