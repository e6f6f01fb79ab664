package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.APermissionHelper;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;

import javax.swing.SwingUtilities;

/**
 * Base class for drop handlers that perform copies in the background and refresh the target node
 * in the explorer afterwards.
 * 
 */
abstract class ACopyActionHandler extends ADropActionHandler
{
  public ACopyActionHandler(final IActionInput p_input, INodeId[] nodeIdMembers,
      INodeId targetNode)
  {
    super(p_input, nodeIdMembers, targetNode);
  }

  protected ACopyActionHandler(final IActionInput p_input)
  {
    super(p_input);
  }

  /**
   * Copying needs write permission in the target group; without it an error dialog is shown and
   * the drop is refused.
   */
  @Override
  protected boolean isActionAllowed()
  {
    if (APermissionHelper.hasWritePermissionInTargetGroup(getTargetNode()))
    {
      return true;
    }

    String msg = getString("ID_MERGE.Missing.Write.Permission.In.Target.Group.ERR");
    AMessageDialog.showErrorDialog(getParentFrame(), msg);
    return false;
  }

  /**
   * Supplies the server call run on the background thread; whatever it throws is only logged,
   * never rethrown.
   */
  protected interface IMergeResultCreator
  {
    IMergeResult createResult(IMergeProxy proxy, IProgress progress) throws Exception;
  }

  /**
   * runs the given result creator in a background thread while a progress dialog is shown.
   * 
   * @param p_targetNode
   *          target node
   * @param title
   *          progressdialog title
   * @param abortedMessage
   *          error message shown if dialog is aborted
   * @param progressText
   *          progressdialog message
   * @param p_resultCreator
   *          new result creator providing the mergecall or occurence copy
   * @return always null, the result is passed to handleResult in the background thread.
   */
  protected IMergeResult createMergeResult(final INodeId p_targetNode, String title,
      String abortedMessage, String progressText, final IMergeResultCreator p_resultCreator)
  {

    final IMultiTextProgress progress = getProgress(title, abortedMessage, progressText);
    new Thread()
    {

      @Override
      public void run()
      {
        try
        {
          IMergeResult result = p_resultCreator.createResult(getServerProxy(p_targetNode),
              progress);
          // Runs on the worker thread, not the Swing event thread.
          handleResult(result);
        }
        catch (Exception e)
        {
          AClientDebug.printStackTrace(e);
        }
        finally
        {
          // Closes the progress on success and on failure alike.
          progress.finishProgress();
        }
        // nur Folder neu einlesen, damit die Strukturänderungen
        // im Explorerbaum angezeigt werden
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            // Posted back to the event thread, and reached even when the copy threw, so the target
            // is refreshed in every case.
            AExplorerHelper.notifyNodesChanged(getInput().getClientComponent(),
                new INodeId[] {p_targetNode}, true);
          }
        });
      }
    }.start();
    // Started only after the worker thread has been launched.
    progress.startProgress();
    return null;
  }
}
