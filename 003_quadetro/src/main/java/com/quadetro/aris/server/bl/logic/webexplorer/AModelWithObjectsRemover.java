/*
 * Deletes models together with the object definitions that would be left without any occurrence
 * once all requested models are gone, and returns those definitions as the result. For each model,
 * deleteObject gathers the definitions behind its occurrences and keeps those whose every
 * occurrence lies in one of the requested models. It deletes those definitions, adds them to a
 * shared set and then deletes the model itself. The flag is fixed at 4, so no canDelete check
 * runs.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class AModelWithObjectsRemover extends AExplorerRemover  {
  
  /**
   * Accumulates across all models of one execute call. Because it is a set, a definition reached
   * from two models is listed once.
   */
  private Set<IObjDef> m_objToReturn = new HashSet<IObjDef>();

  public AModelWithObjectsRemover(long sessionID, IOID[] oidsToRemove) {
    super(sessionID, oidsToRemove, 4, IUseCaseIDs.UCID_REMOVEMODELS);
  }
    
  @Override
  protected ServerException createRecordLockedException(AULRecordLockedException ulre) throws ServerException {
    // Takes the locked OID straight from the exception rather than through ABLHelper.
    return createLockException(ulre, ulre.getOID(),  getDBSessionId(), 40230, "EXPLORER.GROUP.LOCKED.CantDelete.STR");
  }

  @Override
  protected ServerException createNotInNetException(IOID objOID) {
    return AWebExceptionFactory.createServerException(40202, "EXPLORER.ITEM.ParentGroupNotFound.STR", getDBSessionId(), false);
  }

  @Override
  protected void handleDeleteFlag(int index, IAttrDefObject objectToDelete, int result) throws AULException, RemoveQuestionException, ServerException {
    //do nothing
  }

  @Override
  void deleteObject(IAttrDefObject objectToDelete) throws AULException {
    // Each OID to remove must denote a model, or this cast fails.
    Set<IObjDef> objDefsOfModel = getObjectDefinitionsOfModel((IModel) objectToDelete);
    // Built from the full request for every model, so occurrences in later requested models
    // already count as removable. For example, with models A and B requested, a definition X that
    // occurs only in A and B is deleted while A is processed, but a definition Y that occurs in A
    // and C stays.
    Set<IOID> modelOidsToDelete = new HashSet<IOID>(Arrays.asList(getOidsToRemove()));
    Set<IObjDef> objDefsToDelete = getObjDefsToDelete(modelOidsToDelete, objDefsOfModel);
    m_objToReturn.addAll(objDefsToDelete);
    for (IObjDef iObjDef : objDefsToDelete) {
      iObjDef.delete();
    }
    super.deleteObject(objectToDelete);
  }

  @Override
  Object createResult() {
    return m_objToReturn;
  }

  /**
   * check for each objDef whether all its occurences lie in models to be deleted;
   * if so put it into the return set
   */
  private Set<IObjDef> getObjDefsToDelete(Set<IOID> modelOidsToDelete, Set<IObjDef> objDefsOfModel)
      throws AULException {
    Set<IObjDef> result = new HashSet<IObjDef>();
    for (IObjDef iObjDef : objDefsOfModel) {
      if (objDefHasOnlyOccurenceInModelsToBeDeleted(iObjDef, modelOidsToDelete)) {
        result.add(iObjDef);
      }
    }
    return result;
  }
    
  private Set<IObjDef> getObjectDefinitionsOfModel(IModel modelToDelete) throws AULException {
    Set<IObjDef> result = new HashSet<IObjDef>();
    for (IObjOcc objOcc : modelToDelete.getObjOccs()) {
      result.add((IObjDef) objOcc.getDefinition());
    }
    return result;
  }

  private boolean objDefHasOnlyOccurenceInModelsToBeDeleted(IObjDef iObjDef, Set<IOID> modelOidsToDelete)
      throws AULException {
    for (IObjOcc objOcc : iObjDef.getObjOccs()) {
      if (hasOccurenceInModelNotToBeDeleted(modelOidsToDelete, objOcc)) {
        return false;
      }
    }
    return true;
  }

  private boolean hasOccurenceInModelNotToBeDeleted(Set<IOID> modelOidsToDelete, IObjOcc objOcc) throws AULException {
    return !modelOidsToDelete.contains(objOcc.getModel().getOID());
  }
}
