package com.quadetro.aris.server.bl.logic.webdesigner;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ADesigner extends AArisWebComponent implements IDesignerBI, IHaveReportExtension {

  public VConnectableDefInfo[] getNestedElements(final long sessionId, final VNodeId objDef, final boolean recursive) throws ServerException {
        ABLExecuter executer = new ABLExecuter(sessionId, "getNestedElements") {

            @Override
            protected Object execute() throws ServerException {
                IOID sourceOID = ABLHelper.createOID(objDef);

                IOID[] sourceOIDs = new IOID[1];
                sourceOIDs[0] = sourceOID;
                com.quadetro.aris.server.arisom.base.IContext context = getWDBSession().createDirectContext(null);
                com.quadetro.aris.server.arisom.base.AUCParam[] params;
                IUseCaseResult result = null;
                // Every definition found so far, across all levels. It is the result set as well
                // as the visited set.
                HashSet<com.quadetro.aris.server.arisom.aris.IObjDef> hIObjects = new HashSet<com.quadetro.aris.server.arisom.aris.IObjDef>();
                int nrCalls= 0;

                int [] connectionKinds=new int[]{418};
                // a single pass unless recursive, then at most 100 levels
                while (nrCalls < 100 && (nrCalls<=0 || recursive))
                {
                    nrCalls++;

                    // Rebuilt on every pass because the first parameter must carry the current
                    // frontier.
                    params = new com.quadetro.aris.server.arisom.base.AUCParam[]{
                        new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(sourceOIDs),
                        new com.quadetro.aris.server.arisom.base.AUCParamIntArray(connectionKinds),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID()),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getLanguage())
                    };

                    try {
                        // The only query in this class whose options return true here.
                        result = context.execUseCase(2079, params, new IUseCaseOptions() {
                            @Override
                            public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                return true;
                            }
                        });
                    } catch (AAOMException e) {
                         // The AAOMException becomes a ServerException with the same message and
                         // cause. The error code is narrowed to int by the cast.
                         throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
                    }

                    com.quadetro.aris.server.arisom.base.IArisObject[] imodels = result.getResultObjects();
                    ArrayList<IOID> lIOID= new ArrayList(imodels.length);
                    for (int i = 0; i < imodels.length; i++) {
                        // The visited set doubles as a cycle guard: a definition reached again on
                        // a later level is neither returned twice nor queried again. Only the
                        // start OID is excluded, not the current level's sources.
                        if (imodels [i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef && !hIObjects.contains(imodels[i]) && !sourceOID.equals(imodels[i].getID())) {
                            // In non-recursive mode the frontier stays empty, so the break below
                            // ends the loop after the first query.
                            if (recursive)
                                lIOID.add(imodels[i].getID());
                            hIObjects.add((com.quadetro.aris.server.arisom.aris.IObjDef)imodels[i]);
                        }
                    }
                    // Stops as soon as a level yields no new definition. Since each definition
                    // enters the frontier at most once, this ends any cycle well before the
                    // 100-pass cap.
                    if (lIOID.isEmpty()) break;
                    // The next pass queries only the definitions first found on this level.
                    // Example: the start finds A and B, A and B find B and C, so the third pass
                    // queries just C.
                    sourceOIDs = lIOID.toArray(new IOID[lIOID.size()]);
                }
                // Built from a HashSet, so the order of the returned elements is unspecified.
                List<VConnectableDefInfo> rslt = new ArrayList();
                for (com.quadetro.aris.server.arisom.aris.IObjDef objDef: hIObjects) {
                    VConnectableDefInfo info = new VConnectableDefInfo();
                    info.m_OID = ABLHelper.createNodeId(objDef.getID());
                    info.m_kindNum = objDef.getItemKind();
                    info.m_typeNum = objDef.getTypeNum();
                    rslt.add(info);
                }
                // Closed only after every VConnectableDefInfo has been filled from the loaded
                // objects.
                context.getSession().close();
              return rslt.toArray(new VConnectableDefInfo[rslt.size()]);
            }
        };
    return (VConnectableDefInfo[]) executer.run();
  }

    public VNodeId[] getStateMachineStates(final long sessionId, final VNodeId statemachineObjDef) throws ServerException {
    ABLExecuter executer = new ABLExecuter(sessionId, "getStateMachineStates") {

            @Override
            protected Object execute() throws ServerException {
                IOID sourceOID = ABLHelper.createOID(statemachineObjDef);

                IOID[] sourceOIDs = new IOID[1];
                sourceOIDs[0] = sourceOID;
                com.quadetro.aris.server.arisom.base.IContext context = getWDBSession().createDirectContext(null);
                com.quadetro.aris.server.arisom.base.AUCParam[] params;
                com.quadetro.aris.server.arisom.base.AUCParam[] params1;
                IUseCaseResult result = null;
                IUseCaseResult result1 = null;
                // Every definition found by either query on any pass. It is both the result set
                // and the visited set.
                HashSet<com.quadetro.aris.server.arisom.aris.IObjDef> hIObjects = new HashSet<com.quadetro.aris.server.arisom.aris.IObjDef>();
                int nrCalls= 0;

                int [] connectionKinds=new int[]{540, 551, 546, 547, 548, 550, 537, 539, 549, 459, 118, 50, 49, 116};
                int [] connectionKinds1=new int[]{200};

                // The post-increment allows at most 100 passes. Unlike getNestedElements there is
                // no non-recursive mode, so the walk always continues until a level adds nothing
                // new.
                while (nrCalls++ < 100)
                {
                    params = new com.quadetro.aris.server.arisom.base.AUCParam[]{
                        new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(sourceOIDs),
                        new com.quadetro.aris.server.arisom.base.AUCParamIntArray(connectionKinds),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID()),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getLanguage())
                    };
                    params1 = new com.quadetro.aris.server.arisom.base.AUCParam[]{
                        new com.quadetro.aris.server.arisom.base.AUCParamOIDArray(sourceOIDs),
                        new com.quadetro.aris.server.arisom.base.AUCParamIntArray(connectionKinds1),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID()),
                        new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getLanguage())
                    };

                    try {
                        result = context.execUseCase(2078, params, new IUseCaseOptions() {
                            @Override
                            public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                return false;
                            }
                        });
                        // The second query runs on the same frontier with its own use case and
                        // connection kinds. Both results merge into one frontier below.
                        result1 = context.execUseCase(2079, params1, new IUseCaseOptions() {
                            @Override
                            public boolean shouldHandleRelationsAsCompletlyLoaded() {
                                return false;
                            }
                        });
                    } catch (AAOMException e) {
                         throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
                    }

                    com.quadetro.aris.server.arisom.base.IArisObject[] imodels = result.getResultObjects();
                    ArrayList<IOID> lIOID= new ArrayList(imodels.length);
                    for (int i = 0; i < imodels.length; i++) {
                        if (imodels [i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef && !hIObjects.contains(imodels[i]) && !sourceOID.equals(imodels[i].getID())) {
                            lIOID.add(imodels[i].getID());
                            hIObjects.add((com.quadetro.aris.server.arisom.aris.IObjDef)imodels[i]);
                        }
                    }

                    // Results of the second query go through the same filter. A definition already
                    // returned by the first query on this pass is skipped, so the frontier holds
                    // no duplicates.
                    imodels = result1.getResultObjects();
                    for (int i = 0; i < imodels.length; i++) {
                        if (imodels [i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef && !hIObjects.contains(imodels[i]) && !sourceOID.equals(imodels[i].getID())) {
                            lIOID.add(imodels[i].getID());
                            hIObjects.add((com.quadetro.aris.server.arisom.aris.IObjDef)imodels[i]);
                        }
                    }

                    if (lIOID.isEmpty()) break;
                    sourceOIDs = lIOID.toArray(new IOID[lIOID.size()]);
                }

                // Iteration over the HashSet, so the order of states is unspecified.
                List<VNodeId> rslt = new ArrayList();
                for (com.quadetro.aris.server.arisom.aris.IObjDef objDef: hIObjects) {
                    VNodeId id= ABLHelper.createNodeId(objDef.getID());
                    // Drops the start object again, this time by comparing node ids rather than
                    // OIDs.
                    if (!id.equals(statemachineObjDef))
                        rslt.add(id);
                }
                // Closed after the node ids are built from the loaded objects.
                context.getSession().close();
              return rslt.toArray(new VNodeId[rslt.size()]);
            }
        };
    return (VNodeId[]) executer.run();
  }

  public VNodeId[] getModelsForObjDefOccurrence(final long sessionId, final VNodeId objDef) throws ServerException {
    ABLExecuter executer = new ABLExecuter(sessionId, "getModelsForObjDefOccurrence") {

      @Override
      protected Object execute() throws ServerException {
        IOID connDefObjOID = ABLHelper.createOID(objDef);
        List<VNodeId> lIds=new ArrayList();
        com.quadetro.aris.server.arisom.base.IContext context = getWDBSession().createDirectContext(null);
        com.quadetro.aris.server.arisom.base.AUCParam[] params;
        IUseCaseResult result = null;

        params = new com.quadetro.aris.server.arisom.base.AUCParam[]{
            new com.quadetro.aris.server.arisom.base.AUCParamOID(connDefObjOID),
            new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getCurrentUserOID()),
            new com.quadetro.aris.server.arisom.base.AUCParamOID(getUserObjectManager().getLanguage())
        };

        try {
          result = context.execUseCase(2080, params, new IUseCaseOptions() {
            @Override
            public boolean shouldHandleRelationsAsCompletlyLoaded() {
              return false;
            }
          });
        } catch (AAOMException e) {
          throw AServerExceptionFactory.createServerException(e.getLocalizedMessage(), (int) e.getErrorCode(), e);
        }

        com.quadetro.aris.server.arisom.base.IArisObject[] imodels = result.getResultObjects();
        for(int i = 0; i < imodels.length; i++) {
          // If a non-model slips past this check, the cast on the next line throws
          // ClassCastException.
          ADebug.Assert(imodels[i] instanceof com.quadetro.aris.server.arisom.aris.IModel);
          lIds.add(ABLHelper.createNodeId(((com.quadetro.aris.server.arisom.aris.IModel)imodels[i]).getID()));
        }
        context.getSession().close();
        return lIds.toArray(new VNodeId[lIds.size()]);
      }
    };
    return (VNodeId[]) executer.run();
  }

  public boolean isModelNameUnique(long sessionId, String name, int modelTypeNum, VNodeId language, VNodeId folder, VNodeId[] modelOccs) throws ServerException
  {
        return isNameUnique(sessionId, name, modelTypeNum, language, folder, modelOccs, 2058, 10005);
  }

  public boolean isGroupNameUnique(long sessionId, String name, VNodeId language, VNodeId folder, VNodeId[] modelOccs) throws ServerException
  {
        // Groups have no type number, so -1 is passed in the object-type slot.
        return isNameUnique(sessionId, name, -1, language, folder, modelOccs, 2059, 10003);
  }

  public boolean isObjDefNameUnique(long sessionId, String name, int objDefTypeNum, VNodeId language, VNodeId folder, VNodeId[] occIds) throws ServerException
  {
        return isNameUnique(sessionId, name, objDefTypeNum, language, folder, occIds, 2060, 10009);
  }

  /**
   * Shared by the three public checks, which differ only in object type, plan and the item kind
   * counted.
   */
  private boolean isNameUnique(long sessionId, final String name, final int objectType, final VNodeId lang, final VNodeId group, final VNodeId[] objects, final int plan, final int CIDType) throws ServerException {
    try {
    ABLExecuter executer = new ABLExecuter(sessionId, "isNameUnique") {
      @Override
      protected Object execute() throws AULException {
        IOID[] objectOIDs = ADesigner.this.createOIDs(objects);
        AUCParam[] arrayOfAUCParam = new AUCParam[5];
        arrayOfAUCParam[0] = new AUCParamString(name);
        arrayOfAUCParam[1] = new AUCParamInt(objectType);
        arrayOfAUCParam[2] = new AUCParamOID(ABLHelper.createOID(lang));
        arrayOfAUCParam[3] = new AUCParamOID(ABLHelper.createOID(group));
        arrayOfAUCParam[4] = new AUCParamOIDArray(objectOIDs);
        IUserObjectNet net = loadObjectNet(2, plan, arrayOfAUCParam);
        // The name counts as unique exactly when the loaded net holds no item of kind CIDType. An
        // empty net therefore means unique.
        return Boolean.valueOf(net.getArisItemKind(CIDType).length == 0);
      }
    };
    return ((Boolean) executer.run()).booleanValue();
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

  /**
   * Output matches the input in length and order, and an empty input gives an empty array. A null
   * array throws NullPointerException at ids.length.
   */
  private IOID[] createOIDs(VNodeId[] ids) {
    IOID[] oids = new IOID[ids.length];
    for (int i = 0; i < oids.length; i++)
      oids[i] = ABLHelper.createOID(ids[i]);
    return oids;
  }

  /**
   * Returns exactly one row per input id, in input order, so row i always belongs to oids[i].
   */
  public VNodeId[][] refreshAssignmentState(final long sessionId, final VNodeId[] oids) throws ServerException {
    try {
        ABLExecuter executer = new ABLExecuter(sessionId, "refreshAssignmentState") {
            @Override
            protected Object execute() throws AULException {
                IOID[] objectOIDs = ADesigner.this.createOIDs(oids);
                IUserObjectNet net = loadObjectNet(2, 2006, ADesigner.this.getParamsForGETASSIGNMENTINFO_FORCONNECTABLEDEF(oids, getUserOID()));

                List<VNodeId[]> results = new ArrayList();
                for (int i = 0; i < objectOIDs.length; i++) {
                    try {
                        IArisObject arisObj = net.getArisObject(objectOIDs[i]);

                        if (arisObj instanceof IConnectableDef) {
                            IModel[] modelsOcc = ((IConnectableDef)arisObj).getLinkedModels();
                            VNodeId[] linkedModels = new VNodeId[modelsOcc.length];
                            for (int j = 0; j < linkedModels.length; j++)
                                linkedModels[j] = ABLHelper.createNodeId(modelsOcc[j].getOID());
                            results.add(linkedModels);
                        }
                        else {
                            // Objects that are not connectable definitions still take their slot,
                            // as an empty row.
                            results.add(new VNodeId[0]);
                          }
                    }
                    catch (AULObjectNotInNetException e) {
                        // An id missing from the loaded net yields an empty row instead of failing
                        // the whole call.
                        results.add(new VNodeId[0]);
                    }
                }
                // Only the outer dimension is sized; each row is the array added above.
                return results.toArray(new VNodeId[results.size()][]);
            }
        };
    return (VNodeId[][]) executer.run();
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
  }

    public int getVersionNr()
    {
        return 1;
    }

    @Override
    public String getInterfaceName()
    {
        return "com.quadetro.aris.cltech.common.core.webdesigner.IDesigner";
    }

    @Override
    public String getSymbolicName()
    {
        return "WEBDESIGNER";
    }

    @Override
    public AValueTypeInfo[] getValueTypes()
    {
        // Each entry is a CORBA repository id of the form IDL:<module>/<name>:<version>.
        return new AValueTypeInfo[] {
              new AValueTypeInfo("IDL:webactionobject/VAttrBlobDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDateDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDoubleDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrLongDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrPeriodDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrTextDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrTimeDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VCxnDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VExtCxnDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VExtCxnOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VCxnOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VComObjDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VComOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VFontStyleSheetActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VFontStyleNodeActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VGfxOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VHasUnionActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VModelActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VObjDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VObjOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VTextDefActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VTextOccActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VUnionActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VGroupActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VTempNodeId:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VDatabaseActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VUserActionObject:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VUserGroupActionObject:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VCxnInfo:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VModelInfo:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VModelInfoEx:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VModelAssignmentInfo:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VObjDefSearchInfo:1.0")
            , new AValueTypeInfo("IDL:web/VFilterInfo:1.0")
            , new AValueTypeInfo("IDL:web/VItemTypeListObject:1.0")
            , new AValueTypeInfo("IDL:web/VLangInfo:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VLaneActionObject:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VAttributeRefresher:1.0")
            , new AValueTypeInfo("IDL:webdesigner/VAttrMapper:1.0")
            , new AValueTypeInfo("IDL:webactionobject/VAttrDefActionObject:1.0")
        };
    }

    private boolean isWriteAllowed(IModel model) throws AULException
    {
        int mask = model.getAccessPermissions();
        // Only bit value 2 of the mask decides write access; all other bits are ignored.
        boolean result = (mask & 2) != 0;
        return result;
    }

    private boolean isReadAllowed(IPermission o)
    {
        // This initial value is overwritten on both paths below.
        boolean result = true;
        try
        {
            // Any nonzero permission mask counts as readable.
            result = o.getAccessPermissions() != 0;
        } catch (AULException e)
        {
            ADebug.printStackTrace(e);
            // A failed permission lookup is treated as no read access, never as an error for the
            // caller.
            result = false;
        }
        return result;
    }

    /**
     * A new VTransaction is created on every call; nothing is cached.
     */
    VTransaction createAnonymousTransaction(long sessionId)
    {
        return new VTransaction(sessionId);
    }

    private void releaseAnonymousTransaction(IUserObjectManager om, long transaction) throws ServerException
    {
        try
        {
            // Failures here are logged, never passed to the caller.
            om.releaseTransaction(transaction);
        }
        catch (AULException e)
        {
            // an already unknown transaction is not worth logging
            if(e.getErrorCode() != 30463L)
            {
                AWebExceptionFactory.logException(e);
            }
        }
        catch (Exception e) {
            AWebExceptionFactory.logException(e);
        }
    }

    public void moveElements(long sessionId, VTransactionHolder transaction, VMoveElementInfo[] moveInfo, VMovedElementInfoListHolder createdNodes) throws ServerException {
		// All moving is done by MoveElementsExecuter. This component is passed in so the executer
		// can call back into it.
		MoveElementsExecuter moveExec =
			new MoveElementsExecuter(this, sessionId, transaction, moveInfo, createdNodes);
        
		moveExec.run();
	}
}
