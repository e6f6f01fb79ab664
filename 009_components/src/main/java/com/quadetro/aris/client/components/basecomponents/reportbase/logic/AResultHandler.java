/*
 * Turns a report run's result into effects on the client. handleResult loops while the result's
 * state bits ask for user interaction: each round shows a dynamic dialog or opens a shell-command
 * URL, then sends the answer through the dialog caller to get the next result. showResult then
 * reads the final state bits. It reports errors, extracts and opens result files, and applies
 * object actions in the designer and explorer. Designer and explorer interfaces are obtained per
 * call and released afterwards. The class is registered as the owner of the update events it
 * fires.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADynDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AFileResultExtractor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.IActionResult;
import com.quadetro.report.execution.result.logic.AFileResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

import javax.swing.SwingUtilities;

public class AResultHandler implements IUpdateHandler.IOwner {
  private static final String STR_ERR_WITH_LINE_INFO = "RESULT.ExecutionErrorWithLineInfo.ERR";

  private static final String STR_ERR_WITH_INFO = "RESULT.ExecutionErrorWithInfo.ERR";

  private static final String STR_ERR = "RESULT.ExecutionError.ERR";

  private static final String STR_DLG_TITLE = "WAITDIALOG.Title.DBT";

  /**
   * Overridable message lookups; handleErrors, showResult, showShellCommand and
   * DisplayResultMessage fetch their message text only through these getters, so a subclass can
   * change the wording in one place.
   */
  protected String getErrorWithLineInfoString(IResourceBundle bundle) {
    return bundle.getString("RESULT.ExecutionErrorWithLineInfo.ERR");
  }

  protected String getErrorWithInfoString(IResourceBundle bundle) {
    return bundle.getString("RESULT.ExecutionErrorWithInfo.ERR");
  }

  protected String getErrorString(IResourceBundle bundle) {
    return bundle.getString("RESULT.ExecutionError.ERR");
  }

  protected String getDialogTitle(IResourceBundle bundle) {
    return bundle.getString("WAITDIALOG.Title.DBT");
  }

  /**
   * Drives the dialog round trips and returns the last result obtained. A result is passed back
   * as-is when it is null, when the report id is -1, or when it has neither bit 0x4 nor bit 0x10.
   * Example: state 0x10 shows a dynamic dialog and loops on the next result; state 0x6 stops at
   * once because bit 0x2 is set.
   */
  public AReportResult handleResult(IBaseResourceProvider p_iBaseResourceProvider, IDialogFuncCaller p_IDialogFuncCaller, AReportResult p_resultArg, long p_nReportID) {
    AReportResult result = p_resultArg;
    // Bit 0x2 ends the loop even when 0x4 or 0x10 is also set, so the file-result handling in
    // showResult can take over.
    while (result != null && p_nReportID != -1L && (result.getState() & 0x14) != 0 && (result.getState() & 0x2) != 2) {
      try {
        result = displayDialogs(p_iBaseResourceProvider, p_IDialogFuncCaller, result, p_nReportID);
      }
      catch (Exception exc) {
        AClientDebug.printStackTrace(exc);
        // On any failure the report is cancelled on the caller side, so no further round trips
        // happen for this id. The message is stored on the result that was current when the
        // failure happened, and the loop stops.
        p_IDialogFuncCaller.cancel(p_nReportID);
        result.setError(exc.getLocalizedMessage());
        break;
      } 
    } 
    return result;
  }

  /**
   * Runs the full showResult on the Swing event thread with suppressSuccess false. When called
   * from another thread, it blocks until the work is done. An interruption or an exception thrown
   * inside is only logged, not rethrown.
   */
  public void showResult(IClientContainer p_iClientContainer, IResourceBundle p_resource, AReportResult p_result, AReportClientInfo p_info, String p_sError) {
    Runnable runnable = new Runnable()
      {
        public void run() {
          AResultHandler.this.showResult(p_iClientContainer, p_resource, p_result, p_info, p_sError, false);
        }
      };
    if (!SwingUtilities.isEventDispatchThread()) {
      try {
        SwingUtilities.invokeAndWait(runnable);
      }
      catch (InterruptedException ex) {
        AClientDebug.printStackTrace(ex);
      }
      catch (InvocationTargetException ex) {
        AClientDebug.printStackTrace(ex);
      } 
    } else {
      runnable.run();
    } 
  }

  /**
   * State bit 0x200 takes precedence and shows only the error log. Otherwise bit 0x2 triggers file
   * handling and bit 0x1 triggers action handling; both may run for the same result, file first. A
   * null result shows an error dialog, built from errorInfo when that is non-empty and generic
   * otherwise.
   */
  public void showResult(IClientContainer p_iClientContainer, IResourceBundle p_resource, AReportResult p_result, AReportClientInfo p_info, String errorInfo, boolean suppressSuccess) {
    if (p_result != null) {
      int state = p_result.getState();
      if ((state & 0x200) == 512) {
        handleErrors(p_iClientContainer, p_resource, p_result.getErrorLog());
      }
      else if ((state & 0x3) != 0) {
        if ((state & 0x2) != 0) {
          handleFileResult(p_iClientContainer, p_resource, p_result, p_info, suppressSuccess);
        }
        if ((state & 0x1) != 0) {
          // invokeLater defers the actions even when already on the event thread, so they run
          // after this call and the file handling have returned.
          SwingUtilities.invokeLater(new Runnable()
              {
                public void run() {
                  AResultHandler.this.handleActionResult(p_iClientContainer, p_resource, p_result, p_info);
                }
              });
        }
      }

    }
    else if (p_result == null) {
      // Here p_result is null, so errorLog is null and entry stays null; only the plain message
      // dialog can be reached on this path.
      Frame parentFrame = p_iClientContainer.getParentFrame();
      if (errorInfo != null && errorInfo.length() > 0) {
        AErrorEntry entry = null;
        AErrorEntry[] errorLog = p_result != null ? p_result.getErrorLog() : null;
        if (errorLog != null && errorLog.length > 0) {
          entry = errorLog[0];
        }
        String message = ATextHelper.FormatString(this
            .getErrorWithInfoString(p_resource), errorInfo);

        if (entry != null && entry.sExceptionStack != null && entry.sExceptionStack.length() > 0) {
          AExceptionDialog.showErrorDialog(parentFrame, this
              .getDialogTitle(p_resource), message, new Throwable(entry.sExceptionStack));
        } else {
          AMessageDialog.showErrorDialog(parentFrame, message);
        }

      } else {
        AMessageDialog.showErrorDialog(parentFrame, 
            getErrorString(p_resource));
      } 
    } 
  }

  /**
   * Bit 0x4 selects the shell-command path and any other state the dynamic dialog. Both paths
   * return the next result obtained from continueScript, which is what the loop in handleResult
   * iterates on.
   */
  public AReportResult displayDialogs(IBaseResourceProvider p_iBaseResourceProvider, IDialogFuncCaller p_IDialogFuncCaller, AReportResult p_result, long p_nReportID) {
    AReportResult returnResult;
    if ((p_result.getState() & 0x4) == 4) {
      returnResult = showShellCommand(p_IDialogFuncCaller, p_iBaseResourceProvider
          .getIContainer(), p_iBaseResourceProvider.getBundle(), p_result, p_nReportID);
    }
    else {
      returnResult = showDynDialog(p_iBaseResourceProvider, p_IDialogFuncCaller, p_result, p_nReportID);
    } 
    return returnResult;
  }

  /**
   * Builds and shows the dialog synchronously on the AWT thread. The one-element arrays carry the
   * dialog, its errors and any failure out of the anonymous runnable, because captured locals
   * cannot be reassigned. An empty error array with dialog state sends that state back to the
   * script. Null state becomes an error result from the dialog; a non-empty array becomes an error
   * result directly.
   */
  private AReportResult showDynDialog(IBaseResourceProvider p_iBaseResourceProvider, IDialogFuncCaller p_IDialogFuncCaller, AReportResult p_result, long p_nReportID) {
    final ADynDialog[] dialogs = new ADynDialog[1];
    final AErrorEntry[][] errors = new AErrorEntry[1][];
    // Off the event thread the helper drops an exception thrown by the runnable, so the runnable
    // keeps it here.
    final RuntimeException[] failures = new RuntimeException[1];
    try {
      ADynDialog.runInAWTimmediately(new Runnable()
          {
            public void run()
            {
              try {
              AActionInput actionInput = new AActionInput(p_iBaseResourceProvider.getIClientComponent(), new AResourceAccessHandler(
                    AReportBundle.getBundle(p_iBaseResourceProvider.getInterfaceLocale())), null, p_iBaseResourceProvider
                  .getParentFrame());
              ADialogConnector dialogConnector = new ADialogConnector(actionInput, p_IDialogFuncCaller);
              dialogs[0] = new ADynDialog(dialogConnector, p_result, p_nReportID);
              errors[0] = dialogs[0].show();
              } catch (RuntimeException exc) {
                failures[0] = exc;
              }
            }
          });
      // Rethrowing here routes a failure inside the runnable into the same wrapping as a failure
      // of the helper itself.
      if (failures[0] != null) {
        throw failures[0];
      }
    }
    catch (Exception exc) {
      AClientDebug.printStackTrace(exc);
      // Every failure leaves as a RuntimeException, which handleResult catches to cancel the
      // report.
      throw new RuntimeException(exc.getLocalizedMessage(), exc);
    } 
    if ((errors[0]).length == 0) {
      ADialogStateData dialogStateData = dialogs[0].getDialogResult();
      if (dialogStateData == null) {
        return AReportResult.createError(dialogs[0].getErrorResult());
      }
      return p_IDialogFuncCaller.continueScript(p_nReportID, dialogStateData).getReportData();
    } 
    return AReportResult.createError(errors[0]);
  }

  private AReportResult showShellCommand(IDialogFuncCaller p_IDialogFuncCaller, IClientContainer p_iClientContainer, IResourceBundle p_resource, AReportResult p_result, long p_nReportID) {
    // The first dialog entry's title is used as the URL to open. When the result carries a valid
    // file, that file's URL replaces it.
    String dlgTitle = p_result.getDialogData(0).getTitle();
    if (p_result.getResultFiles().isValidFileName()) {
      try {
        // Extraction into the documents folder; if it fails, the failure is only logged and the
        // original title is kept.
        File targetFile = AFileResultExtractor.extractToPath(p_result.getResultFiles(), AClientPath.getDocumentsDir());
        if (targetFile != null) {
          dlgTitle = targetFile.toURL().toString();
        }
      }
      catch (AException exc) {
        AClientDebug.printStackTrace(exc);
      }
      catch (MalformedURLException exc) {
        AClientDebug.printStackTrace(exc);
      } 
    }
    try {
      // An empty title opens nothing, but the script is still continued below.
      if (dlgTitle.length() > 0) {
        URL url = new URL(dlgTitle);
        p_iClientContainer.getEnvironmentController().showDocument(url);
      }

    } catch (MalformedURLException exc) {
      AMessageDialog.showError(p_iClientContainer
          .getParentFrame(), exc
          .getLocalizedMessage(), getDialogTitle(p_resource));
    } 
    // The script always continues with a state built from true, whether or not the document could
    // be opened.
    return p_IDialogFuncCaller.continueScript(p_nReportID, new ADialogStateData(true)).getReportData();
  }

  protected void handleErrors(IClientContainer container, IResourceBundle bundle, AErrorEntry[] entrys) {
    Frame parentFrame = container.getParentFrame();
    if (entrys.length > 0) {
      AErrorEntry lastEntry = entrys[entrys.length - 1];
      if (lastEntry.nLine > 0) {
        String message = ATextHelper.FormatString(this
            .getErrorWithLineInfoString(bundle), new String[] { lastEntry.sURL, 
              String.valueOf(lastEntry.nLine), lastEntry.sErrorText });
        if (entrys.length > 1) {
          StringBuilder sb = new StringBuilder();
          for (int i = 0; i < entrys.length - 1; i++) {
            sb.append("\n");
            sb.append(entrys[i].sErrorText);
            sb.append(" (");
            sb.append(entrys[i].nLine);
            sb.append(")");
          } 
          message = message + sb.toString();
        } 
        AMessageDialog.showErrorDialog(parentFrame, message);
      }
      else {
        String message = ATextHelper.FormatString(this
            .getErrorWithInfoString(bundle), lastEntry.sErrorText);

        if (lastEntry.sExceptionStack != null && lastEntry.sExceptionStack.length() > 0) {
          AExceptionDialog.showErrorDialog(parentFrame, this
              .getErrorString(bundle), message, new Throwable(lastEntry.sExceptionStack));
        } else {
          AMessageDialog.showErrorDialog(parentFrame, message);
        } 
      } 
    } else {

      AMessageDialog.showErrorDialog(parentFrame, getErrorString(bundle));
    } 
  }

  /**
   * Returns one node id per OID string, in the same order, with the same length. A string that
   * cannot be parsed leaves null in its slot, so every caller must skip null entries. With typeNum
   * 6, the kind comes from the table id through ANodeKind; otherwise the fixed switch below maps
   * table ids, and any unlisted id stays UNKNOWN.
   */
  protected INodeId[] actionIDs2ObjectIDs(IActionResult result, int typeNum, IServerContext serverContext, IDatabaseContext databaseContext) {
    IOIDFactory oidFactory = AClientRuntime.theInstance().getOIDFactory();
    String[] oiDs = result.getOIDs();
    INodeId[] ids = new INodeId[oiDs.length];
    for (int i = 0; i < oiDs.length; i++) {
      IOID oid = null;
      try {
        oid = oidFactory.createOID(oiDs[i]);
      }
      catch (AOIDCreationException exc) {
        // Skipping here leaves ids[i] null instead of shortening the array, which keeps positions
        // aligned with the OID strings.
        continue;
      } 

      ANodeKind nodeKind = ANodeKind.UNKNOWN;
      if (typeNum == 6) {
        nodeKind = ANodeKind.getFromBOTypeNum(oid.getTableID());
      } else {
        switch (oid.getTableID()) {
          case 14:
            nodeKind = ANodeKind.USER;
            break;
          case 15:
            nodeKind = ANodeKind.USERGROUP;
            break;
          case 20:
            nodeKind = ANodeKind.GROUP;
            break;
          case 4:
            nodeKind = ANodeKind.UNKNOWN;
            break;
          case 22:
            nodeKind = ANodeKind.DATABASE;
            break;
          case 30:
            nodeKind = ANodeKind.MODEL;
            break;
          case 25:
            nodeKind = ANodeKind.OBJDEF;
            break;
          case 33:
            nodeKind = ANodeKind.OBJOCC;
            break;
          case 26:
            nodeKind = ANodeKind.CXNDEF;
            break;
          case 29:
            nodeKind = ANodeKind.EXTCXNDEF;
            break;
          case 34:
            nodeKind = ANodeKind.CXNOCC;
            break;
          case 40:
            nodeKind = ANodeKind.LANE;
            break;
        } 
      } 
      ids[i] = ANodeIdFactory.createNodeId(new ALocalObjectId(oid), nodeKind, databaseContext, serverContext);
    } 
    return ids;
  }

  private IMacroHandler getIDesignerHandler(IClientContainer p_iClienContainer) {
    return AMacroBase.getMacroComponent(p_iClienContainer.getComponentController(), AMacroInterfaceId.DESIGNER);
  }

  private IMacroHandler getIExplorerHandler(IClientContainer p_iClienContainer) {
    return AMacroBase.getMacroComponent(p_iClienContainer.getComponentController(), AMacroInterfaceId.EXPLORER);
  }

  /**
   * getInterface is used only after init succeeds. The result is null when no handler exists or
   * init fails, and a non-null interface is released with destroy at the end of
   * handleActionResult.
   */
  private IDesigner getIDesigner(IMacroHandler p_iDesignerHandler) {
    if (p_iDesignerHandler != null && p_iDesignerHandler.init()) {
      return (IDesigner)p_iDesignerHandler.getInterface();
    }
    return null;
  }

  private IMacroExplorer getIExplorer(IMacroHandler p_iExplorerHandler) {
    if (p_iExplorerHandler != null && p_iExplorerHandler.init()) {
      return (IMacroExplorer)p_iExplorerHandler.getInterface();
    }
    return null;
  }

  /**
   * Fetches the designer and explorer interfaces once for all actions, and either may be null. For
   * each action result, OIDs are converted using the component id as the type number and the first
   * selected node's database context. The action id then chooses: 1 shows an info tip and reveals
   * one occurrence, 2 opens or fronts models, 4 clears info tips, and 3 refreshes objects and
   * fires an update event. Unknown ids are ignored. Any throwable ends processing of the remaining
   * actions, but the interfaces are still destroyed.
   */
  protected void handleActionResult(IClientContainer p_iClienContainer, IResourceBundle p_resource, AReportResult p_result, AReportClientInfo p_info) {
    IMacroHandler iDesignerHandler = getIDesignerHandler(p_iClienContainer);
    IDesigner iDesigner = getIDesigner(iDesignerHandler);
    IMacroHandler iExplorerHandler = getIExplorerHandler(p_iClienContainer);
    IMacroExplorer iExplorer = getIExplorer(iExplorerHandler);

    try {
      IActionResult[] actionResults = p_result.getActionResult();
      for (int ii = 0; ii < actionResults.length; ii++) {
        // getSelectedNodes()[0] requires at least one selected node; with none, the index
        // exception reaches the outer catch and no actions run.
        INodeId[] ids = actionIDs2ObjectIDs(actionResults[ii], p_info
            .getComponentID(), p_info.getServerContext(), p_info
            .getSelectedNodes()[0].getDatabaseContext());

        switch (actionResults[ii].getActionID()) {
          case 1:
            // Needs exactly two resolved ids. The loop takes an object or connection occurrence as
            // occ and a model as model. If both ids are the same kind, one of the two stays null.
            if (iDesigner != null && ids.length == 2 && ids[0] != null && ids[1] != null) {
              IModel model = null;
              IOcc occ = null;
              for (int k = 0; k < 2; k++) {
                if (ids[k].getKind() == ANodeKind.OBJOCC || ids[k].getKind() == ANodeKind.CXNOCC) {
                  occ = (IOcc)AMacroObjectFactory.createObject(ids[k]);
                  continue;
                } 
                if (ids[k].getKind() == ANodeKind.MODEL) {
                  model = (IModel)AMacroObjectFactory.createObject(ids[k]);
                }
              } 
              try {
                iDesigner.setInfoTip(model, occ, actionResults[ii].getAction());
                iDesigner.makeVisible(model, new IOcc[] { occ }, false);
              }
              catch (AMacroException exc) {
                AClientDebug.printStackTrace(exc);
              } 
            } 
            break;
          case 2:
            if (iDesigner != null)
            {
              for (int k = 0; k < ids.length; k++) {
                if (ids[k] == null) {
                  continue;
                }
                // Each non-null id is expected to be a model here; otherwise the cast throws and
                // the outer catch ends all remaining actions.
                IModel model = (IModel)AMacroObjectFactory.createObject(ids[k]);
                try {
                  if (!iDesigner.isOpen(model)) {
                    iDesigner.openModel(model, false, true, true);
                  } else {
                    iDesigner.setToFront(model);
                  } 
                  // The designer module is selected after each model, so it is active when the
                  // loop finishes if any model was handled.
                  p_iClienContainer.getModuleController().setSelectedModule(
                      AModuleType.DESIGNER);
                }
                catch (AMacroException exc) {
                  AClientDebug.printStackTrace(exc);
                } 
              } 
            }
            break;
          case 4:
            if (iDesigner != null)
            {
              for (int k = 0; k < ids.length; k++) {
                if (ids[k] == null) {
                  continue;
                }
                IModel model = (IModel)AMacroObjectFactory.createObject(ids[k]);
                try {
                  // Only models already open have info tips removed; closed models are skipped
                  // without opening them.
                  if (iDesigner.isOpen(model)) {
                    IOcc[] occs = iDesigner.getAllOccs(model);
                    for (int l = 0; l < occs.length; l++) {
                      iDesigner.removeInfoTip(model, occs[l]);
                    }
                  } 
                } catch (AMacroException exc) {
                  AClientDebug.printStackTrace(exc);
                } 
              } 
            }
            break;
          case 3:
            if (iDesigner != null) {

              for (int k = 0; k < ids.length; k++) {
                if (ids[k] == null) {
                  continue;
                }
                // The created object's type decides the refresh. Groups go to the explorer, which
                // may be absent, and other types are left alone.
                AMacroObject macroObject = AMacroObjectFactory.createObject(ids[k]);
                if (macroObject instanceof IModel) {
                  try {
                    iDesigner.refresh((IModel)macroObject);
                  }
                  catch (AMacroException exc) {
                    AClientDebug.printStackTrace(exc);
                  }

                } else if (macroObject instanceof IGroup) {
                  if (iExplorer != null) {
                    iExplorer.refreshGroup((IGroup)macroObject);
                  }
                } else if (macroObject instanceof IAttrDefObject) {
                  iDesigner.refresh((IAttrDefObject)macroObject);
                } 
              } 
            } 

            // The update event is fired even when no designer is available. It lists all converted
            // ids, null slots included, with this handler as owner.
            AUpdateEvent event = new AUpdateEvent();
            event.notifyNodesChanged(ids);
            p_iClienContainer.getUpdateController().notifyUpdate(this, event);
            break;
        } 
      } 
    } catch (Throwable exc) {
      AClientDebug.printStackTrace(exc);
    } 
    if (iDesignerHandler != null && iDesigner != null) {
      iDesignerHandler.destroy(iDesigner);
    }
    if (iExplorerHandler != null && iExplorer != null) {
      iExplorerHandler.destroy(iExplorer);
    }
  }

  /**
   * With no valid file name, only the result message is shown, and only if showing is enabled.
   * Otherwise the target path and the flags can be overridden by user data properties. The file is
   * then extracted, and any large result file is downloaded to the same path. If either step
   * throws AException, both are redone into the documents folder. The file is finally opened, or a
   * success message is shown unless suppressed.
   */
  protected void handleFileResult(IClientContainer container, IResourceBundle bundle, AReportResult result, AReportClientInfo info, boolean suppressSuccess) {
    try {
      File targetFile = null;
      String largeFileName = null;

      AFileResult fileResult = result.getResultFiles();
      if (!fileResult.isValidFileName()) {

        if (info.getShowResult())
          DisplayResultMessage(container, bundle, result); 
        return;
      } 
      AGuiHelper.setWaitCursor(container.getParentFrame(), true);
      try {
        String targetFilePath = info.getOutputFilePath();

        IUserData p_IUserData = AMacroContextAccessor.createReportUserData(result.getUserDataResult());

        // A changed output path from the script's user data overrides the path from the client
        // info.
        Object property = p_IUserData.getProperty("PROPERTY_CHANGED_OUTPUT_PATH");

        if (property != null) {
          targetFilePath = property.toString();
        }

        property = p_IUserData.getProperty("LargeResultFileName");
        // Only a String value counts as a large result file name; any other type is ignored.
        if (property != null && property instanceof String) {
          largeFileName = property.toString();
        }

        property = p_IUserData.getProperty("PROPERTY_SHOW_OUTPUT_FILE");
        if (property != null) {
          String sProp = property.toString();
          boolean currShow = info.getShowResult();
          // "false" or "true" match in any case, "0" or "1" exactly. Any other value leaves the
          // current show flag unchanged.
          if (currShow && ("false".equalsIgnoreCase(sProp) || "0".equals(sProp))) {
            info.setShowResult(false);
          }
          else if (!currShow && ("true".equalsIgnoreCase(sProp) || "1".equals(sProp))) {
            info.setShowResult(true);
          } 
        } 

        // The success-message property is read only when the file will not be opened. Changing
        // suppressSuccess alters only this call's local copy.
        if (!info.getShowResult()) {
          property = p_IUserData.getProperty("PROPERTY_SHOW_SUCCESS_MESSAGE");
          if (property != null) {
            String sProp = property.toString();
            if ("false".equalsIgnoreCase(sProp) || "0".equals(sProp)) {
              suppressSuccess = true;
            }
            else if ("true".equalsIgnoreCase(sProp) || "1".equals(sProp)) {
              suppressSuccess = false;
            } 
          } 
        } 

        // Both the extraction and the large-file download throw AException, so a failure in either
        // one triggers the fallback below.
        targetFile = AFileResultExtractor.extractToPath(fileResult, targetFilePath);
        if (largeFileName != null)
        {
          AReportProxy proxy = (AReportProxy)info.getServerContext().getProxy(AServerProxyType.REPORT);
          proxy.getLargeFileResult(largeFileName, new File(targetFilePath));
        }

      } catch (AException exc) {

        try {
          // Fallback into the documents folder. If it also fails, targetFile is null and the
          // message path below is taken.
          targetFile = AFileResultExtractor.extractToPath(fileResult, AClientPath.getDocumentsDir());
          if (largeFileName != null)
          {
            AReportProxy proxy = (AReportProxy)info.getServerContext().getProxy(AServerProxyType.REPORT);
            proxy.getLargeFileResult(largeFileName, new File(AClientPath.getDocumentsDir()));
          }

        } catch (AException exc2) {
          AClientDebug.printStackTrace(exc2);
          targetFile = null;
        } 
      } finally {

        // The finally block resets the cursor even when an unchecked exception leaves the block.
        AGuiHelper.setWaitCursor(container.getParentFrame(), false);
      } 
      AGuiHelper.setWaitCursor(container.getParentFrame(), false);

      // Reached when both extraction attempts failed; the user then gets the result message, if
      // enabled, instead of a file.
      if (targetFile == null) {

        if (info.getShowResult()) {
          DisplayResultMessage(container, bundle, result);
        }
        return;
      } 
      if (info.getShowResult()) {
        // A MalformedURLException from converting the file is caught at the end of the method and
        // only logged.
        container.getEnvironmentController().showDocument(targetFile.toURI().toURL());

      }
      else if (!suppressSuccess) {
        showSuccess(container.getParentFrame(), bundle, targetFile);
      } 
    } catch (MalformedURLException exc) {

      AClientDebug.printStackTrace(exc);
    } 
  }

  /**
   * Formats the file's absolute path into the success text and shows it through the dialog thread
   * helper, titled from the resource bundle.
   */
  protected void showSuccess(Frame parentFrame, IResourceBundle resource, File targetFile) {
    String result = ATextHelper.FormatString(resource
        .getString("ID_RESULT_SCRIPT_EXEC_RESULT_SUCCESS.INF"), targetFile
        .getAbsolutePath());
    ADialogThreadHelper.showMessageDialog(parentFrame, result, resource
        .getString("ID_RESULT.DBT"), 1);
  }

  /**
   * Entries with line -1 go only to the debug output under the id "report". All other entries are
   * collected, and only the last one's text is shown, after trimming by extractLastMessage and
   * removeTechnical. Nothing is shown when the log is empty or every entry has line -1.
   */
  protected void DisplayResultMessage(IClientContainer container, IResourceBundle bundle, AReportResult result) {
    AErrorEntry[] errors = result.getErrorLog();
    if (errors.length > 0) {
      LinkedList<AErrorEntry> resultLogList = new LinkedList<>();
      for (int i = 0; i < errors.length; i++) {
        if (errors[i].nLine == -1) {
          AClientDebug.println(new IHasDebugId()
              {
                public String getDebugId() {
                  return "report";
                }
              },  errors[i].sErrorText);
        } else {
          resultLogList.add(errors[i]);
        } 
      }  if (resultLogList.size() > 0) {
        String messages = extractLastMessage(resultLogList.<AErrorEntry>toArray(new AErrorEntry[resultLogList.size()]));
        String message = removeTechnical(messages);
        AMessageDialog.showInformation(container.getParentFrame(), message, 
            getDialogTitle(bundle));
      } 
    } 
  }

  /**
   * Drops everything up to and including the first comma. When ". (" occurs, text is cut off one
   * character before it. Example: with ". (" found at index 10, the characters at indexes 0 to 8
   * remain. A match at index 0 or 1 leaves an empty string.
   */
  private static String removeTechnical(String message) {
    String retValue = message;
    int firstComma = retValue.indexOf(',');
    if (firstComma >= 0) {
      retValue = retValue.substring(firstComma + 1);
    }
    int lastReturn = retValue.lastIndexOf(". (");
    if (lastReturn >= 0) {
      retValue = retValue.substring(0, Math.max(lastReturn - 1, 0));
    }
    return retValue;
  }

  /**
   * Returns the last line of the last entry's text. A trailing CRLF is removed first, so
   * lastIndexOf finds the last internal break rather than the terminator. Example: "a\r\nb\r\n"
   * becomes "a\r\nb", the break is found at index 1, and "b" is returned. An empty array returns
   * "".
   */
  private static String extractLastMessage(AErrorEntry[] resultLog) {
    String returnValue = "";
    String rawLastMessage = "";
    if (resultLog.length == 0) {
      return returnValue;
    }
    rawLastMessage = removeCRLF(resultLog[resultLog.length - 1].sErrorText);
    int lastRN = rawLastMessage.lastIndexOf("\r\n");
    if (lastRN >= 0) {
      rawLastMessage = rawLastMessage.substring(lastRN + 2, rawLastMessage
          .length());
    }
    return rawLastMessage;
  }

  /**
   * Removes only one trailing CRLF pair; a lone trailing "\n" or a second pair stays.
   */
  private static String removeCRLF(String msg) {
    String ret = msg;
    if (ret.endsWith("\r\n")) {
      ret = ret.substring(0, ret.length() - 2);
    }
    return ret;
  }

  /**
   * Fixed owner id reported, together with the PRESENTATION owner type, for the update events that
   * handleActionResult fires with this handler as owner.
   */
  public int getOwnerId() {
    return 25;
  }

  public IUpdateHandler.AOwnerType getOwnerType() {
    return IUpdateHandler.AOwnerType.PRESENTATION;
  }
}
