/*
 * Starts a database merge when nodes are dropped or pasted onto a target, after checking export
 * rights on the first source and import rights on the target. For ordinary sources, drop opens the
 * merge wizard, saves its settings and runs the proxy's startMerge on a background thread behind a
 * progress dialog. On the event thread it then refreshes the target, may offer the protocol file
 * and sends an event. When the first source is on an ESR server, the wizard is skipped and the
 * merge macro runs with fixed source-wins options. A static flag, set by isActionLocked and
 * cleared by unlockAction, turns away a second drop while the first is being set up.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.ALogfileOpenDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.APermissionHelper;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.aris.client.components.merge.gui.dialog.AMergeWizardHandler;
import com.quadetro.aris.client.components.merge.logic.AMergeHelper;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroInterface;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroResult;
import com.quadetro.aris.client.components.merge.testid.AMergeWizardDialogID;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.AMergeModel;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeMacroOptions;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeOptions;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IAbortableProgress;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;

import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This class is responsible for opening the merge wizard and starting the merge when nodes are
 * dropped onto the explorer. For ESR sources the merge is started directly without the wizard.
 * 
 */
class ACreateMergeAction extends ADropActionHandler implements IHasDebugId
{
  public static final boolean CLEANUP_ESR_OBJECTS = true;

  /***
   * contains the options of the last ESR merge.
   */
  protected IMergeMacroOptions esrMergeOptions;

  public ACreateMergeAction(IActionInput p_input, INodeId[] nodeIdMembers, INodeId targetNode)
  {
    super(p_input, nodeIdMembers, targetNode);
  }


  public ACreateMergeAction(IActionInput p_input)
  {
    super(p_input);
  }


  public String getDebugId()
  {
    return "create merge action"; //$NON-NLS-1$
  }


  public boolean canPerformMergeAction(INodeId[] nodeMembers, INodeId targetNode)
  {
    // The nodes are recorded before the check, so later steps see the same source and target.
    setNodeIdMembers(nodeMembers, targetNode);
    return AMergeHelper.canMerge(nodeMembers, targetNode, getMergeFunctionality());
  }


  @Override
  protected boolean isActionAllowed()
  {
    // The export check uses the database context of the first source node only.
    INodeId[] sourceNodes = getSourceNodes();

    // An empty or missing selection is refused without any message.
    if (null == sourceNodes || 0 == sourceNodes.length)
    {
      return false;
    }

    // check Export Permission for source bookmarks
    if (!checkExportPermission(sourceNodes[0].getDatabaseContext()))
    {
      return false;
    }
    // then check Import permission for target bookmark
    return checkImportPermission(getTargetNode().getDatabaseContext());

  }


  private boolean checkExportPermission(IDatabaseContext context)
  {
    if (context.getServerContext().getServerMode() == AServerMode.ESR)
    {
      // permission checks on ESR system are not supported
      return true;
    }
    // Outside ESR, the server privilege decides; ESR sources have already passed above.
    if (APermissionHelper.checkDbExportPrivilege(context))
    {
      return true;
    }

    // Without the privilege an error dialog is shown and the drop is refused.
    String msg = getString("ID_MERGE.Missing.Function.Privileg.Source.ERR");
    AMessageDialog.showErrorDialog(getParentFrame(), msg);
    return false;
  }


  private boolean checkImportPermission(IDatabaseContext context)
  {
    if (APermissionHelper.checkDbExportPrivilege(context))
    {
      return true;
    }

    // A missing privilege on the target side shows its own message and refuses the drop.
    String msg = getString("ID_MERGE.Missing.Function.Privileg.Target.ERR");
    AMessageDialog.showErrorDialog(getParentFrame(), msg);
    return false;
  }


