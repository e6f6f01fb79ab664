/*
 * A client-side proxy that calls the server's model generation component and converts client
 * options, initial values and node ids into server value types and back. The component is looked
 * up in the constructor and looked up again on a createModel call if that first lookup failed.
 * createModel then resolves the session id from the database context and tries the extended server
 * call before the older one. Reflective field-count assertions tie the conversions to the layouts
 * of the option and initial-value classes.
 */
package com.quadetro.aris.client.serverproxy.modelgeneration;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompHelper;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

public class AModelGenerationProxy implements IServerProxy, IModelGenerationProxy
{
  private IServerAccessHandler m_serverAccessHandler;
  /**
   * Null after a failed lookup in the constructor, until createModel obtains it.
   */
  private IModelGenerationCompBI m_modelGenComp;

  public AModelGenerationProxy(IServerAccessHandler serverAccessHandler)
  {
    m_serverAccessHandler = serverAccessHandler;
    try
    {
      // On failure the exception is only printed and the lookup is repeated in createModel.
      m_modelGenComp = IModelGenerationCompHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.MODELGENERATION));
    }
    catch (ServerException e)
    {
      ADebug.printStackTrace(e);
    }
  }

  public AServerProxyType getProxyType()
  {
    return AServerProxyType.MODELGENERATION;
  }

  /**
   * Gets the session id through the handler's database access for the given context, so each call
   * uses the session of that context.
   */
  private long getDBSessionID(IDatabaseContext databaseContext) { return m_serverAccessHandler.getDatabaseAccess(databaseContext).getDBSessionId(); }

  /**
   * If the repeated lookup throws ServerException, the exception reaches the caller unchanged. If
   * createModelEx throws BadOperationException, the method falls back to createModel with the same
   * session id and initial values, using the older options type.
   */
  public IResultProgressBI createModel(IDatabaseContext databaseContext, AModelGenerationOptions options, ModelInitialValues initialValues) throws ServerException
  {
    if (m_modelGenComp == null)
    {
      m_modelGenComp = IModelGenerationCompHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.MODELGENERATION));
    }
    final long sessionID = getDBSessionID(databaseContext);
    VModelInitialValues vModelInitialValues = toVModelInitialValues(initialValues);
    try
    {
      return m_modelGenComp.createModelEx(sessionID, toVModelGenerationOptionsEx(options), vModelInitialValues);
    }
    catch (BadOperationException e)
    {
      return m_modelGenComp.createModel(sessionID, toVModelGenerationOptions(options), vModelInitialValues);
    }
  }

  private VModelInitialValues toVModelInitialValues(ModelInitialValues mi)
  {
    // Checks that both classes expose the same number of public fields, because the constructor
    // call below copies them by position.
    ADebug.Assert(VModelInitialValues.class.getFields().length == ModelInitialValues.class.getFields().length);

    return new VModelInitialValues(mi.m_iFlags, mi.m_shScale, mi.m_shPrintScale, mi.m_shGridSize,
      mi.m_iBackGroundColor, mi.m_iAttrHandling, mi.m_iArcRadius, mi.m_iCurveRadius, mi.m_setTemplate,
      mi.m_templateGUID);
  }
  
  private VModelGenerationOptionsEx toVModelGenerationOptionsEx(AModelGenerationOptions options)
  {
    final int VModelGenerationOptionsEx_MODEL_FIELDS = 9;
    // getFields counts public static constants as well as instance fields, so adding any public
    // field to AModelGenerationOptions changes this comparison.
    ADebug.Assert(VModelGenerationOptions.class.getFields().length + VModelGenerationOptionsEx_MODEL_FIELDS 
                     == AModelGenerationOptions.class.getFields().length);

    // Symbol shift is always sent as 0, because AModelGenerationOptions has no field for it.
    final short SYMBOLSHIFT = 0;
    return new VModelGenerationOptionsEx(options.m_bObjDefModus, options.m_bOnlyCxnsWithOccs,
        options.m_bMultipleOccs, options.m_bInputCxns, SYMBOLSHIFT, toVSOID(options.m_lstModels),
        toVSOID(options.m_lstObjects), options.m_sModelName, options.m_nModelType,
        toVSOID(options.m_TargetGroupOID), options.m_bOpenModel, options.m_nExpandModelDepth,
        options.m_nObjDefLinkDepth, options.m_nExpandModelDepthProcess, options.m_bOptimize, options.m_GUILocaleId);
  }

  private VModelGenerationOptions toVModelGenerationOptions(AModelGenerationOptions options)
  {
    final int VModelGenerationOptions_MODEL_FIELDS = 1;
    ADebug.Assert(VModelGenerationOptions.class.getFields().length - VModelGenerationOptions_MODEL_FIELDS 
                    == AModelGenerationOptions.class.getFields().length);

    final short SYMBOLSHIFT = 0;
    return new VModelGenerationOptions(options.m_bObjDefModus, options.m_bOnlyCxnsWithOccs,
        options.m_bMultipleOccs, options.m_bInputCxns, SYMBOLSHIFT, toVSOID(options.m_lstModels),
        toVSOID(options.m_lstObjects), options.m_sModelName, options.m_nModelType,
        toVSOID(options.m_TargetGroupOID), options.m_bOpenModel, options.m_nExpandModelDepth,
        options.m_nObjDefLinkDepth, options.m_nExpandModelDepthProcess, options.m_bOptimize, options.m_GUILocaleId);
  }
  
  /**
   * Works in the reverse direction of toVSOID: it wraps the server OID in a VNodeIdImpl, builds an
   * object id from it, and combines that id with the given kind and database context.
   */
  public INodeId toINodeId(VSOID oid, ANodeKind nodeKind, IDatabaseContext databaseContext)
  {
    return ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(new VNodeIdImpl(oid)), nodeKind, databaseContext);
  }

  private VSOID[] toVSOID(INodeId[] lstNodeIds)
  {
    // A null list becomes an empty array, so the server never receives null; entries keep their
    // order.
    if (lstNodeIds == null)
    {
      return new VSOID[0];
    }
    VSOID[] retVal = new VSOID[lstNodeIds.length];
    for (int i=0; i<retVal.length; i++)
    {
      retVal[i] = toVSOID(lstNodeIds[i]);
    }

    return retVal;
  }

  /**
   * Requires the node's object id to be an ILocalObjectId, otherwise the cast throws
   * ClassCastException. AConvertor then converts that id's OID.
   */
  private VSOID toVSOID(INodeId nid)
  {
    return AConvertor.toVSOID(((ILocalObjectId)nid.getObjectId()).getOID());
  }

}
