/*
 * Runs the freeze chosen in the import wizard on background threads. startFreeze hands a worker
 * Runnable to ATask, which opens a progress dialog and starts the worker on a second thread. It
 * then polls every 500 ms, turning a dialog cancel into m_status.cancel and copying status into
 * the dialog. The worker locks the sheet (or builds a temporary node id for an automatic
 * dimension), optionally runs the mini simulation, and freezes each group through the wizard's
 * import source. Its finally block releases the lock and the source. Collected import messages are
 * then shown in a list dialog; otherwise success is reported to the freezer component.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.bofreezer.common.ABOFreezer;
import com.quadetro.aris.client.components.bofreezer.gui.AImportWizard;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Processing the 'Freeze' action in the freezer wizard.
 */
public class AFreezeAction
{
  /**
   * Source of the freezer component, import source, database, dimensions, group nodes and every
   * resource string used here.
   */
  private final AImportWizard m_wizard;
  /**
   * Created by ATask.run before the worker thread starts, so the worker's freezeGroup and AMiniSim
   * always see a non-null dialog.
   */
  private AProgressDialog m_progress = null;
  /**
   * Shared by both threads: the monitor calls cancel and setToProgress, while the worker sets
   * count and index, tests isActive and calls stop.
   */
  private final AOperationStatus m_status = new AOperationStatus();

  public AFreezeAction(AImportWizard wz)
  {
    m_wizard = wz;
  }

  private ABOFreezer getFreezer()
  {
    return m_wizard.getFreezerComp();
  }

  private AImportSource getSource()
  {
    return m_wizard.getSource();
  }

  /**
   * Plain strings come from the "STR" resource section; getTitle below reads titles from "DBT".
   */
  public String getString(String key)
  {
    return m_wizard.getString(key, "STR");
  }

  private String getTitle(String key)
  {
    return m_wizard.getString(key, "DBT");
  }

  private boolean isMiniSimEnabled()
  {
    return m_wizard.isMiniSimEnabled();
  }