  /**
   * starts the merge action in the background.
   * 
   * @param p_sourceNodes
   *          a valid sourcenodeid
   * @param p_targetNode
   *          a valid targetnodeid
   * @return always null, the result is handled in the background thread.
   */
  protected IMergeResult drop(final INodeId[] p_sourceNodes, final INodeId p_targetNode)
  {
    // A null source array or a null target skips everything, including the lock, and returns null.
    if (null != p_sourceNodes && null != p_targetNode)
    {
      final String dbTitle = getString("ID_MERGE_CREATE_MERGE_PROGRESS_BAR.DBT");
      Frame parent = getInput().getParentFrame();

      // isActionLocked both tests and takes the lock; if another drop holds it, a warning appears
      // and this drop returns before the try, so the other drop's lock stays in place.
      if (isActionLocked())
      {
        AOptionPane.showMessageDialog(parent,
          getInput().getBundle().getString("ID_MERGE_CREATE_MERGE_ANOTHER_MERGE_RUNNING.WRG"),
          dbTitle, JOptionPane.WARNING_MESSAGE);
        return null;
      }
      final IMultiTextProgress progress;
      try
      {
        // ESR sources bypass the wizard; the early return still passes through finally, so the
        // lock is released.
        if (isESRSource(p_sourceNodes))
        {
          handleESRMerge(p_sourceNodes, p_targetNode);
          return null;
        }
        else
        {
          final AMergeAssistentInput mergeAssistentInput = new AMergeAssistentInput(
              new AMergeModel(p_sourceNodes, p_targetNode),
              getInput().getClientComponent(),
              getInput().getBundle());
          AMergeWizardHandler handler = new AMergeWizardHandler(mergeAssistentInput);
          AWizard assistant = new AWizard(parent, handler);
          // The merge runs only when startDialog returns true; otherwise the only thing left to do
          // is the unlock in finally.
          if (assistant.startDialog(AMergeWizardDialogID.MERGE_MODEL_WIZARD_ID.toString()))
          {
            // The options chosen in the wizard are persisted before the merge starts.
            mergeAssistentInput.getModel().saveRegistry();
            // The proxy is taken for the first source node of the wizard model.
            final IMergeProxy mergeProxi = getServerProxy(mergeAssistentInput.getModel()
                .getSource()[0]);
            progress = getProgress(
              dbTitle,
              getString("ID_MERGE_CREATE_MERGE_PROGRESS_ABORTED.ERR"),
              getString("ID_MERGE_CREATE_MERGE_PROGRESS_BAR.PGR"));
            new Thread()
            {
              @Override
              public void run()
              {
                try
                {
                  // The progress's own abort message is switched off; an abort is reported further
                  // down through the logfile dialog with the cancel text.
                  if (progress instanceof IAbortableProgress)
                    ((IAbortableProgress) progress).setShowMessageOnAbort(false);
                  // Blocks this worker thread until the server merge ends, passing the client's
                  // interface locale along.
                  final IMergeResult result = mergeProxi.startMerge(mergeAssistentInput.getModel(),
                    mergeAssistentInput.getClientComponent()
                    .getContainer()
                    .getLocaleController()
                    .getInterfaceLocale(), progress);
                  // Closes the progress on the normal path; the catch below closes it when the
                  // merge throws.
                  progress.finishProgress();
                  // The explorer refresh and the dialogs are queued onto the Swing event thread
                  // with invokeLater.
                  SwingUtilities.invokeLater(new Runnable()
                  {

                    public void run()
                    {
                      // nur Folder neu einlesen, damit die Strukturänderungen
                      // im Explorerbaum angezeigt werden
                      AExplorerHelper.notifyNodesChanged(mergeAssistentInput.getClientComponent(),
                        new INodeId[] {p_targetNode}, true);
                      // Log
                      if (null != result)
                      {
                        // A null result skips both the logfile prompt and the event; otherwise the
                        // dialog points at the protocol file set in the wizard options.
                        ALogfileOpenDialog dialog = new ALogfileOpenDialog(mergeAssistentInput.getBundle(),
                        mergeAssistentInput.getClientComponent(), mergeAssistentInput.getModel()
                        .getOptions()
                        .getProtocolFile());
                        // Abort is checked before success, so an aborted merge gets the cancel
                        // text whatever the result says.
                        if (progress instanceof IAbortableProgress
                            && ((IAbortableProgress) progress).isProgressAborted())
                        {
                          dialog.handleFailure(
                            "ID_MERGE_ASK_FOR_LOGFILE.DBT", "ID_MERGE_ASK_FOR_LOGFILE_CANCEL.ERR");
                        }
                        else
                        {
                          if (result.success())
                          {
                            dialog.handleSuccess(
                              "ID_MERGE_ASK_FOR_LOGFILE.DBT", "ID_MERGE_ASK_FOR_LOGFILE.INF");
                          }
                          else if (askForLogfile(result.errorCode()))
                          {
                            // A failed merge offers the logfile only when askForLogfile returns
                            // true for its error code.
                            dialog.handleFailure(
                              "ID_MERGE_ASK_FOR_LOGFILE.DBT", "ID_MERGE_ASK_FOR_LOGFILE.ERR");

                          }
                        }
                        // Event 6802 is sent with the target node after every non-null result,
                        // whether aborted, successful or failed.
                        AEventHelper.sendEvent(mergeAssistentInput.getClientComponent(),
                          6802, p_targetNode);
                      }
                    }
                  });
                }
                catch (Exception e)
                {
                  // close the progress dialog if the merge failed
                  progress.finishProgress();
                  // A merge that throws is only logged; no dialog tells the user.
                  AClientDebug.printStackTrace(e);
                }
              }
            }.start();
            // The progress is started after the worker thread, from the calling thread.
            progress.startProgress();
          }
        }
      }
      catch (Exception e)
      {
        // Any failure while setting up, including one inside the wizard, is only logged.
        AClientDebug.println(this, ""); //$NON-NLS-1$
        AClientDebug.printStackTrace(e);
      }
      finally
      {
        // Runs on every path that passed the lock, including straight after the worker thread
        // starts, so the lock covers the setup and not the background merge.
        unlockAction();
      }

    }
    return null;
  }


