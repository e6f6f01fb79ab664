/*
 * Exports the selected models to BPEL, one .zip file per successfully exported model. After the
 * inherited SOA profile check, an export of models still being edited is refused. Otherwise an
 * options dialog is shown, and a worker thread then starts the export engine and polls its
 * progress once a second into a progress dialog. The results go back to the Swing thread, where
 * each accepted model result is saved to a file chosen by getFileName, which may ask about
 * overwriting. A log file is then written and offered to the user.
 */
package com.quadetro.aris.client.components.bpel.actions;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.dialogs.ALogfileOpenDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.bpel.gui.export.ABPELExportDialog;
import com.quadetro.aris.client.components.bpel.logic.ABPELExportEngine;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.common.bpelexport.BPELSpecialAttributes;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

class AExportAction extends ABPELActionHandler implements IHasDebugId {

  /**
   * Used for the generated file names and by the file chooser's filter and its automatic
   * extension.
   */
  private static final String FILE_EXTENSION_EXPORT = ".zip";

  /**
   * Set when the answer in getFileName is 139 (overwrite all remaining files). While it is true,
   * later existing files of the same export are replaced without asking. It is reset at the start
   * of each export.
   */
  private boolean m_bOverwriteAllFiles = false;

  public AExportAction(IActionInput p_input) {
    this(p_input, "BPELEXPORT.Designer.Menu.MNI");
  }

  protected AExportAction(IActionInput p_input, String p_actionResourceID) {
    super(p_input, p_actionResourceID, null);
  }

  @Override
  protected void handleAction(INodeId[] p_selectedNodes) {
    doExportWithUI(getActionInput(), p_selectedNodes);
  }

  @Override
  public APopupActionConfig getPopupActionConfig() {
    return APopupActionConfig.EXPORT_TOBPELWSDLFORMAT;
  }

  @Override
  public AMenuActionConfig getMenuActionConfig() {
    return AMenuActionConfig.FILE_EXPORT_TOBPELFORMAT;
  }

  @Override
  public int[] getEventsForUpdate() {
    return new int[] {3000, 6218};
  }

  @Override
  public boolean isValidSelection(INodeId[] nodes) {
    // Null and empty selections are rejected, so a selection accepted here always has a first node
    // for execute to check.
    if ((null == nodes) || 0 == nodes.length)
      return false;

    for (int i = 0; i < nodes.length; i++) {
      INodeId id = nodes[i];
      // Every node must pass; a single non-model node, or a single model of another type, disables
      // the whole action.
      if (!isValidNodeKind(id) || !isValidModelType(id))
        return false;
    }
    return true;
  }

  private static boolean isValidNodeKind(INodeId p_id) {
    if (null == p_id)
      return false;
    ANodeKind kind = p_id.getKind();
    if (null == kind)
      return false;
    return (kind.equals(ANodeKind.MODEL) || kind.equals(ANodeKind.MODELSHORTCUT));
  }

  private static boolean isValidModelType(INodeId p_id) {
    INodeId id = p_id;
    if (null == id)
      return false;
    // For a shortcut, the type check applies to the ID returned by getShortcutId rather than to
    // the shortcut node itself.
    if (id instanceof IHasShortcutId) {
      id = ((IHasShortcutId) id).getShortcutId();
    }

    if (id instanceof IHasNodeType)
      return isValidModelType(((IHasNodeType) id).getNodeType());
    else
      return true;
  }

  private static boolean isValidModelType(int modelType) {
    return ((modelType == 188));
  }

