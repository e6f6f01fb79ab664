package com.quadetro.aris.server.bl.logic.webdesigner;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.web.AActionObjectBuilder;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks.ABPMNSemanticCheckRunner;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Server side of IDesignerBI. Each method runs its work in an ABLExecuter bound to the session
 * key, and the return value of run() is cast to the interface's return type.
 */
public class ADesigner extends AArisWebComponent implements IDesignerBI, IHaveReportExtension {
  
  @Override
  public void loadCxnsForMatrix (long sesKey, final VNodeId[] objDefs, ActionObjectListHolder cxns, VNodeIdListHolder cxnsWithOccs) throws ServerException {
    new ABLExecuter(sesKey) {
      @Override
      protected Object execute() throws ServerException, AULException {
        // Duplicate input ids collapse here. The same set later filters connections, so both ends
        // must be among the given objdefs.
        Set<IOID> oidsOfObjDefsToSearch = new HashSet<IOID>();
        
        for (VNodeId odId : objDefs) {
          oidsOfObjDefsToSearch.add(ABLHelper.createOID(odId));
        }
        
        // first search all cxndefs between the given objdefs
        AUCParamOIDArray objDefsSet = new AUCParamOIDArray(ABLHelper.copyListToParam(oidsOfObjDefsToSearch));
        IUserObjectNet net = loadObjectNet(2, 2090, objDefsSet, getUserOID());
        Set<ICxnDef> cxnDefsBetweenObjsToSearch = new HashSet<ICxnDef>();
        Set<IOID> oidsOfCxnDefsBetweenObjsToSearch = new HashSet<IOID>();
        // The net may also hold connections that lead outside the given objdefs, so only those
        // with both ends in the input set are kept. A connection from an objdef to itself
        // qualifies.
        for (ICxnDef cxnDef : net.getSearchedCxnDefs()) {
          IOID fromObjDefOID = cxnDef.getSource().getOID();
          IOID toObjDefOID = cxnDef.getTarget().getOID();
          if (oidsOfObjDefsToSearch.contains(fromObjDefOID) && oidsOfObjDefsToSearch.contains(toObjDefOID)) {
            cxnDefsBetweenObjsToSearch.add(cxnDef);
            oidsOfCxnDefsBetweenObjsToSearch.add(cxnDef.getOID());
          }
        }
        // now search all occ's of the found cxns to check whether they are occ'd at least one in one model
        IUserObjectNet occOfCxnsNet = loadObjectNet(2, 2095, objDefsSet, getUserOID());
        // This second net is loaded from the same objdefs. Its connections are intersected with
        // the first result by OID, so every id in cxnsWithOccs also has a definition in cxns.
        Set<VNodeId> cxnDefWithOccISearched = new HashSet<VNodeId>(occOfCxnsNet.getSearchedCxnDefs().length);
        for (ICxnDef cxnDef : occOfCxnsNet.getSearchedCxnDefs()) {
          IOID cxndefOID = cxnDef.getOID();
          if (oidsOfCxnDefsBetweenObjsToSearch.contains(cxndefOID)) {
            // cxndef is searched
            cxnDefWithOccISearched.add(ABLHelper.createNodeId(cxndefOID));
          }
        }

        AActionObjectBuilder aob = new AActionObjectBuilder(getWDBSession());
        // cxns receives full definitions, while cxnsWithOccs receives only node ids.
        cxns.value = aob.createDefinitions(cxnDefsBetweenObjsToSearch);
        cxnsWithOccs.value = cxnDefWithOccISearched.toArray(new VNodeId[cxnDefWithOccISearched.size()]);
        return null;
      }
    }.run();
  }

  /**
   * Retrieves the occurrence infos given by the occOID.
   */
  @Override
  public VOccInfo getOccByOID (long sesKey, final VNodeId occOID) throws ServerException {
    return (VOccInfo) new ABLExecuter(sesKey, "getGroupIDbyGUID") {
      @Override
      protected Object execute() throws AULException {
        IOID oid = ABLHelper.createOID(occOID);
  
        IUserObjectNet objNet = loadObjectNet(2, 2091, new AUCParamOID(oid));
  
        IArisObject arisObject = objNet.getArisObject(oid);
        if (arisObject instanceof IHasModel) {
          IHasModel element = (IHasModel) arisObject;
          VOccInfo oInfo = new VOccInfo();
          //get Type and Itemkind
          oInfo.m_itemKind=element.getItemKind();
          // Stays -1 for any IHasModel element that is not an IObjOcc.
          oInfo.m_itemType=-1; //if Occ, number is replaced with symbol num
          if(element instanceof IObjOcc){
            oInfo.m_itemType=((IObjOcc)element).getSymbolNum();
          }
          return oInfo;
        }
        // Null when the OID does not resolve to an object that belongs to a model.
        return null;
      }
    }.run();
  }
  