  /**
   * @param errorCode
   *          error code of the merge result
   * @return false for the error codes for which no logfile is offered, true otherwise.
   */
  private boolean askForLogfile(int errorCode)
  {
    // Example: error code 40813 matches a case and returns false, so no logfile prompt appears;
    // any code not listed falls through and returns true.
    switch (errorCode)
    {
      case 40765:
      case 40813:
      case 40814:
      case 40827:
      case 40828:
      case 40831:
        return false;
    }
    return true;
  }


  /**
   * checks synchronized if the merge should started.
   * 
   * @return true if an other thread started this dialog, false otherwise.
   */
  private synchronized boolean isActionLocked()
  {
    // Test and set happen inside one synchronized method, so of two concurrent callers on the same
    // instance only one gets false.
    if (m_bIsLocked)
    {
      return true;
    }
    m_bIsLocked = true;
    return false;
  }


  /**
   * {@inheritDoc}
   * 
   * @see com.quadetro.aris.client.components.merge.gui.ADropActionHandler#getPasteType()
   */
  @Override
  protected String getPasteType()
  {
    return "paste_merge_copy"; //$NON-NLS-1$
  }


  /**
   * unlocks the lock for merge providing it so another merge is able to start itself.
   */
  private synchronized void unlockAction()
  {
    // Clears the static flag, which is shared by all instances.
    m_bIsLocked = false;
  }

  /**
   * used to check if a merge is already running.
   */
  private static boolean m_bIsLocked;