  public void startFreeze()
  {
    startTask(new Runnable() {
      @Override
      public void run()
      {
        // List for messages during import.
        ArrayList<ABOImportErrorTuple> boImportMsgs = new ArrayList<ABOImportErrorTuple>();
        // Stays 1 unless the mini simulation is declined or an exception is caught; notifyFreezed in the finally block runs only
        // while it is still 1.
        int res = 1;
        // Stays null if locking fails, and then the finally block skips lock release, cache
        // clearing and the freeze notification.
        VNodeId lock = null;
        try {
          // automatic dimension: create a temporary node id instead of locking the sheet
          if (isAutomaticDim()) {
            // An automatic dimension has no sheet to lock, so a node id of kind BO_AUTOMATIC_DIM
            // is built around a newly created OID for the database.
            lock = ANodeIdFactory.createVNodeId(ANodeIdFactory.createNodeId(
                AConvertor.toVSOID(AClientRuntime.theInstance().getOIDFactory().createOID(0, 0, 0, (short) -2)),
                ANodeKind.BO_AUTOMATIC_DIM, m_wizard.getDatabase()));
          } else {
            lock = getFreezer().lockSheet(m_wizard.getDatabase(), m_wizard.getDimensions());
          }
          if (isMiniSimEnabled()) {
            AMiniSim miniSim = new AMiniSim(m_progress, m_status, m_wizard);
            // A declined simulation freezes nothing: res drops to 0 and the freezer is told the
            // operation was cancelled.
            if (miniSim.startMiniSim()) {
              freezeGroupNodes(m_wizard.getGroupNodes(), lock, boImportMsgs);
            } else {
              res = 0;
              getFreezer().operationCanceled();
            }
          } else {
            freezeGroupNodes(m_wizard.getGroupNodes(), lock, boImportMsgs);
          }
        } catch (Exception e) {
          res = 0;
          // Cancel is read before stop() runs, so the choice between cancel and failure reflects
          // the status at the moment of the exception.
          boolean cancel = !m_status.isActive();
          stop();
          if (cancel) {
            getFreezer().operationCanceled();
          } else {
            getFreezer().operationFailed(e);
          }
        } finally {
          if (lock != null) {
            // The temporary id of an automatic dimension was never a lock, so only a real sheet
            // lock is released.
            if (!isAutomaticDim()) {
              getFreezer().releaseLock(m_wizard.getDatabase(), lock);
            }
            ABOFreezer.clearCache(m_wizard.getDatabase());
            // Listeners hear of a freeze only when no cancel or failure set res to 0.
            if (res != 0) {
              getFreezer().notifyFreezed(m_wizard.getDatabase(), lock);
            }
          }
          // Runs on every path, including when locking itself threw.
          getFreezer().release(m_wizard.getDatabase(), getSource());
        }
      }

      private void freezeGroupNodes(HashSet<AGroupNode> nodes, VNodeId lock, ArrayList<ABOImportErrorTuple> boImportMsgs)
          throws AFinalizeException, InterruptedException, AServerAccessException {
        int index = 0;
        // Count is groups times the source's maximum file count; for example, 3 groups with up to
        // 4 files gives 12.
        m_status.setCount(nodes.size() * getSource().getMaxFileCount());
        Iterator<AGroupNode> i = nodes.iterator();
        // A cancel ends the loop early, and the check after it throws InterruptedException. The
        // outer catch then finds the status inactive and reports a cancel.
        while (m_status.isActive() && i.hasNext()) {
          m_status.setIndex(index++);
          // index is passed after incrementing, so the first group receives count 1.
          freezeGroup(i.next(), lock, index, nodes.size(), boImportMsgs);
        }
        if (!m_status.isActive()) {
          throw new InterruptedException();
        }
        stop();

        // if import messages are available: present them
        if (boImportMsgs.size() == 0) {
          getFreezer().operationSuccessful();
        } else {
          showImportMsg(boImportMsgs);
        }
      }

      private boolean isAutomaticDim() {
        // Decides by the first dimension's OID having table id 0, so at least one dimension must
        // exist and its id must be a VNodeId.
        return ((VNodeId) m_wizard.getDimensions()[0].m_id).m_OID.m_TableID == 0;
      }

      private void freezeGroup(AGroupNode n, VNodeId id, int count, int cMax, ArrayList<ABOImportErrorTuple> boImportMsgs)
          throws AFinalizeException, InterruptedException, AServerAccessException {
        int max;
        // File sources scale max by file count and report their own progress. For a database
        // source, progress is set here per group; with max 3, group 3 starts at 66.
        if (getSource() instanceof AImportFile) { // only file based sources have per group progress
          max = cMax * getSource().getMaxFileCount();
          m_progress.setNote(getString("FreezeGroup") + n.getName());
        } else {
          max = cMax; // need to set max on level of processing for database import
          m_progress.setNote(getString("FreezeGroup") + n.getName());
          // With max 3, group 2 starts at 33.
          m_progress.setProgress((count - 1) * 100 / max);
        }
        getSource().freezeGroup(n, id, m_status, boImportMsgs, count, max, m_progress);
      }

      private void stop() {
        m_status.stop();
      }

      private void showImportMsg(ArrayList<ABOImportErrorTuple> boImportMsgs) {
        if (boImportMsgs.size() != 0) {
          // open dialog:
          ABOImportMsgBox msgBox = new ABOImportMsgBox(getFreezer().getParentFrame(), boImportMsgs);
          msgBox.show();
        }
      }
    });

  }

  private void startTask(Runnable task)
  {
    // The first thread runs the monitor loop, which then starts the worker, so startFreeze returns
    // at once.
    new ATask(task).start();
  }

  private class ATask implements Runnable
  {
    private final Runnable m_task;

    private ATask(Runnable task)
    {
      m_task = task;
    }

    private void start()
    {
      new Thread(this).start();
    }

