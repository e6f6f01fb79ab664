/*
 * Starts model generation for clients and exposes it to reports as a script root object. A request
 * first turns client value types into server options and initial model values. It then creates one
 * result object that is both handed to a background server task and wrapped in an adapter returned
 * to the caller. The task writes the model OID, error code and messages into that shared result
 * when generation ends, and the caller reads them through the adapter. The older options type is
 * copied into the extended one, so every request goes through createModelEx.
 */
package com.quadetro.aris.server.tl.modelgeneration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressFactory;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.modelgeneration.AInitialModelValues;
import com.quadetro.aris.server.bl.logic.modelgeneration.AModelGeneration;
import com.quadetro.aris.server.bl.logic.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.server.bl.logic.modelgeneration.scriptinterface.AModelGenerationScriptInterface;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AProgressServerAdapter;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class AModelGenerationComp extends AArisComponent
  implements IModelGenerationCompBI, IHaveReportExtension {

  public AModelGenerationComp(String sName) {
    super(sName);
  }

  public AValueTypeInfo[] getValueTypes() {
    return new AValueTypeInfo[0];
  }

  /**
   * Logs the exception at SEVERE with a fixed message to a dedicated logger and does not rethrow
   * it.
   */
  public void logException(Exception ex) {
    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
      "Cannot be!", ex);
  }

  public VSOID toVSOID(IOID obj) {
    return AConvertor.toVSOID(obj);
  }

  /**
   * Uses the server runtime's OID factory, so the resulting IOID belongs to this server's OID
   * space.
   */
  public IOID toIOID(VSOID obj) {
    return AConvertor.toAOID(obj, AServerRuntime.theInstance().getOIDFactory());
  }

  public String getInterfaceName() {
    return "com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationComp";
  }

  public String getSymbolicName() {
    return "MODELGENERATION";
  }

  /**
   * Order matters here: the values are converted, the shared result is created, the adapter is
   * registered with the session, and only then is the task started and the adapter returned.
   */
  private IResultProgressBI createModel(long pDBSessionId, IUserObjectManager uom, VModelGenerationOptionsEx options, VModelInitialValues initialValues, ASession session) throws ServerException {
    IResultProgressBI serverObject = null;
    // The template GUID is converted with the runtime GUID factory, and the other initial values
    // are copied unchanged.
    AInitialModelValues aInitialModelValues = new AInitialModelValues(initialValues.m_iFlags,
      initialValues.m_shScale, initialValues.m_shPrintScale, initialValues.m_shGridSize,
      initialValues.m_iBackGroundColor, initialValues.m_iAttrHandling, initialValues.m_iArcRadius,
      initialValues.m_iCurveRadius, initialValues.m_setTemplate,
      AConvertor.toAGUID(initialValues.m_templateGUID, AServerRuntime.theInstance().getGUIDFactory()));

    // The model list, object list and target group OID are converted to server OIDs, and the other
    // options pass through unchanged.
    AModelGenerationOptions aModelGenerationOptions = new AModelGenerationOptions(options.m_bObjDefModus, options.m_bOnlyCxnsWithOccs, options.m_bMultipleOccs,
      options.m_bInputCxns, options.m_nHierarchyDepth, AConvertor.toIOIDs(options.m_lstModels, AServerRuntime.theInstance().getOIDFactory()),
      AConvertor.toIOIDs(options.m_lstObjects, AServerRuntime.theInstance().getOIDFactory()), options.m_sModelName, options.m_nModelType,
      toIOID(options.m_TargetGroupOID), options.m_bOpenModel, options.m_nExpandModelDepth, options.m_nObjDefLinkDepth, options.m_nExpandModelDepthProcess, options.m_bOptimize, options.m_nGUILocaleId);

    // This one instance is both the progress sink of the action and the object behind the adapter
    // returned to the client.
    AResultProgress action = new AResultProgress();
    AModelGenerationAction modelGenerationAction = new AModelGenerationAction(pDBSessionId, uom, aModelGenerationOptions, aInitialModelValues, action);

    ABLServerTask task = new ABLServerTask(session, false);
    serverObject = IResultProgressFactory.createAdapter(getProfile(), action);

    // Registers the adapter with the session before the task starts, so it is already tied to the
    // session when generation begins.
    session.addObjectDeactivator(new AObjectDeactivator((IAdapter)serverObject));
    task.start(modelGenerationAction);
    return serverObject;
  }

  public IResultProgressBI createModelEx(long dbSessionId, VModelGenerationOptionsEx options, VModelInitialValues initialValues) throws ServerException {
    // Resolves the database session from its id, then takes its user object manager and owning
    // session for the request.
    IArisDbSession dbSession = getArisDbSession(dbSessionId);
    IUserObjectManager uom = dbSession.getUserObjectManager();
    ASession session = dbSession.getSession();
    return createModel(dbSessionId, uom, options, initialValues, session);
  }

  public IResultProgressBI createModel(long pDBSessionId, VModelGenerationOptions options,
                                VModelInitialValues initialValues) throws ServerException {
    // Copies every field of the older options value, in constructor order, so both entry points
    // share one generation path.
    VModelGenerationOptionsEx newOptions = new VModelGenerationOptionsEx(
      options.m_bObjDefModus, options.m_bOnlyCxnsWithOccs, options.m_bMultipleOccs,
      options.m_bInputCxns, options.m_nHierarchyDepth, options.m_lstModels,
      options.m_lstObjects, options.m_sModelName, options.m_nModelType,
      options.m_TargetGroupOID, options.m_bOpenModel, options.m_nExpandModelDepth,
      options.m_nObjDefLinkDepth, options.m_nExpandModelDepthProcess,
      options.m_bOptimize, options.m_nGUILocaleId);

    return createModelEx(pDBSessionId, newOptions, initialValues);
  }

  public int getVersionNr() {
    return 1;
  }

  public void delete() {

  }

  /**
   * Each call returns a new script interface instance, exposed to reports under the name
   * "ModelGeneration".
   */
  public IReportExtension getRootObject() {
    return new AModelGenerationScriptInterface();
  }

  public String getRootObjectName() {
    return "ModelGeneration";
  }

  /**
   * Holds the outcome that the action writes and the client reads through the adapter. Until the
   * action writes it, the model OID is an empty VSOID, the error code is 0 and the message reads
   * as empty.
   */
  private static final class AResultProgress extends AProgressResultsFileTransfer implements IResultProgressBI {
    private VSOID m_ResultOID = new VSOID();
    private int m_errorCode;
    private String m_errorMsg;

    @Override
    public VSOID GetModelOID() {
      return m_ResultOID;
    }

    public void setModelOID(VSOID m_ResultOID) {
      this.m_ResultOID = m_ResultOID;
    }

    @Override
    public int getErrorCode() {
      return m_errorCode;
    }

    @Override
    public String getErrorMessage() {
      // A message that was never set, or was set to null, is reported as an empty string.
      if(null==m_errorMsg){
        return "";
      }
      return m_errorMsg;
    }

    /**
     * Sets modelgeneration error message.
     *
     * @param errorMsg the errorMsg to set
     */
    public void setErrorMsg(final String errorMsg) {
      this.m_errorMsg = errorMsg;
    }

    /**
     * Sets modelgeneration error code.
     *
     * @param errorCode the errorCode to set.
     */
    public void setErrorCode(int errorCode) {
      this.m_errorCode = errorCode;
    }

  }

  /**
   * Non-static so it can call the enclosing component's toVSOID when it stores the resulting model
   * OID.
   */
  private class AModelGenerationAction extends AAction {

    private final AResultProgress m_Result;
    private final long m_p_DBSessionId;
    private final IUserObjectManager m_uom;
    private final AModelGenerationOptions m_modelGenerationOptions;
    private final AInitialModelValues m_initialValues;

    AModelGenerationAction(final long pDBSessionId,
                           final IUserObjectManager uom,
                           final AModelGenerationOptions modelGenerationOptions,
                           final AInitialModelValues initialValues,
                           final AResultProgress result) {
      // The action label includes the database name, taken from the user object manager when the
      // action is built.
      super("model generation (database: " + uom.getDatabaseName() + ")");
      m_Result = result;
      m_p_DBSessionId = pDBSessionId;
      m_uom = uom;
      m_modelGenerationOptions = modelGenerationOptions;
      m_initialValues = initialValues;
      // Links the action's progress reporting to the same result object the client polls.
      setProgress(result);
    }

    @Override
    public void run() {
      // Marks the action as started before generation runs.
      starting();
      AModelGeneration.AModGenResult ret = null;

      try {
        try {
          // The progress adapter wraps this action, so generation reports its progress through the
          // action to the shared result.
          ret = AModelGeneration.createModel(m_p_DBSessionId, m_uom, m_modelGenerationOptions, m_initialValues, new AProgressServerAdapter(this));

          // A result that is not successful still records its model OID and messages, with error
          // code -1 instead of 0.
          if(ret.isSuccessfull()){
            m_Result.setErrorCode(0);
          }else{
            m_Result.setErrorCode(-1);
          }
          // With no model OID the result keeps its earlier value, an empty VSOID for a new result.
          if(null!=ret.getModelOID()){
            m_Result.setModelOID(toVSOID(ret.getModelOID()));
          }
          final String errorMsg = ret.getMsgs();
          m_Result.setErrorMsg(errorMsg);
        } catch (Exception ex) {
          // Any exception is logged through error, and its message and code -1 are stored so the
          // client still gets a result.
          error(new AException("Model Generation error",ex));
          m_Result.setErrorMsg(ex.getMessage());
          m_Result.setErrorCode(-1);
        }
      } catch (Exception ex) {
        // Handles the outer try the same way as the inner catch: error code -1 and the exception's
        // message.
        error(new AException("Model Generation error",ex));
        m_Result.setErrorMsg(ex.getMessage());
        m_Result.setErrorCode(-1);
      } finally {
        // ending runs on every path, success or failure, so the action is always marked finished.
        ending();
      }
    }

    /**
     * Returns m_bShouldStopAction as it stands; no code in this class writes it.
     */
    public boolean shouldStopAction() {
      return m_bShouldStopAction;
    }
  }
}