  private void handleESRMerge(final INodeId[] p_sourceNodes, final INodeId p_targetNode)
  {
    // The ESR path uses the same progress texts as the wizard merge.
    final IMultiTextProgress progressDialog = getProgress(getString("ID_MERGE_CREATE_MERGE_PROGRESS_BAR.DBT"),
      getString("ID_MERGE_CREATE_MERGE_PROGRESS_ABORTED.ERR"),
      getString("ID_MERGE_CREATE_MERGE_PROGRESS_BAR.PGR"));
    // As in the wizard path, the abort message is suppressed, and aborts show up in the logfile
    // dialog text.
    if (progressDialog instanceof IAbortableProgress)
    {
      ((IAbortableProgress) progressDialog).setShowMessageOnAbort(false);
    }

    Thread thread = new Thread()
    {

      @Override
      public void run()
      {
        try
        {
          // startESRMerge also stores the options in esrMergeOptions, which the code below reads
          // to find the protocol file.
          final IMergeMacroResult mergeMacroResult = startESRMerge(p_sourceNodes, p_targetNode,
              progressDialog);
          // Event 4001 is sent from the worker thread right after the macro returns; event 6802
          // follows later on the event thread.
          AEventHelper.sendEvent(getInput().getClientComponent(),
            4001, p_targetNode);
          progressDialog.finishProgress();
          final ALogfileOpenDialog logfileOpenDialog;
          // A logfile dialog is made only when the macro options also implement IMergeOptions,
          // which supplies the protocol file path; otherwise no prompt appears.
          if (esrMergeOptions instanceof IMergeOptions)
          {
            logfileOpenDialog = new ALogfileOpenDialog(getInput().getBundle(),
              getInput().getClientComponent(),
              ((IMergeOptions) esrMergeOptions).getProtocolFile());
          }
          else
          {
            logfileOpenDialog = null;
          }
          // The refresh, the event and the dialog run on the Swing event thread.
          SwingUtilities.invokeLater(new Runnable()
          {

            public void run()
            {
              AExplorerHelper.notifyNodesChanged(getInput().getClientComponent(),
                new INodeId[] {p_targetNode}, true);
              AEventHelper.sendEvent(getInput().getClientComponent(),
                6802, p_targetNode);

              // A prompt needs both a dialog and a macro result; the abort check comes first, then
              // success or failure.
              if (null != logfileOpenDialog && null != mergeMacroResult)
              {
                if (progressDialog instanceof IAbortableProgress
                    && ((IAbortableProgress) progressDialog).isProgressAborted())
                {
                  logfileOpenDialog.handleFailure(
                    "ID_MERGE_ASK_FOR_LOGFILE.DBT", "ID_MERGE_ASK_FOR_LOGFILE_CANCEL.ERR");
                }
                else if (mergeMacroResult.success())
                {
                  logfileOpenDialog.handleSuccess(
                    "ID_MERGE_ASK_FOR_LOGFILE.DBT", "ID_MERGE_ASK_FOR_LOGFILE.INF");
                }
                else
                // error
                {
                  logfileOpenDialog.handleFailure(
                    "ID_MERGE_ASK_FOR_LOGFILE.DBT", "ID_MERGE_ASK_FOR_LOGFILE.ERR");
                }
              }
            }
          });
        }
        catch (Exception e)
        {
          // On failure the progress is closed, the exception is logged as a warning and an error
          // dialog is shown from this worker thread.
          progressDialog.finishProgress();
          IClientLogger.Logger.warning(e, e.getMessage());
          AMessageDialog.showError(getInput().getParentFrame(), getInput().getBundle().getString(
            "ID_ESR_MERGE.ERR"), getInput().getBundle().getString("ID_MERGE_ASK_FOR_LOGFILE.DBT"));
        }
      }
    };
    // Unlike the wizard path, the progress is started before the worker thread.
    progressDialog.startProgress();
    thread.start();
  }


  /**
   * Calls the mergemacro for the esr
   * 
   * @param p_sourceNodes
   *          database bookmarks to merge
   * @param p_targetNode
   *          the target
   * @param progressDialog
   *          the progress of the merge
   * @return the result of the merge macro.
   * @throws AMergeException
   *           if something goes wrong.
   */
  private IMergeMacroResult startESRMerge(final INodeId[] p_sourceNodes, final INodeId p_targetNode,
      final IMultiTextProgress progressDialog) throws AMergeException
  {
    // get the mergemacrointerface
    IMergeMacroInterface immi = (IMergeMacroInterface) AMacroBase.getMacroComponent(
      p_sourceNodes[0].getServerContext().getContainer().getComponentController(),
      AMacroInterfaceId.MERGE).getInterface();
    // create the macro object for source and target

    IBaseObject[] sources = new IBaseObject[] {AMacroObjectFactory.createObject(p_sourceNodes[0])};
    // The target must map to a database object for this cast; only the first source node is passed
    // to the macro.
    IDatabase target = (IDatabase) AMacroObjectFactory.createObject(p_targetNode);
    // create an options object:
    esrMergeOptions = immi.createMergeOptions();
    // Every conflict category is set so the source wins, attributes are mixed and the assignment
    // depth is 0; the options stay in the field for the logfile lookup.
    esrMergeOptions.setModelSourceWins(true);
    esrMergeOptions.setObjDefSourceWins(true);
    esrMergeOptions.setCxnDefSourceWins(true);
    esrMergeOptions.setUserGroupSourceWins(true);
    esrMergeOptions.setUserSourceWins(true);
    esrMergeOptions.setFontSourceWins(true);
    esrMergeOptions.setMixAttributes(true);
    esrMergeOptions.setAssignmentDepth((short) 0);
    // Blocks the calling worker thread until the macro merge finishes.
    return immi.startMerge(sources, target, esrMergeOptions, progressDialog);
  }


  /**
   * informs if the ESR is the source of the copy/paste...
   * 
   * @param p_sourceNodes
   *          should never be empty
   * @return true if source should be compared to a ESR database, false otherwise.
   */
  private boolean isESRSource(final INodeId[] p_sourceNodes)
  {
    // An empty array gives false instead of an index error; only the first source decides the
    // server mode.
    return (p_sourceNodes.length > 0)
        && p_sourceNodes[0].getServerContext().getServerMode().equals(AServerMode.ESR);
  }


}