    @Override
    public void run()
    {
      m_progress = new AProgressDialog(
          getFreezer().getContainer().getParentFrame(), null,
          getTitle("AnalysisDataImport"), "", 100, true);
      m_progress.setMaximum(100);
      m_progress.setMillisToDecideToPopup(0);
      try {
        // If this throws, run returns before the worker thread is created, so nothing is locked or
        // frozen.
        m_progress.setProgress(0);
      } catch (AFinalizeException e) {
        return;
      }

      Thread t = new Thread(m_task);
      t.start();
      try {
        // Loops until the worker thread ends or the status stops being active, updating the dialog
        // twice a second.
        while (t.isAlive() && m_status.isActive()) {
          if (m_progress.isCanceled()) {
            m_status.cancel();
            // After a cancel request, the loop re-tests its condition at once, without sleeping or
            // copying progress.
            continue;
          }
          m_status.setToProgress(m_progress);
          Thread.sleep(500);
        }
      } catch (InterruptedException e) {
        ADebug.printStackTrace(e);
      } finally {
        t = null;
        // The dialog closes whether the loop ended normally or was interrupted. The worker may
        // still be running at that point, for example while showing the message dialog.
        closeProgress();
      }
    }
  }

  private void closeProgress()
  {
    if (m_progress != null) {
      m_progress.close();
    }
  }

  /**
   * Dialog to present ABO import messages to user.
   */
  private class ABOImportMsgBox
  {
    private final AActionDialog m_Dialog;
    private final ADefaultPage m_Page;

    ABOImportMsgBox(Frame parentFrame, ArrayList<ABOImportErrorTuple> boImportMsgs)
    {
      // The page and the handler both take their title from "Error.Titel" in the "DBT" section.
      m_Page = new ABOMessagePage(m_wizard.getString("Error.Titel", "DBT"), boImportMsgs);
      final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_wizard.getString("Error.Titel", "DBT"), "ID", m_Page) {
        @Override
        public boolean isSingleAction()
        {
          return false;
        }
      };
      m_Dialog = new AActionDialog(parentFrame, handler);
    }

    public void show()
    {
      m_Dialog.startDialog();
    }

  }

  /**
   * Page displayed in ABO dialog.
   */
  private class ABOMessagePage extends ADefaultPage
  {
    ABOMessagePage(String title, final ArrayList<ABOImportErrorTuple> boImportMsgs)
    {
      super(title);
      final AInfoPane structureMsgs = new AInfoPane(getStringDBI("Error.Text"));
      m_Panel.add(structureMsgs, AResizing.HORIZONTAL);
      final AInfoPane errorMsg = new AInfoPane("");
      final ALayoutablePanel p = new ALayoutablePanel();
      // The array snapshot keeps list rows and tuple indexes aligned, so the listener can map a
      // selected row straight to its message.
      final ABOImportErrorTuple[] tuples = boImportMsgs.toArray(new ABOImportErrorTuple[boImportMsgs.size()]);

      final AList descList = new AList(tuples);
      descList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      final AScrollPane scrollPane = new AScrollPane(descList);
      scrollPane.setPreferredSize(new Dimension(400, 100));
      m_Panel.add(scrollPane, AResizing.HORIZONTAL);

      p.setBorder(BorderFactory.createTitledBorder(getStringDBI("Error.Description")));
      p.add(new AScrollPane(errorMsg), AResizing.BOTH);
      m_Panel.add(p, AResizing.BOTH);

      descList.addListSelectionListener(new ListSelectionListener()
      {
        @Override
        public void valueChanged(ListSelectionEvent event)
        {
          int selection = ((AList)event.getSource()).getSelectedIndex();
          // nothing selected after a deselection
          if (selection >= 0) {
            errorMsg.setText(tuples[selection].getErrorMsg());
          }
        }
      });

    }

    @Override
    public String getHelpId()
    {
      // The help id is looked up through the wizard's resource bundle rather than used as a
      // literal.
      return getHelpId("HID_IMPORT_ERROR_DIALOGP");
    }

    private String getStringDBI(String resId)
    {
      return m_wizard.getString(resId, "DBI");
    }

    private String getHelpId(String key)
    {
      return m_wizard.getBundle().getString(key);
    }
  }

}
