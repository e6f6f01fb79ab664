/*
 * Versions border connection definitions: both the source reader and the target reader supply them
 * through getBorderCxnDefs. Insertion, statistic, progress resources and working-set extension
 * come from AVersioningCxnDefAlgorithm. The parent's removal of connections whose from or to
 * object definition OID is invalid is switched off here. The endpoints are checked only in
 * canVersion when conflicts are resolved.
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
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ABorderCxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;

public class AVersioningBorderCxnDefAlgorithm extends AVersioningCxnDefAlgorithm {
   public AVersioningBorderCxnDefAlgorithm(IAlgorithmFactory factory, IDataAccessFactory dataFactory, IDataAccess dataAccess,
         IState state, IWorkingSet workingSet) {
      super(factory, dataFactory, dataAccess, state, workingSet);
   }

   protected boolean readSourceContent(IContentMap contentMap) throws AException {
      return getCurrentSourceReader().getBorderCxnDefs(contentMap);
   }

   protected IContentMap readTargetContent(IContentMap targetMap) throws AException {
      return getDataAccess().getTargetReader().getBorderCxnDefs(targetMap);
   }

   /**
    * Rejects the connection when either its from or its to object definition has no OID state in
    * the OID manager and no GUID state for the matching key part; one known form per end is
    * enough. The casts require ABorderCxnDefKey keys and ICxnDefRec records.
    */
   boolean canVersion(AKey key, AContent sourceContent) {
      ABorderCxnDefKey cxnDefKey = (ABorderCxnDefKey) key;
      ICxnDefRec rec = (ICxnDefRec) sourceContent.getRecord();

      if (getState().getOIDManager().getState(rec.getFromObjDefID()) == null &&
            getState().getGUIDStateManager().getState(cxnDefKey.getFromObjDefKey().getKey()) == null) {
         return false;
      }
      if (getState().getOIDManager().getState(rec.getToObjDefID()) == null &&
            getState().getGUIDStateManager().getState(cxnDefKey.getToObjDefKey().getKey()) == null) {
         return false;
      }
      return true;
   }
   
   protected boolean mustRemoveFromSourceMap(AKey key, AContent content) {
      // don't remove border cxndef no matter if from objdef, to objdef or both are unknown
      return false;
   }
}