  private void doExportWithUI(final IActionInput p_input, final INodeId[] p_nodes) {
    // Reset need for overwriting all export files
    m_bOverwriteAllFiles = false;

    // If ABPELExportEngine.areModelsNotEdited returns false, only a warning is shown and the
    // export stops before any dialog opens.
    if (!ABPELExportEngine.areModelsNotEdited(p_input, p_nodes)) {
      AMessageDialog.showWarningDialog(p_input.getParentFrame(),
          p_input.getBundle().getString("BPELEXPORT.Warning.ModelNeedsSave.WRG"));
      return;
    }

    // Dialog zusammenbasteln und anzeigen
    final ABPELExportDialog diag = new ABPELExportDialog(getActionInput());
    // Cancelling the options dialog ends the export. The dialog object is kept because the worker
    // later reads its export GUID and target folder.
    if (!diag.showDialog())
      return;

    // in neuem Thread ausführen
    new Thread() {
      public void run() {
        // The progress dialog has a maximum of 100 and is set to 10 once the export is requested.
        AProgressDialog dialog = new AProgressDialog(
            AExportAction.this.getParentFrame(),
            null,
            p_input.getBundle().getString("BPELEXPORT.ProgressDialog.Message.STR"),
            p_input.getBundle().getString("BPELEXPORT.ProgressDialog.Note.PRG"),
            100, false, true);

        dialog.setNote(p_input.getBundle().getString("BPELEXPORT.ProgressDialog.Note.PGR"));

        IResultProgressBI iResultProgress = null;

        try {
          dialog.setProgress(10);

          // A null result object skips both polling and result handling, so the user gets no
          // message in that case.
          iResultProgress = ABPELExportEngine.doExport(
              p_nodes, diag.getExportGuid(),
              BPELSpecialAttributes.getExecutionPlatformSpecificAttributes());

          if (iResultProgress != null) {
            StringHolder holder = new StringHolder();
            // wait for result:
            while (!iResultProgress.hasFinished()) {
              dialog.setProgress(iResultProgress.getProgress(holder));
              dialog.setNote(holder.getValue());
              Thread.sleep(1000);
            }
            dialog.close();

            final IResultProgressBI iResultProgress1 = iResultProgress;

            // process results in swing
            SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                processResult(iResultProgress1, p_input, p_nodes, diag.getFolder());
              }
            });
          }
        } catch (AFinalizeException fe) {
          // An AFinalizeException aborts the running export. Other exceptions are logged and
          // reported to the user. The finally block closes the dialog in every case, so close can run
          // more than once.
          if (iResultProgress != null) {
            iResultProgress.abort();
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (iResultProgress != null) {
            dialog.close();
          }
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              AMessageDialog.showErrorDialog(getParentFrame(),
                  p_input.getBundle().getString("BPELEXPORT.Error.ReceivedNoResult.ERR"));
            }
          });
        } finally {
          dialog.close();
        }
      }
    }.start();
  }

  private void processResult(IResultProgressBI resultProgess, IActionInput p_input, INodeId[] p_nodes, File dir) {
    // Results are matched to the selected nodes by position, so result i belongs to p_nodes[i],
    // and the results array must not be longer than p_nodes.
    BPELExportReturn[] result = resultProgess.getResults();
    if (null == result) {
      // Bei der BPEL-Generierung ist ein interner Fehler aufgetreten.
      AMessageDialog.showErrorDialog(getParentFrame(),
          p_input.getBundle().getString("BPELEXPORT.Error.ReceivedNoResult.ERR"));
      return;
    }

    for (int i = 0; i < result.length; i++) {
      BPELExportReturn wsdlExporterReturn = result[i];
      INodeId nodeID = p_nodes[i];

      // Only results with error code 0 or 2 are written to a file; all results still go into the
      // log below.
      if ((wsdlExporterReturn.m_errorCode == 0) || 
          (wsdlExporterReturn.m_errorCode == 2)) {
        File file = getFileName(dir, nodeID);

        // A failed save ends processing at once: no further files are written and no log is shown.
        if (!ABPELExportEngine.saveModelInFile(file, wsdlExporterReturn, p_input, nodeID))
          return; // abort if saving failed
      }
    }

    StringBuffer logData = ABPELExportEngine.createLogData(p_input, p_nodes, result);
    showLogFile(p_input.getClientComponent(), ABPELExportEngine.isExportSucceeded(result), logData);
  }

  /**
   * Builds the default target from the folder's canonical path, the node name converted by
   * AFileHelper, and ".zip". A separator is inserted only when the path does not already end with
   * one, so "/tmp/out" becomes "/tmp/out/" followed by the converted name and ".zip". It then
   * loops until it has a file it could create or recreate. It returns null if getting the
   * canonical path fails or the user gives up.
   */
  private File getFileName(File dir, INodeId nodeID) {
    // Finde den string, der den Pfad vom filename trennt
    String separatorString = "";
    try {
      if (!dir.getCanonicalPath().endsWith(File.separator))
        separatorString = File.separator;
    } catch (IOException exc) {
      exc.printStackTrace();
      return null;
    }

    File file = null;
    try {
      file = new File(
          dir.getCanonicalPath()
              + separatorString
              + AFileHelper.convertToValidFileName(ANodeIdHelper.getNodeName(nodeID))
              + AExportAction.FILE_EXTENSION_EXPORT);
    } catch (IOException exc) {
      exc.printStackTrace();
      return null;
    }

    while (true) {

      // A null file means the previous candidate was rejected, so the chooser asks for a new one;
      // cancelling the chooser ends the loop with null.
      if (file == null) {
        file = chooseExportFile(dir);
        if (file == null)
          break;
      }

      if (file.exists()) {
        // An existing file that cannot be written is refused with an error, and the user is sent
        // to the chooser.
        if(!file.canWrite())
        {
          AMessageDialog.showErrorDialog(getActionInput().getParentFrame(),
              getString("BPELEXPORT.Error.CouldNotWriteFile.ERR"));
          file = null;
          continue;
        }
        else
        {
          // soll das file wirklich gelöscht werden?
          // 139: overwrite all remaining files
          int i;
          // Once overwrite-all is set, the question is skipped and the answer 139 is assumed,
          // which the next steps turn into YES.
          if(!this.m_bOverwriteAllFiles)
            i = AOptionPane.showConfirmDialogEx(getActionInput().getParentFrame(), getString("BPELEXPORT.Export.file.exists.DBT"),
              ATextHelper.FormatString(getString("BPELEXPORT.Export.should.overwriteFile.STR"),
              new String[] { file.getName() }), 6);
          else
            i = 139;
          // "bitte wählen Sie einen alternativen Filenamen";
          if (i == JOptionPane.NO_OPTION)
          {
            // NO means the user picks another name through the chooser.
            file = null;
            continue;
          }
          if (i == 139)
          {
            m_bOverwriteAllFiles = true;
            i = JOptionPane.YES_OPTION;
          }
          if (i == JOptionPane.YES_OPTION)
          {
            try
            {
              // The old file is deleted and an empty one is created in its place. If this throws,
              // file becomes null and the loop ends at the break below, so null is returned.
              file.delete();
              file.createNewFile();
            }
            catch (IOException exc)
            {
              exc.printStackTrace();
              file = null;
            }
          }
          else
          // Cancel, then stop
          if (i == JOptionPane.CANCEL_OPTION)
          {
            file = null;
            break;
          }
          else
          {
            // Any answer other than NO, 139, YES or CANCEL asks again about the same file.
            continue;
          }
        }
      }
      else
      {
        try
        {
          // A target that does not exist yet is created empty right away; if creation fails, the
          // chooser is shown instead.
          file.createNewFile();
        } catch (IOException exc)
        {
          exc.printStackTrace();
          file = null;
          continue;
        }
      }
      break;
    }

    return file;

  }

  private void showLogFile(IClientComponent p_component, int nExport, StringBuffer logData) {
    try {
      // hinschreiben ins temp dir vom client
      File fileTmpDir = new File(AClientPath.getTempDir());
      // Wenn noch kein Tmp dir existiert, dann erzeuge es
      if (!fileTmpDir.exists())
        fileTmpDir.mkdirs();
      // Each export writes a new, uniquely named temp file starting with "bpelexport" and ending
      // in ".txt" in the client temp directory, which is created first if missing.
      File bpelLogResFile = File.createTempFile("bpelexport", ".txt", fileTmpDir);
      FileWriter wri = new FileWriter(bpelLogResFile);

      wri.write(logData.toString());
      wri.flush();
      wri.close();

      // log file optional vom user anzeigen lassen
      try {
        ALogfileOpenDialog diag = new ALogfileOpenDialog(getActionInput().getBundle(),
            getActionInput().getClientComponent(), bpelLogResFile.toString());
        // 0 selects the success wording, 1 the warning wording, and any other value the failure
        // wording.
        if (nExport == 0)
          diag.handleSuccess("BPELEXPORT.ASK_FOR_LOGFILE.DBT", "BPELEXPORT.ASK_FOR_LOGFILE.INF");
        else if (nExport == 1)
          diag.handleWarning("BPELEXPORT.ASK_FOR_LOGFILE.DBT", "BPELEXPORT.ASK_FOR_LOGFILE3.INF");
        else
          diag.handleFailure("BPELEXPORT.ASK_FOR_LOGFILE.DBT", "BPELEXPORT.ASK_FOR_LOGFILE2.INF");
      } finally {
        // soll beim Exit wieder gelöscht werden
        bpelLogResFile.deleteOnExit();
      }
    } catch (IOException e1) {
      // An IOException is only printed. If it occurs before the dialog opens, the user sees
      // neither the log nor any message.
      e1.printStackTrace();
    }
  }

  private File chooseExportFile(File directory) {
    AFileChooser chooser = new AFileChooser();
    chooser.setDialogTitle(getString("BPELEXPORT.Export.filename.DBT"));
    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

    // diese Werte sind derzeit immer gesetzt
    chooser.setMultiSelectionEnabled(false);
    chooser.setDialogType(JFileChooser.SAVE_DIALOG);
    if (directory != null)
      chooser.setCurrentDirectory(directory);

    // set filters (file types)
    chooser.setFileFilter(new FileFilter() {
      public boolean accept(File f) {
        // Directories stay visible for navigation, and files match on their lowercased name, so
        // "A.ZIP" passes.
        return f.isDirectory() || f.getName().toLowerCase().endsWith(AExportAction.FILE_EXTENSION_EXPORT);
      }

      public String getDescription() {
        // filter's name = "*.zip"
        return "*" + AExportAction.FILE_EXTENSION_EXPORT;
      }
    });

    // show save dialog
    if (chooser.showSaveDialog(getParentFrame()) != JFileChooser.APPROVE_OPTION)
      return null;

    File file = chooser.getSelectedFile();

    // The extension is appended only for files that do not exist yet; an existing file is returned
    // as chosen. The check is case-sensitive, so a new "out" becomes "out.zip" and a new "OUT.ZIP"
    // becomes "OUT.ZIP.zip".
    if ((file != null) && !file.exists()) {
      {
        String filename = file.getName();
        // falls von der extension im Filename keine vorhanden ist
        // wird die Standardextension angehängt -> file neu erzeugen
        if (!filename.endsWith(AExportAction.FILE_EXTENSION_EXPORT)) {
          file = new File(file.getPath() + AExportAction.FILE_EXTENSION_EXPORT);
        }
      }
    }

    return file;
  }
}
