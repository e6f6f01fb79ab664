/*
 * Versions border assignments: they are read from the current source reader and, unlike in the
 * parent, also from the target reader. Inserting, counting and progress resources are inherited
 * from AVersioningAssignmentAlgorithm. An assignment stays in the source map even when its
 * connectable definition or model is unknown. canVersion instead decides at resolve time whether
 * it is inserted.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderAssignmentKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;

public class AVersioningBorderAssignmentAlgorithm extends AVersioningAssignmentAlgorithm {
   public AVersioningBorderAssignmentAlgorithm(IAlgorithmFactory factory, IDataAccessFactory dataFactory, IDataAccess dataAccess,
         IState state, IWorkingSet workingSet) {
      super(factory, dataFactory, dataAccess, state, workingSet);
   }

   protected boolean readSourceContent(IContentMap contentMap) throws AException {
      return getCurrentSourceReader().getBorderAssignments(contentMap);
   }

   protected IContentMap readTargetContent(IContentMap targetMap) throws AException {
      return getDataAccess().getTargetReader().getBorderAssignments(targetMap);
   }

   /**
    * Each end must be known either by an OID state in the OID manager or by a GUID state for its
    * key. For example, a model with no OID state but a GUID state passes, while a connectable
    * definition with neither makes resolveConflict skip the assignment silently. The casts require
    * ABorderAssignmentKey keys and IAssignmentRec records.
    */
   boolean canVersion(AKey key, AContent sourceContent) {
      ABorderAssignmentKey assgKey = (ABorderAssignmentKey) key;
      IAssignmentRec rec = (IAssignmentRec) sourceContent.getRecord();

      if (getState().getOIDManager().getState(rec.getConnectableDefID()) == null &&
            getState().getGUIDStateManager().getState(assgKey.getConnectableDefKey().getKey()) == null ) {
         return false;
      }
      if (getState().getOIDManager().getState(rec.getModelID()) == null &&
            getState().getGUIDStateManager().getState(assgKey.getModelKey().getKey()) == null) {
         return false;
      }
      return true;
   }
   
   protected boolean mustRemoveFromSourceMap(AKey key, AContent content) {
      // don't remove assignment no matter if objdef, model or both are unknown
      return false;
   }
}
