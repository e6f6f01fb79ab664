/*
 * Runs one delete use case against a database session and records its outcome in a shared result
 * object. The constructor turns the selected node ids into object ids. run then builds a delete
 * environment, hands it the subclass's use case and options built from the flags, and calls the
 * subclass's doAction. On success the session's modified objects are saved and each deleted object
 * is reported with its id, kind and type number; on failure or a thrown error the modified objects
 * are cleared. The finally block stamps the duration, picks a short message when none is set, and
 * disposes the environment.
 */
package com.quadetro.aris.server.tl.soadesigner.delete;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.soadesigner.VSOIDWithType;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteEnvironment;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteOptions;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.impl.SOADeleteEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.impl.SOADeleteOptionsImpl;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.IServerLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class SOADeleteAction extends AAction
  implements IServerLogger
{
  /**
   * Created fresh in each run and disposed at its end; subclasses reach it through
   * getDeleteEnvironment inside doAction.
   */
  private SOADeleteEnvironment deleteEnvironment;
  private IArisDbSession dbSessionId;
  protected List<IOID> selectedNodes;
  /**
   * These four flags are copied unchanged into the delete options built by createDeleteOptions.
   */
  protected boolean safeDelete;
  protected boolean deleteModels;
  protected boolean safeDeleteModels;
  protected boolean deleteReferencedObjects;
  private ASOADeleteServiceResult deleteResult;

  protected abstract SOADeleteUseCase getUseCase();
  
  protected abstract boolean doAction()
    throws Exception;

  /**
   * Leaves deleteReferencedObjects false; only the eight-argument form lets a subclass turn it on.
   */
  public SOADeleteAction(IArisDbSession dbSessionId, String cmd, ASOADeleteServiceResult deleteResult, VNodeId[] nodeIds, boolean safeDelete, boolean deleteModels, boolean safeDeleteModels) {	
	this(dbSessionId, cmd, deleteResult, nodeIds, safeDelete, deleteModels, safeDeleteModels, false);
  }
  public SOADeleteAction(IArisDbSession dbSessionId, String cmd, ASOADeleteServiceResult deleteResult, VNodeId[] nodeIds, boolean safeDelete, boolean deleteModels, boolean safeDeleteModels, boolean deleteReferencedObjects)
  {
    super(cmd);
    this.safeDelete = safeDelete;
    this.deleteModels = deleteModels;
    this.safeDeleteModels = safeDeleteModels;
    this.deleteReferencedObjects = deleteReferencedObjects;
    this.dbSessionId = dbSessionId;
    this.deleteResult = deleteResult;
    setProgress(this.deleteResult);

    // Two-step conversion: each VNodeId becomes a VSOID, then the whole array becomes IOIDs
    // through the server's OID factory.
    VSOID[] vsoids = new VSOID[nodeIds.length];
    int i = 0; for (int nodeIdsMax = nodeIds.length; i < nodeIdsMax; i++) {
      vsoids[i] = nodeIds[i].toVSOID();
    }
    this.selectedNodes = new ArrayList();
    Collections.addAll(this.selectedNodes, AConvertor.toIOIDs(vsoids, AServerRuntime.theInstance().getOIDFactory()));
  }

  public void run()
  {
    starting();
    long start = System.currentTimeMillis();
    // Marked failed up front, so the result reads as failed if anything throws before doAction
    // returns.
    this.deleteResult.setSuccess(false);
    // Reset so the catch and finally blocks can tell whether the environment was created; with
    // null they skip bundle lookups, session clearing and dispose.
    this.deleteEnvironment = null;
    try {
      this.deleteEnvironment = createDeleteEnvironment();
      // Must happen before doAction, because subclasses build their delete engine from this
      // configured environment.
      this.deleteEnvironment.setSOADeleteOption(getUseCase(), createDeleteOptions());

      boolean actionResult = doAction();
      this.deleteResult.setSuccess(actionResult);

      if (this.deleteResult.isSuccessful())
      {
        try
        {
          // Saving comes before reading the deleted objects; if the save throws AAOMException, the
          // catch below reports it and no deleted objects are set.
          getDeleteEnvironment().getContext().getSession().saveModifiedObjects();
          Collection elementsToDelete = this.deleteEnvironment.getDeletedObjects();
          // Sized from the collection, so the loop fills each slot once; an empty collection gives
          // an empty array.
          VSOIDWithType[] deletedObjects = new VSOIDWithType[elementsToDelete.size()];
          int i = 0;
          for (IArisObject obj : (Collection<IArisObject>) elementsToDelete) {
            VSOIDWithType vsoid = new VSOIDWithType();
            vsoid.m_Vsoid = AConvertor.toVSOID(obj.getID());
            vsoid.m_classIdConstant = obj.getItemKind();
            // Objects without attributes have no type number and are reported with -1.
            if ((obj instanceof IHasAttr))
              vsoid.m_ElementTypeNumber = ((IHasAttr)obj).getTypeNum();
            else {
              vsoid.m_ElementTypeNumber = -1;
            }
            deletedObjects[(i++)] = vsoid;
          }
          this.deleteResult.setDeletedObjects(deletedObjects);
        }
        catch (AAOMException e) {
          String errMsg = this.deleteEnvironment.getSOABundle().getString("SAVE_OBJECTS.ERR") + "\n" + 
            AAOMExceptionUtil.getErrorMessage(this.deleteEnvironment.getGUILocale(), e);
          // Only errors with code -1 are also logged as severe; errors with any other code go only
          // into the result messages.
          if (e.getErrorCode() == -1L)
          {
            Logger.severe(e, errMsg);
          }
          this.deleteResult.addMsg(AMsgLevel.ERROR, errMsg);
          this.deleteResult.setSuccess(false);

          // Discards pending changes so a failed save leaves nothing staged in the session.
          getDeleteEnvironment().getContext().getSession().clearModifiedObjects();
        }
      }
      else
      {
        // doAction returned false, so its pending changes are dropped instead of saved.
        getDeleteEnvironment().getContext().getSession().clearModifiedObjects();
      }
    }
    catch (Throwable ex)
    {
      Logger.severe(ex, "There was an unexcepted error!");
      // Without an environment there is no bundle for the message and no session to clear, so only
      // the log entry is written.
      if (this.deleteEnvironment != null) {
        addMsg(AMsgLevel.ERROR, getDeleteEnvironment().getSOABundle().getString("DELETE_UNEXPECTED_ERROR.ERR"));
        getDeleteEnvironment().getContext().getSession().clearModifiedObjects();
      }
    }
    finally
    {
      this.deleteResult.setDuration(getDuration(start));
      // A short message set earlier is kept. Otherwise any ERROR message selects the failed text,
      // else any WARNING selects the warning text, else the success text; for example, no errors
      // and one warning selects DELETE_SERVICE_RESULT_WARNING.DBI.
      if ((this.deleteEnvironment != null) && ((this.deleteResult.getShortMessage() == null) || (this.deleteResult.getShortMessage().equals("")))) {
        String errorCode = "";
        List msgs = this.deleteResult.getResultMsgs(AMsgLevel.ERROR);
        if ((msgs == null) || (msgs.size() == 0)) {
          msgs = this.deleteResult.getResultMsgs(AMsgLevel.WARNING);
          if ((msgs == null) || (msgs.size() == 0))
            errorCode = getDeleteEnvironment().getSOABundle().getString("DELETE_SERVICE_RESULT_SUCCESS.DBI");
          else
            errorCode = getDeleteEnvironment().getSOABundle().getString("DELETE_SERVICE_RESULT_WARNING.DBI");
        }
        else {
          errorCode = getDeleteEnvironment().getSOABundle().getString("DELETE_FAILED_RECOVER_OBJECTS.ERR");
        }
        this.deleteResult.setShortMessage(errorCode);
      }
      if (this.deleteEnvironment != null) {
        this.deleteEnvironment.dispose();
      }
      ending();
    }
  }

  protected SOADeleteEnvironment createDeleteEnvironment()
    throws SOAException
  {
    try {
      // Passes this action into the environment together with a context built from the session.
      return new SOADeleteEnvironmentImpl(new UMLArisContext(this.dbSessionId), this);
    } catch (AException e) {
      // Wraps the checked AException so callers see a single SOAException type.
      throw new SOAException(e);
    }
  }

  protected SOADeleteOptions createDeleteOptions()
  {
    return new SOADeleteOptionsImpl(this.selectedNodes, this.safeDelete, this.deleteModels, this.safeDeleteModels, this.deleteReferencedObjects);
  }

  /**
   * Elapsed wall-clock milliseconds since start, narrowed to int.
   */
  protected static int getDuration(long start)
  {
    return (int)(System.currentTimeMillis() - start);
  }

  /**
   * Null before run creates it or when creation failed; during doAction it holds the configured
   * environment.
   */
  public SOADeleteEnvironment getDeleteEnvironment() {
    return this.deleteEnvironment;
  }
}
