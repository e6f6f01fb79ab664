package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.objectprovider.AMNResultNode;
import com.quadetro.aris.server.arisomimpl.objectprovider.AResultNode;
import com.quadetro.aris.server.arisomimpl.objectprovider.AUseCaseResult;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a use case through the object provider of a direct context and turns the result records
 * into objects of the context. The relation nodes of the result fill the relations of their parent
 * objects, which then count as loaded.
 */
final class AUseCaseExecutor {

   private final ADirectContext m_Context;

   AUseCaseExecutor(ADirectContext context) {
      m_Context = context;
   }

   IUseCaseResult execUseCase(int ucID, AUCParam[] params, IUseCaseOptions options) throws AAOMException {
      try {
         return createResult(m_Context.getObjectProvider().execUseCase(m_Context.getTA(), ucID, params, options));
      } catch (DLException e) {
         throw new AAOMException(e.getErrorCode(), e);
      }
   }

   IUseCaseResult execUseCase(String ucName, AUCParam[] params, IUseCaseOptions options) throws AAOMException {
      try {
         return createResult(m_Context.getObjectProvider().execUseCase(m_Context.getTA(), ucName, params, options));
      } catch (DLException e) {
         throw new AAOMException(e.getErrorCode(), e);
      }
   }

   private IUseCaseResult createResult(AUseCaseResult ucResult) throws DLException {
      List<IArisObject> all = toObjects(ucResult.getAllRecords());
      List<IArisObject> initial = toObjects(ucResult.getTopNodeRecords());

      AResultNode[] nodes = ucResult.getRelationNodes();
      if (nodes != null) {
         for (AResultNode node : nodes) {
            if (node.getParentRecs() == null)
               continue;
            for (IRecord parentRec : node.getParentRecs()) {
               ARelation relation = getRelation(parentRec, node.getResultTID(), node.getRelationField());
               if (relation == null)
                  continue;
               IOID parentID = AArisDatatypeExtension.getArisRecord(parentRec).getID();
               for (IRecord resultRec : node.getResultRecs()) {
                  if (parentID.equals(AArisDatatypeExtension.getArisRecord(resultRec).getID(node.getRelationField())))
                     relation.addObj(AArisDatatypeExtension.getArisRecord(resultRec).getID());
               }
               relation.setLoaded(true);
            }
         }
      }

      AMNResultNode[] mnNodes = ucResult.getMNRelationNodes();
      if (mnNodes != null) {
         for (AMNResultNode node : mnNodes) {
            if (node.getParentRecs() == null)
               continue;
            for (IRecord parentRec : node.getParentRecs()) {
               ARelation relation = getRelation(parentRec, node.getResultTID());
               if (relation != null)
                  relation.setLoaded(true);
            }
            for (APair pair : node.getResultRecs()) {
               ARelation relation = getRelation((IRecord)pair.getSecond(), node.getResultTID());
               if (relation != null)
                  relation.addObj(AArisDatatypeExtension.getArisRecord((IRecord)pair.getFirst()).getID());
            }
         }
      }
      return new AResult(all, initial);
   }

   private ARelation getRelation(IRecord parentRec, int resultTID) {
      return getRelation(parentRec, resultTID, 0);
   }

   // the relation of the parent that the result records reach through their field (a definition's outgoing or incoming connections)
   private ARelation getRelation(IRecord parentRec, int resultTID, int field) {
      AArisObject parent = (AArisObject)m_Context.createOrAddObj(parentRec);
      return parent == null ? null : parent.getRelation(resultTID, field);
   }

   private List<IArisObject> toObjects(IRecord[] records) {
      List<IArisObject> objects = new ArrayList<IArisObject>();
      if (records != null) {
         for (IRecord record : records) {
            IArisObject obj = m_Context.createOrAddObj(record);
            if (obj != null)
               objects.add(obj);
         }
      }
      return objects;
   }

   private static final class AResult implements IUseCaseResult {
      private List<IArisObject> m_All;
      private List<IArisObject> m_Initial;

      AResult(List<IArisObject> all, List<IArisObject> initial) {
         m_All = all;
         m_Initial = initial;
      }

      public IArisObject[] getInitialObjects() {
         return m_Initial.toArray(new IArisObject[m_Initial.size()]);
      }

      public IArisObject[] getResultObjects() {
         return m_All.toArray(new IArisObject[m_All.size()]);
      }

      public IArisObject[] getResultObjects(Class type) {
         List<IArisObject> result = new ArrayList<IArisObject>();
         for (IArisObject obj : m_All) {
            if (type.isInstance(obj))
               result.add(obj);
         }
         return result.toArray(new IArisObject[result.size()]);
      }

      public void release() {
         m_All = new ArrayList<IArisObject>();
         m_Initial = new ArrayList<IArisObject>();
      }
   }
}
