/*
 * Deletes models one by one under the model removal use case, removing only the models themselves.
 * The flag is fixed at 4, so execute never calls canDelete or handleDeleteFlag; only the lock and
 * missing-object exceptions are model-specific.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

class AModelRemover extends AExplorerRemover {

  public AModelRemover(long sessionID, IOID[] oidsToRemove) {
    super(sessionID, oidsToRemove, 4, IUseCaseIDs.UCID_REMOVEMODEL);
  }

  @Override
  protected ServerException createRecordLockedException(AULRecordLockedException ulre) throws ServerException {
    // The locked OID is taken from the exception through ABLHelper and appended to the message
    // after the client name.
    return createLockException(ulre, m_iDBSessionId, 40230, "EXPLORER.MODEL.LOCKED.CantDelete.STR");
  }

  @Override
  protected ServerException createNotInNetException(IOID objOID) {
    return AWebExceptionFactory.createServerException(40202, "EXPLORER.MODEL.ModelNotExistsInDB.STR", getDBSessionId(), false);
  }

  @Override
  protected void handleDeleteFlag(int index, IAttrDefObject model, int result) throws AULException, RemoveQuestionException, ServerException {
    // do nothing
  }
}
