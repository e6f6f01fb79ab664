package com.quadetro.aris.server.bl.logic.webdesigner;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.AActionObjectBuilder;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.utils.container.ACollectionHelper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ADesigner extends AArisWebComponent implements IDesignerBI, IHaveReportExtension
{
  /**
   * similar method as getAttributeInfo but creates
   * VAttributeInfo with default values if the attributes are not found
   * @return an array of VAttributeInfos
   */
  private VAttributeInfo[] getAttributeInfoIncludingUnmantained(IAttrDefObject p_AttrDefObj, int[] p_AttrTypes, ILanguage p_ILanguage)
    throws AULException
  {
    // The result is parallel to p_AttrTypes: slot i always holds an info for p_AttrTypes[i], never
    // null. Types without an entry get a default value. Type 1 gets the unnamed text and every
    // other type the unmaintained text.
    VAttributeInfo[] attributes = new VAttributeInfo[p_AttrTypes.length];
    VAttributeInfo[] allInfo = getAttributeInfo(p_AttrDefObj, p_AttrTypes, p_ILanguage);
    for (int i = 0; i < p_AttrTypes.length; i++)
    {
      // A linear search for each requested type. A type number listed twice yields the same info
      // instance in both slots.
      VAttributeInfo currInfo = findAttributeInfo(allInfo, p_AttrTypes[i]);
      if (currInfo == null)
      {
        // attr not found, create default
        VAttributeInfo defaultInfo = new VAttributeInfo();
        defaultInfo.m_attrTypeNum = p_AttrTypes[i];
        if (p_AttrTypes[i] == 1)
          defaultInfo.m_value = ABLHelper.getUnnamedValue(p_ILanguage); 
        else
          defaultInfo.m_value = ABLHelper.getUnmaintainedValue(p_ILanguage);
        attributes[i] = defaultInfo;
      }
      else
        attributes[i] = currInfo;
    }
    return attributes;
  }

  /**
   * Returns null when no entry has the type number, including for an empty array.
   */
  private VAttributeInfo findAttributeInfo(VAttributeInfo[] p_AttrInfo, int p_AttrTypeNum)
  {
    for (VAttributeInfo attributeInfo : p_AttrInfo)
    {
      // Null entries in the array are tolerated. When several entries share a type number, the
      // first one wins.
      if (attributeInfo == null)
        continue;
      if (attributeInfo.m_attrTypeNum == p_AttrTypeNum)
        return attributeInfo;
    }
    return null;
  }

  public VConnectableDefInfo[] getSuperiorConnectables(long p_iDBSessionId, final VNodeId p_ModelId)
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "getSuperiorConnectables") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws AULException
      {
        IOID oidModel = createOID(p_ModelId);

        IUserObjectNet net = loadObjectNet(2, 2085, new AUCParamOID(oidModel), getUserOID());

        IModel model = (IModel) net.getArisObject(oidModel);

        Set<IObjDef> linkedObjDef = new HashSet<>();
        ACollectionHelper.addAll(linkedObjDef, model.getLinkedObjDefs());

        IObjDef[] objDefs = net.getSearchedObjDefs();
        ICxnDef[] cxnDefs = net.getSearchedCxnDefs();

        Set<VConnectableDefInfo> setConnectables = new HashSet<>();
        // Every searched connection is included, but object definitions only if the model links
        // them. The result comes from a HashSet, so its order is not defined.
        for (int i = 0; i < cxnDefs.length; i++)
          setConnectables.add(ADesigner.this.createConnectableDefInfo(cxnDefs[i]));
        for (int i = 0; i < objDefs.length; i++)
          if (linkedObjDef.contains(objDefs[i]))
            setConnectables.add(ADesigner.this.createConnectableDefInfo(objDefs[i]));

        return setConnectables.toArray(new VConnectableDefInfo[setConnectables.size()]);
      }
    };
    try
    {
      return (VConnectableDefInfo[]) bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }

  public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(long p_lCurSession, final VNodeId p_oNodeID, final int p_iCxnType)
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_lCurSession, "getConnectedNonUniqueCxns") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws AULException
      {
        IOID ioid = createOID(p_oNodeID);
        final int attrTypeNum = 25;
        IUserObjectNet net = loadObjectNet(2, 2040,
          new AUCParamOID(ioid), new AUCParamInt(p_iCxnType), new AUCParamInt(attrTypeNum), getUserOID());

        IObjDef objDef = (IObjDef) net.getArisObject(ioid);
        ICxnDef[] cxns = objDef.getCxnDefs();

        ArrayList<VNonUniqueCxnInfo> alResult = new ArrayList<>(cxns.length);

        ILanguage iLang = getILanguage(net);

        for (int i = 0; i < cxns.length; i++)
        {
          // use only cxns, where the object is the source
          if (!cxns[i].getSource().getOID().equals(ioid))
            continue;

          IAttrTextDef attrDef = (IAttrTextDef) cxns[i].getAttrDef(attrTypeNum, iLang);
          // A connection without attribute 25 in the net language is reported with empty text
          // rather than null.
          VNonUniqueCxnInfo info = new VNonUniqueCxnInfo(
            attrDef == null ? "" : attrDef.getText(), ABLHelper.createNodeId(cxns[i].getOID()), ABLHelper.createNodeId(cxns[i].getTarget().getOID())); //$NON-NLS-1$ 
          alResult.add(info);
        }
        VNonUniqueCxnInfo[] result = new VNonUniqueCxnInfo[alResult.size()];
        alResult.toArray(result);
        return result;
      }
    };
    try
    {
      return (VNonUniqueCxnInfo[]) bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }

  public VCxnInfo[] getCxnInfoForObjDef(long p_lDBSessionId, final VNodeId p_ObjDefId)
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_lDBSessionId, "getCxnInfoForObjDef") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws AULException, ServerException
      {
        IOID ioidObj = createOID(p_ObjDefId);

        IDesignerPlugin ddPlugIn = AServerRuntime.theInstance().getPluginManager().getPlugin(IDesignerPlugin.class);
        IUserObjectNet net = loadObjectNet(2, ddPlugIn.getCxnInfoForObjDefUCID(), new AUCParamOID(ioidObj), getUserOID());

        IObjDef objDef = (IObjDef) net.getArisObject(ioidObj);
        
        ICxnDef[] cxns = objDef.getCxnDefs();
        IVirtualCxnDef[] virtualCxns = objDef.getVirtualCxnDefs();
        
        // Virtual connections are appended after the real ones, and null virtual connections count
        // as none. Example: 3 cxns and 2 virtual cxns give 5 entries. Indices 0 to 2 are created
        // with false, and indices 3 and 4 with true.
        int numCxns = cxns.length;
        if( virtualCxns != null && virtualCxns.length > 0)
          numCxns += virtualCxns.length; 
        
        VCxnInfo[] cxnInfos = new VCxnInfo[numCxns];

        ILanguage iLang = getILanguage(net);

        for (int i = 0; i < cxns.length; i++)
          cxnInfos[i] = ADesigner.this.createCxnInfo(objDef, cxns[i], m_iDBSessionId, iLang, false);

        if( virtualCxns != null)
        {
          // add virtual connections to results
          int j = cxns.length;
          for( int i = 0; i < virtualCxns.length; i++)
          {
            cxnInfos[j] = ADesigner.this.createCxnInfo(objDef, virtualCxns[i], m_iDBSessionId, iLang, true);
            j++;
          }
        }
        
        return cxnInfos;
      }
    };
    try
    {
      return (VCxnInfo[]) bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }


  public VActionObject[] refreshAttrDefObjects(long p_iDBSessionId, final VNodeId[] p_Ids)
    throws ServerException
  {
    ABLExecuter exec = new ABLExecuter(p_iDBSessionId, "refreshAttrDefObjects") //$NON-NLS-1$
    {

      @Override
      protected Object execute() throws ServerException, AULException
      {
        AUCParam[] additionalParams = ADesigner.this.getParamsForRefreshAttrsAndAttrDefObjects(p_Ids, false);
        // The user OID goes first, ahead of the table arrays.
        AUCParam[] params = new AUCParam[additionalParams.length + 1];
        System.arraycopy(additionalParams, 0, params, 1, additionalParams.length);
        params[0] = getUserOID();

        IUserObjectNet net = loadObjectNet(2, 2071, params);
        IOID[] ioidsToSearch = ADesigner.this.createOIDs(p_Ids);

        AActionObjectBuilder bob;
        try
        {
          HashSet nodes = ADesigner.this.extractAttrDefObjects(ioidsToSearch, net);
          bob = new AActionObjectBuilder(getWDBSession(), getILanguage(net));
          return bob.createDefinitions(nodes);
        }
        catch (AULObjectNotInNetException e)
        {
          // one or more of the AttrDefObj is not in the net
          releaseTransaction();
          throw AWebExceptionFactory.createServerException(40007, 
            "DESIGNER.ITEM.ObjectNotFound.STR", m_iDBSessionId, false); //$NON-NLS-1$
        }
      }
    };
    try
    {
      return (VActionObject[])exec.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }

  public void refreshAttributes(long p_iDBSessionId, final AttributeRefresherListHolder p_aRefreshObjects)
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "refreshAttributes") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws ServerException, AULException
      {
        // refreshIds is parallel to refreshObjs, and both are handed on to refreshObjects.
        VAttributeRefresher[] refreshObjs = p_aRefreshObjects.value;
        VNodeId[] refreshIds = new VNodeId[refreshObjs.length];
        for (int i = 0; i < refreshIds.length; i++)
          refreshIds[i] = refreshObjs[i].m_oAttrDefObjectId;
        // Tables 14, 15 and 12 are included here, unlike refreshAttrDefObjects. No user OID is
        // prepended.
        AUCParam[] additionalParams = ADesigner.this.getParamsForRefreshAttrsAndAttrDefObjects(refreshIds, true);

        IUserObjectNet net = loadObjectNet(2, 2008, additionalParams);

        new AActionObjectBuilder(getWDBSession(), getILanguage(net)).refreshObjects(p_aRefreshObjects, refreshObjs, net);   
        return null;    
      }
    };
    try
    {
      bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }
  

  /**
   * @param p_Ids
   *          list of node ids
   * @return map, tableID -> Set of IOIDs with this tableID from p_Ids
   */
  private Map<Integer, Set<IOID>> getOIDsByTableID(VNodeId[] p_Ids)
  {
    // Groups the OIDs by table ID, and equal OIDs collapse within a set. Example: two IDs in table
    // 26 and one in table 14 give {26 -> 2 OIDs, 14 -> 1 OID}. An empty input gives an empty map.
    Map<Integer, Set<IOID>> result = new HashMap<>();
    for (VNodeId id : p_Ids)
    {
      IOID oid = ABLHelper.createOID(id);
      int key = oid.getTableID();

      Set<IOID> idsByTableID = result.get(key);

      if (idsByTableID == null)
      {
        idsByTableID = new HashSet<>();
        result.put(key, idsByTableID);
      }

      idsByTableID.add(oid);
    }
    return result;
  }


  /**
   * @param p_Ids ids of the attributes to refresh
   * @param p_bIncludeAll do we want to include the ids of the tables 14, 15 and 12 too?
   * @return a params array that can be passed to loadObjectNet
   */
  private AUCParam[] getParamsForRefreshAttrsAndAttrDefObjects(VNodeId[] p_Ids, boolean p_bIncludeAll)
  {
    Set<IOID> idsForTable12 = new HashSet<>();
    Set<IOID> idsForTable14 = new HashSet<>();
    Set<IOID> idsForTable15 = new HashSet<>();
    Set<IOID> idsForTable20 = new HashSet<>();
    Set<IOID> idsForTable22 = new HashSet<>();
    Set<IOID> idsForTable25 = new HashSet<>();
    Set<IOID> idsForTable26 = new HashSet<>();
    Set<IOID> idsForTable27 = new HashSet<>();
    Set<IOID> idsForTable28 = new HashSet<>();
    Set<IOID> idsForTable29 = new HashSet<>();
    Set<IOID> idsForTable30 = new HashSet<>();
    Set<IOID> idsForTable40 = new HashSet<>();

    for (int i = 0; i < p_Ids.length; i++)
    {
      IOID oid = ABLHelper.createOID(p_Ids[i]);
      switch(oid.getTableID())
      {
        case 12:
          idsForTable12.add(oid);
          break;
        case 14:
          idsForTable14.add(oid);
          break;
        case 15:
          idsForTable15.add(oid);
          break;
        case 20:
          idsForTable20.add(oid);
          break;
        case 22:
          idsForTable22.add(oid);
          break;
        case 25:
          idsForTable25.add(oid);
          break;
        case 26:
          idsForTable26.add(oid);
          break;
        case 27:
          idsForTable27.add(oid);
          break;
        case 28:
          idsForTable28.add(oid);
          break;
        case 29:
          idsForTable29.add(oid);
          break;
        case 30:
          idsForTable30.add(oid);
          break;
        case 40:
          idsForTable40.add(oid);
          break;
        default:
          break;
      }
    }

    Collection<AUCParam> params = new ArrayList<>();

    // An array is added for every table even when its set is empty, so the parameter count is
    // fixed: 9 entries, or 12 when p_bIncludeAll is true. IDs from tables not listed in the switch
    // are dropped.
    add(params, idsForTable26);
    add(params, idsForTable29);
    add(params, idsForTable30);
    add(params, idsForTable25);
    add(params, idsForTable40);
    add(params, idsForTable22);
    add(params, idsForTable28);
    add(params, idsForTable27);
    add(params, idsForTable20);
    if (p_bIncludeAll)
    {
      add(params, idsForTable14);
      add(params, idsForTable15);
      add(params, idsForTable12);
    }

    return (AUCParam[]) params.toArray(new AUCParam[params.size()]);
  }

  private void add(Collection<AUCParam> p_Params, Set<IOID> listToCopy)
  {
    // Each set becomes one OID array parameter, so the position of every table stays fixed by the
    // call order.
    p_Params.add(new AUCParamOIDArray(ABLHelper.copyListToParam(listToCopy)));
  }

  
  public VServerExceptionAsValuetype getDefinitionLockInNewTransaction(final long p_iDBSessionId,
    final VNodeId[] p_DefnIds, final VTransactionHolder p_Transaction, final ActionObjectListHolder p_actionObjects)
  {
    p_actionObjects.value = new VActionObject[0]; // result if locking fails
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "getDefinitionLockInNewTransaction") //$NON-NLS-1$
    {
      @Override
      protected Object execute()
      {
        try
        {
          createTransaction(1);
          // The transaction is created inside this executer and handed to the caller through the
          // holder. The locking call below runs in it.
          p_Transaction.value = ADesigner.this.createAnonymousTransaction(getTransaction());

          VActionObject[] actionObjects = ADesigner.this.getDefinitionLockInExistingTransaction(
            p_iDBSessionId, p_DefnIds, p_Transaction.value, false);
          // Reset rather than release, so the transaction and its locks outlive this executer for
          // the caller's handle.
          resetTransaction();
          p_actionObjects.value = actionObjects;
        }
        catch (Throwable t)
        {
          ADebug.printStackTrace(t);
        }
        return null;
      }
    };
    return bl.runAndTransformServerException(true);
  }

  public VTransaction lockAttrDefObject(long p_iDBSessionId, final VNodeId ado) 
    throws ServerException
  { 
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "lockAttrDefObject") { //$NON-NLS-1$
      @Override
      protected Object execute() throws ServerException, AULException
      {
        // The transaction is created before the lock attempt so it can be returned on success.
        final VTransaction vTransaction = ADesigner.this.createTransaction(p_iDBSessionId);
        try
        {
          setTransaction(vTransaction.m_transactionID);
  
          AUCParam[] params = new AUCParam[1];
          params[0] = new AUCParamOID(createOID(ado));
   
          loadObjectNet(2084, params);
          // On success the transaction is only detached. The returned VTransaction keeps the lock.
          resetTransaction();
          return vTransaction;
        }
        catch (AULRecordLockedException ex)
        {
          // On a record lock conflict the new transaction is released, so nothing stays locked,
          // and the conflict is turned into a locked exception.
          releaseTransaction();
          throw ADesigner.this.createLockedException(ex, p_iDBSessionId);
        }     
      }
    };
    try
    {
      return (VTransaction) bl.run();
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }
  
  public VActionObject[] getDefinitionLockInExistingTransaction(long p_iDBSessionId, final VNodeId[] p_DefnIds, final VTransaction p_Transaction, final boolean p_bUseUpdateLocks) 
    throws ServerException
  {
    ABLExecuter bl = new ABLExecuter(p_iDBSessionId, "getDefinitionLockInExistingTransaction") //$NON-NLS-1$
    {
      @Override
      protected Object execute() throws ServerException, AULException
      {
        Set<IOID> setTable12 = new HashSet<>();
        Set<IOID> setTable14 = new HashSet<>();
        Set<IOID> setTable15 = new HashSet<>();
        Set<IOID> setTable20 = new HashSet<>();
        Set<IOID> setTable22 = new HashSet<>();
        Set<IOID> setTable25 = new HashSet<>();
        Set<IOID> setTable26 = new HashSet<>();
        Set<IOID> setTable27 = new HashSet<>();
        Set<IOID> setTable28 = new HashSet<>();
        Set<IOID> setTable29 = new HashSet<>();
        Set<IOID> setTable30 = new HashSet<>();
        Set<IOID> setTable40 = new HashSet<>();
        
        Set<IOID> allSetsAsSet = new HashSet<>();
        for (int i = 0; i < p_DefnIds.length; i++)
        {
          IOID oid = createOID(p_DefnIds[i]);
          allSetsAsSet.add(oid);
          switch(oid.getTableID())
          {
            case 12:
              setTable12.add(oid);
              break;
            case 14:
              setTable14.add(oid);
              break;
            case 15:
              setTable15.add(oid);
              break;
            case 20:
              setTable20.add(oid);
              break;
            case 22:
              setTable22.add(oid);
              break;
            case 25:
              setTable25.add(oid);
              break;
            case 26:
              setTable26.add(oid);
              break;
            case 27:
              setTable27.add(oid);
              break;
            case 28:
              setTable28.add(oid);
              break;
            case 29:
              setTable29.add(oid);
              break;
            case 30:
              setTable30.add(oid);
              break;
            case 40:
              setTable40.add(oid);
              break;
            default:
              // An ID from any other table aborts the whole call before a transaction is attached
              // or anything is locked. getParamsForRefreshAttrsAndAttrDefObjects silently drops
              // such IDs instead.
              ADesigner.this.logUnexpectedTableID(oid, m_iDBSessionId);
              throw AWebExceptionFactory.createServerException(40143,
                "DESIGNER.ITEM.InvalidDefinition.XXX", m_iDBSessionId); //$NON-NLS-1$
          }
        }

        // Attaches the caller's transaction before the net is loaded, so the locks are taken
        // inside that transaction.
        setTransaction(p_Transaction);
        
        IOID[] allIDsAsArray = ABLHelper.copyListToParam(allSetsAsSet);
    
        // Fourteen slots: the lock type, twelve OID arrays (one per table ID) and the user OID.
        // The order below has to stay in step with getParamsForRefreshAttrsAndAttrDefObjects,
        // which emits the same table order.
        AUCParam[] additionalParams = new AUCParam[14];
        int countParams = 0;
        // Update locks (UX) when requested, otherwise PD. getDefinitionLockInNewTransaction always
        // asks for PD.
        additionalParams[countParams++] = new AUCParamLockType(p_bUseUpdateLocks ? ALockType.UX : ALockType.PD);
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable26));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable29));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable30));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable25));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable40));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable22));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable28));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable27));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable20));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable14));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable15));
        additionalParams[countParams++] = new AUCParamOIDArray(ABLHelper.copyListToParam(setTable12));
        additionalParams[countParams++] = getUserOID();
       
        IUserObjectNet net = loadObjectNet(2009, additionalParams);
        // Detaches the transaction without releasing it, so the locks stay held once this call
        // returns. In lockAttrDefObject the same pair is used: reset on success and release on
        // failure.
        resetTransaction();  
            
        try
        {
          HashSet nodes = ADesigner.this.extractAttrDefObjects(allIDsAsArray, net);
          AActionObjectBuilder bob = new AActionObjectBuilder(getWDBSession(), getILanguage(net));
          return bob.createDefinitions(nodes);              
        }
        catch (AULObjectNotInNetException e)
        {
          // object not in net
          return new VActionObject[0];
        }
      }
    };

    // The transaction belongs to the caller, who passes it in. Turning off release-on-exception
    // means a failed lock attempt leaves that transaction open for the caller to continue or end.
    // The previous setting is restored after a successful run.
    try
    {
      // do not release the transaction, if an exception occurs.
      boolean bOldReleaseOnException = bl.getReleaseTransactionOnException();
      bl.setReleaseTransactionOnException(false);
      
      VActionObject[] result = (VActionObject[]) bl.run();
      bl.setReleaseTransactionOnException(bOldReleaseOnException);
      
      return result;
    }
    catch (Throwable t)
    {
      throw rethrow$(t);
    }
  }

  /**
   * Only the table ID is logged, not the whole OID.
   */
  private void logUnexpectedTableID(IOID unexpectedTableID, long dbSessionId)
  {
    ABLHelper.logMessage("getDefinitionLockInExistingTransaction: unexpected table ID: " //$NON-NLS-1$
      + unexpectedTableID.getTableID(), dbSessionId);
  }
}