  @Override
  public VConnectableOccInfo[] getOccs(long sesKey, VNodeId connectable) throws ServerException {
    return (VConnectableOccInfo[]) new ABLExecuter(sesKey, "getOccs") {
      @Override
      protected Object execute() throws ServerException {
        final com.quadetro.aris.server.arisom.base.AUCParam[] params = {
          new com.quadetro.aris.server.arisom.base.AUCParamOID(ABLHelper.createOID(connectable)),
          new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID())
        };
        com.quadetro.aris.server.arisom.base.IContext context;
        IUseCaseResult result;
        IUseCaseOptions options = new IUseCaseOptions() {
          @Override
          public boolean shouldHandleRelationsAsCompletlyLoaded() {
            return false;
          }
        };
        try {
          // A direct context is created for each call. Its session is closed only after all result
          // objects have been turned into VConnectableOccInfo.
          context = getWDBSession().createDirectContext(null);
          result = context.execUseCase(2092, params, options);
        } catch (AAOMException e) {
          // The error code is narrowed to int by the cast.
          throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
        }
        List<VConnectableOccInfo> occList = new ArrayList<VConnectableOccInfo>();
        for (com.quadetro.aris.server.arisom.base.IArisObject o : result.getResultObjects()) {
          if (o instanceof com.quadetro.aris.server.arisom.aris.IConnectableOcc) {
            com.quadetro.aris.server.arisom.aris.IConnectableOcc occ = (com.quadetro.aris.server.arisom.aris.IConnectableOcc) o;
            
            final VConnectableOccInfo info = new VConnectableOccInfo();
            info.m_occID = ABLHelper.createNodeId(occ.getID());
            info.m_kind = occ.getItemKind();
            // Connectable occurrences that are not object occurrences get symbol 0.
            if (o instanceof com.quadetro.aris.server.arisom.aris.IObjOcc) info.m_symbol = ((com.quadetro.aris.server.arisom.aris.IObjOcc) o).getSymbolNum();
            else info.m_symbol = 0;
            occList.add(info);
          }
        }
        context.getSession().close();
        return occList.toArray(new VConnectableOccInfo[occList.size()]);
      }
    }.run();
  }

  /**
   * Gets the VNodeId for the Arisobject with given GUID
   *
   */
  @Override
  public VNodeId getGroupIDbyGUID(long sesKey, final String sGUIDGroup) throws ServerException {
    return (VNodeId) new ABLExecuter(sesKey, "getGroupIDbyGUID") {
      @Override
      protected Object execute() throws AULException {
        IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUIDGroup);

        IUserObjectNet objNet = loadObjectNet(2, 2073, new AUCParamGUID(guid));
        // item kind 10003: groups
        IArisObject[] AObj = objNet.getArisItemKind(10003);

        // Check read permission
        for (IArisObject element : AObj) {
          if (element instanceof IGroup) {
            IGroup group = (IGroup) element;

            // Returns the first readable group whose GUID matches. It returns null if there is
            // none, including when the group exists but cannot be read.
            if (group.isReadAllowed()) {
              // Check guid to be sure
              if (group.getGUID().equals(guid)) {
                IOID oid = element.getOID();
                return ABLHelper.createActionObjectId(oid);
              }
            }
          }
        }
        return null;
      }
    }.run();
  }

  @Override
  public boolean cxnOccursInSomeModelWithWriteAccess(long sesKey, final VNodeId connection) throws ServerException {
    return (Boolean) new ABLExecuter(sesKey, "cxnOccursInSomeModelWithWriteAccess") {
      @Override
      protected Object execute() throws AULException {
        IUserObjectNet objNet = loadObjectNet(2, 2093, new AUCParamOID(createOID(connection)), getUserOID());
        // item kind 10008: connection definitions
        IArisObject[] arisObjs = objNet.getArisItemKind(10008);
        // Anything other than exactly one connection definition gives false. Otherwise both the
        // definition itself and one of its occurrence models must allow writing.
        if (arisObjs == null || arisObjs.length != 1) {
          return false;
        }
        ICxnDef cxnDef = (ICxnDef) arisObjs[0];
        if (!cxnDef.isWriteAllowed()) {
          return false;
        }
        return cxnDef.hasOccurenceInModelWithWriteAccess();
      }
    }.run();
  }
  
  /**
   * Checks all types in the array cxnsToBeCreated of {@link VCxnDefActionObject}s whether they define unique connections.
   * Then checks all cxnsToBeCreated whether there is no such connection yet and returns all violators.
   */
  @Override
  public VCxnDefActionObject[] checkUniqueOneToNCxns(long sesKey, final VCxnDefActionObject[] cxnsToBeCreated) throws ServerException {
    return (VCxnDefActionObject[]) new ABLExecuter(sesKey, "checkUniqueOneToNCxns") {
      @Override
      protected Object execute() throws AULException {
        Set<IOID> sourceObjDefs = new HashSet<IOID>();
        Set<Integer> typesOfCxns = new HashSet<Integer>();
        
        // Both endpoints go into one set because the unique style may bind to either end. An entry
        // whose ends are both not VNodeId adds neither an objdef nor its type to the search.
        for (VCxnDefActionObject cxnDef : cxnsToBeCreated) {
          if (cxnDef.m_FromObjDefID instanceof VNodeId) {
            sourceObjDefs.add(createOID((VNodeId) cxnDef.m_FromObjDefID));
            typesOfCxns.add(cxnDef.m_iTypeNum);
          }
          if (cxnDef.m_ToObjDefID instanceof VNodeId) {
            sourceObjDefs.add(createOID((VNodeId) cxnDef.m_ToObjDefID));
            typesOfCxns.add(cxnDef.m_iTypeNum);
          }
        }
        
        // Duplicate types collapse, and the order follows HashSet iteration. For example, three
        // connections of types 5, 5 and 7 give a two-element array.
        int[] types = new int[typesOfCxns.size()];
        int i = 0;
        for (Integer type : typesOfCxns) {
          types[i++] = type;
        }
        AUCParamIntArray typesToSearch = new AUCParamIntArray(types);
        IUserObjectNet net = loadObjectNet(2, 2097, toOIDArray(sourceObjDefs), typesToSearch, getUserOID());
        Collection<VCxnDefActionObject> violatedCxnDefs = new ArrayList<VCxnDefActionObject>();
        IConnectionMethod iMthd = getUserObjectManager().getCurrentMethodInstance().getIConnectionMethod();
        
        // Only connections already present in the loaded net count as conflicts. The entries of
        // cxnsToBeCreated are not compared with each other.
        for (VCxnDefActionObject actionObjectCxnDef : cxnsToBeCreated) {
          IOID objDefSrcOID = actionObjectCxnDef.m_FromObjDefID instanceof VNodeId ? createOID((VNodeId) actionObjectCxnDef.m_FromObjDefID) : null;
          IOID objDefTgtOID = actionObjectCxnDef.m_ToObjDefID instanceof VNodeId ? createOID((VNodeId) actionObjectCxnDef.m_ToObjDefID) : null;

          if (hasUniqueCxn(net, objDefSrcOID, objDefTgtOID, actionObjectCxnDef.m_iTypeNum, iMthd)) {

            violatedCxnDefs.add(actionObjectCxnDef);
          }
        }
        return violatedCxnDefs.toArray(new VCxnDefActionObject[violatedCxnDefs.size()]);
      }
    }.run();
  }

  /**
   * Returns true when creating this connection would violate uniqueness. The method looks up the
   * style for (source type, target type, connection type), with -1 for an end that is not an
   * existing objdef. With SRC, an existing connection of the same type leaving the source is a
   * conflict. With TGT, one arriving at the target is. Any other style, or a null end on the side
   * the style binds to, gives false.
   */
  private boolean hasUniqueCxn(IUserObjectNet net, IOID sourceOID, IOID targetOID, int cxnTypeNum, IConnectionMethod cxnMthd) throws AULException {
    IObjDef source = sourceOID == null ? null : (IObjDef) net.getArisObject(sourceOID);
    IObjDef target = targetOID == null ? null : (IObjDef) net.getArisObject(targetOID);
    
    EnumCxnBaseUniqueStyle uniqueStyle;
    try {
      uniqueStyle = cxnMthd.getCxnBaseUniqueStyle(source == null ? -1 : source.getTypeNum(), target == null ? -1 : target.getTypeNum(), cxnTypeNum);
    } catch (AMethodException e) {
      // Unknown cxn types are not treated as unique here
      return false;
    }

    if (uniqueStyle == EnumCxnBaseUniqueStyle.SRC) {
      if (source != null) {            
        return containsCxnsOfType(source, cxnTypeNum, source.getCxnDefs(), true);
      }
    } else if (uniqueStyle == EnumCxnBaseUniqueStyle.TGT) {
      if (target != null) {
        return containsCxnsOfType(target, cxnTypeNum, target.getCxnDefs(), false);
      }
    }
    return false;
  }

  /**
   * checkSource chooses which end of an existing connection must equal obj. A connection of the
   * right type where obj is only the other end does not count. A connection from obj to itself
   * counts either way.
   */
  private boolean containsCxnsOfType(IObjDef obj, int cxnTypeNum, ICxnDef[] cxnDefs, boolean checkSource) throws AULException {
    for (ICxnDef foundCxn : cxnDefs) {
      if (foundCxn.getItemTypeNum() == cxnTypeNum) {
        if ((checkSource && obj.equals(foundCxn.getSource())) || (!checkSource && obj.equals(foundCxn.getTarget()))) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Retrieves the non readable groups with connected objects, without the parents of other such groups.
   */
  @Override
  public VNodeId[] getNonReadableGroupsWithConnectedObjects(long sesKey, final VNodeId[] objDefs, final int[] objTypeNums) throws ServerException {
    return (VNodeId[]) new ABLExecuter(sesKey, "getNonReadableGroupsWithConnectedObjects") {
      @Override
      protected Object execute() throws AULException {
        IUserObjectNet net = loadObjectNet(2, 2100, new AUCParamOIDArray(createOIDs(objDefs)), new AUCParamIntArray(objTypeNums));
        IArisObject[] elementsInNet = net.getArisItemKind(10003);
        
        Collection<IGroup> nonReadableGroups = getNonReadableGroups(elementsInNet);
        Collection<IGroup> topLevelNonReadableGroups = removeParents(nonReadableGroups);
        return getVNodeIDsFromArisObjects(topLevelNonReadableGroups);
      } 
    }.run();
  }
      
  /**
   * Array length equals the collection size. Element order follows the collection's iteration
   * order.
   */
  private Object getVNodeIDsFromArisObjects(Collection<? extends IArisObject> arisObjects) throws AULException {
    VNodeId[] vNodeIDs = new VNodeId[arisObjects.size()];
    int i = 0;
    Iterator<? extends IArisObject> iIter = arisObjects.iterator();
    while (iIter.hasNext()) {
      IArisObject element = iIter.next();
      vNodeIDs[i++] = ABLHelper.createNodeId(element.getOID());
    }
    return vNodeIDs;
  }

  private Collection<IGroup> getNonReadableGroups(IArisObject[] arisObjects) throws AULException {
    Collection<IGroup> elementsInNetCol = new HashSet<IGroup>();
    for (int i = 0; i < arisObjects.length; i++) {
      // Relies on the caller passing only group items. Any other element would throw
      // ClassCastException.
      IGroup group = (IGroup) arisObjects[i];
      if (!group.isReadAllowed()) {
        elementsInNetCol.add(group);
      }
    }
    return elementsInNetCol;
  }
  
  /**
   * Keeps only the lowest non-readable groups by removing every ancestor of each group from a
   * copy. For example, with A > B > C all non-readable, only C remains. The loop iterates the
   * original collection, so removals from the copy do not disturb it.
   */
  private Collection<IGroup> removeParents(Collection<IGroup> allGroups) throws AULException {
    Collection<IGroup> result = new HashSet<IGroup>(allGroups);
    
    Iterator<IGroup> iIter = allGroups.iterator();
    while (iIter.hasNext()) {
      IGroup group = iIter.next();
      removeParents(group, result);
    }
    return result;
  }
  
  /**
   * Walks up to the root group, stopping when getParentGroup returns null. It continues past
   * readable ancestors, so a non-readable group above a readable one is still removed. Removing a
   * parent that is not in the result has no effect.
   */
  private void removeParents(IGroup group, Collection<IGroup> result) throws AULException {
    IGroup parentGroup = group.getParentGroup();
    
    while (parentGroup != null) {
      result.remove(parentGroup);
      parentGroup = parentGroup.getParentGroup();
    }
  }

  @Override
  public void delete() {
  }

  @Override
  public IReportExtension getRootObject() {
    return new ABPMNSemanticCheckRunner();    
  }

  @Override
  public String getRootObjectName() {
    return "BPMNSemanticChecks";
  }

}
