/*
 * Uploads a directory the user picks to the server as an import and shows its progress. The chosen
 * directory is zipped into a temp file, pushed to the server in 256-byte chunks through a file
 * transfer from the import proxy, and then the import is started and polled once a second in a
 * progress dialog. getState hides the action unless the hidden-feature option is on and one of
 * three modules is selected. It enables the action only when the first selected node is a group.
 * execute checks that the server's import proxy is available and then does all of this on a new
 * background thread.
 */
package com.quadetro.aris.client.components.scimport.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scimport.ASCImportComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.SCOptions;
import com.quadetro.aris.common.AException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.compress.AZipFile;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public final class ASCImportPopupAction extends AGuiAction {
  private INodeId[] m_nodeIds;
  private ASCImportComponent m_Parent = null;

  /**
   * The first character of mnemonic becomes the mnemonic, so an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public ASCImportPopupAction(String name, String mnemonic, INodeId[] nodeIds, ASCImportComponent parent, int iconIndex) {
    super(name, null, null, AGuiActionState.ACTIVE, iconIndex);
    m_nodeIds = nodeIds;
    m_Parent = parent;
    setMnemonic(mnemonic.charAt(0));
  }
  
  /**
   * The selection must be stored before setState, because getState reads m_nodeIds to choose
   * between ACTIVE and INACTIVE.
   */
  public void updateState(IClientEvent event) {
    m_nodeIds = event.getSelectedNodes();
    if(!isVisible())
      setState(getState());
    setState(getState());
  }
  
  protected boolean shouldShowAction(INodeId[] nodeIds) {
    if(nodeIds==null || nodeIds.length<1)
      return false;
    
    // Only the first selected node decides; any further nodes are ignored here and during the
    // import.
    return nodeIds[0].getKind() == ANodeKind.GROUP; 
  }

  public int[] getEventsForUpdate() {
    return new int[]    {
      3000,
      6218
    };
  }
  
  /**
   * Both conditions are required: the hidden-feature option, plus at least one of the Explorer,
   * Designer or Matrix Modeller modules being selected.
   */
  protected boolean isVisible() {
    return AModelOption.getOptions().isSolarHiddenFeature()
      && ((m_Parent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER))
      || (m_Parent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER))
      || (m_Parent.getContainer().getModuleController().isModuleSelected(AModuleType.MATRIXMODELLER)));
  }
 
  public void execute() {
    if(!checkPrecondition())
      return;
    
    // The group check is repeated because execute can be called whatever the displayed state is.
    if (m_nodeIds[0].getKind() == ANodeKind.GROUP) 
      startImport();
  }

  private boolean checkPrecondition() {
    // Availability is checked only for the server context of the first node.
    return AServerProxyFactory.getSCImportProxy(m_nodeIds[0].getServerContext()).isAvailable();
  }

  private void startImport() {
    new Thread() {
      // Captures the current node array reference when the thread is created, so a later
      // updateState that reassigns the outer field cannot change which node is imported or which
      // part of the tree is refreshed.
      private final INodeId[] m_nodeIds = ASCImportPopupAction.this.m_nodeIds;

      public void run() {
        AProgressDialog    progressDialog = null;
        IFileTransferBI    fileTransfer = null;
        IProgressResultsFileTransferBI importProgress = null;
        
        try {
          String directory = selectDirectory();
          
          // On cancel the outer finally still runs, so the tree is refreshed; no dialog exists yet
          // to close.
          if(directory == null)
            return;
          
          String text = m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.COMPRESSING.STR");
          progressDialog = new AProgressDialog(m_Parent.getParentFrame(), m_Parent.getBundle().getString("SCIMPORT.ERROR_MESSAGES.TITLE.DBT"), text, 100);
          progressDialog.setProgress(1);
          progressDialog.setNote(text);
          
          String zipFileName = "SolutionComposerMaps.zip";
          // The folder is relative to the working directory, and the mkdir result is ignored.
          // createTempFile gives a unique local name, while the server is always given the fixed
          // name in zipFileName.
          File tmpDir = new File("SolutionComposer");
          tmpDir.mkdir();
          File zipFile = File.createTempFile("SolutionComposerMaps", ".zip", tmpDir);
          
          try {
            // The selected directory is both the single input and the base path for the entries in
            // the zip.
            AZipFile.genZip(new File[] {new File(directory)}, zipFile.getAbsolutePath(), new File(directory));
          } catch (Exception e) {
            StringBuffer    sb;
            String          text2;

            text2 = m_Parent.getResourceString("SCIMPORT.ERROR_MESSAGES.COMPRESS_ZIP_FILE.STR");
            // The exception text is added through the extra "message was" resource only when it is
            // non-empty; otherwise the plain compress error is thrown.
            if ((e.getMessage() != null) && (e.getMessage().length() > 0)) {
              sb = new StringBuffer(text2);
              sb.append("\n").append(m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.MESSAGE_WAS.STR"));
              text2 = ATextHelper.FormatString(sb.toString(), e.getMessage());              
            }
            throw new AException(text2);
          }
          
          if (!zipFile.exists()) {
            String  text2;

            text2 = m_Parent.getResourceString("SCIMPORT.ERROR_MESSAGES.NOT_FOUND_ZIP_FILE.STR");
            text2 = ATextHelper.FormatString(text2, zipFileName);
            throw new AException(text2);
          }
          
          text = m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.TRANSFERRING_ZIP.STR");
          progressDialog.setNote(text);

          // A transfer is prepared with the first node's session id and set up as a push of the
          // fixed file name.
          fileTransfer = m_Parent.getImportProxy(m_nodeIds[0].getServerContext()).prepareImport(m_Parent.getSessionId(m_nodeIds[0]));
          fileTransfer.SetFileName(zipFileName);
          fileTransfer.SetTransferDirection(eTransferDirection.PUSH);

          FileInputStream  fileStream;
          byte[]           byteBuffer;
          byte[]           emptyBuffer;
          
          fileStream = new FileInputStream(zipFile);

          byteBuffer = new byte[256];
          emptyBuffer = new byte[256];
          try {
            for (int readBytes = fileStream.read(byteBuffer); readBytes != -1; readBytes = fileStream.read(byteBuffer)) {
              
              // Full reads are sent as they are, and a short read is trimmed to its length; for
              // example, a 600-byte zip goes out as chunks of 256, 256 and 88 bytes.
              if (readBytes == byteBuffer.length) {
                // easy case : fill the array completely from the buffer
                fileTransfer.PushFileChunk(byteBuffer);
              } else {
                // not so easy : copy only the data read into an array with the correct number of elements
                byte[] helpBuffer;

                helpBuffer = new byte[readBytes];
                System.arraycopy(byteBuffer, 0, helpBuffer, 0, readBytes);
                fileTransfer.PushFileChunk(helpBuffer);
                helpBuffer = null;
              }
              // Zeroes the read buffer before the next read.
              System.arraycopy(emptyBuffer, 0, byteBuffer, 0, emptyBuffer.length);
            }

            // The stream is closed and the transfer marked finished before startImport, which
            // receives this same transfer object. Setting fileStream to null keeps the inner
            // finally from closing it a second time.
            fileStream.close();
            fileTransfer.TransferFinished();
            byteBuffer = null;
            emptyBuffer = null;
            fileStream = null;
            zipFile.delete();
            
            text = m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.IMPORT_STARTED.STR");
            progressDialog.setNote(text);
            
            // The import options carry the VSOID of the first node's V-node id.
            SCOptions sCOptions = new SCOptions(m_Parent.getVNodeId(m_nodeIds[0]).toVSOID());
            importProgress = m_Parent.getImportProxy(m_nodeIds[0].getServerContext()).startImport(fileTransfer, m_Parent.getSessionId(m_nodeIds[0]), m_Parent.getDbSessionId(m_nodeIds[0]), sCOptions);

            StringHolder progressNotes = new StringHolder();
            // getProgress returns the percentage and fills progressNotes, which becomes the dialog
            // note; the loop polls once a second until hasFinished.
            while (!importProgress.hasFinished()) {

              int percent = importProgress.getProgress(progressNotes);

              progressDialog.setProgress(percent);
              progressDialog.setNote(progressNotes.getValue());

              Thread.sleep(1000);
            }

            text = m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.IMPORT_FINISHED.STR");
            progressDialog.setNote(text);
            progressDialog.close();
            // Nulling the reference stops the outer finally from closing the dialog again.
            progressDialog = null;
            
            AMessageDialog.showInformation(m_Parent.getContainer().getParentFrame(), text, m_Parent.getBundle().getString("SCIMPORT.ERROR_MESSAGES.TITLE.DBT"));

          } catch (AFinalizeException afe) {
            if (importProgress != null) 
              importProgress.abort();
            text = m_Parent.getResourceString("SCIMPORT.STATUS_MESSAGES.IMPORT_ABORTED.STR");
            progressDialog.setNote(text);
          } finally {
            if (fileStream != null)
              fileStream.close();
          }
        }
        catch (AException e) {
          m_Parent.reportSCImportException(e);
        } catch (Exception e) {
          m_Parent.reportSCImportException(new AException(e));
        } finally {
          if (fileTransfer != null) 
            fileTransfer.destroy();
          if (progressDialog != null) 
            progressDialog.close();
          
          m_Parent.refreshTree(m_nodeIds);
        }
        
      }
    }.start();
  }

  
  /**
   * Returns INVISIBLE when the feature or module condition fails; otherwise ACTIVE when the first
   * node is a group and INACTIVE when there is no selection or it is not a group.
   */
  public AGuiActionState getState() {
    if(!isVisible())
      return AGuiActionState.INVISIBLE;
    
    return shouldShowAction(m_nodeIds) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
  }
  
  
  /**
   * Keeps reopening the directory chooser until the user cancels, which returns null, or accepts a
   * directory, which returns its canonical path.
   */
  private String selectDirectory() throws AException {
    String fileName;

    try {
    AFileChooser file_chooser = new AFileChooser();
    file_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

    while (true) {
      file_chooser.setApproveButtonMnemonic(m_Parent.getBundle().getString("SCIMPORT.CHOOSE_FILE.OPEN.DBI.MNE").charAt(0));
      int state = file_chooser.showDialog(m_Parent.getParentFrame(), m_Parent.getBundle().getString("SCIMPORT.CHOOSE_FILE.OPEN.DBI"));

      if (state != JFileChooser.APPROVE_OPTION)
        return null;

      File file = file_chooser.getSelectedFile();

      boolean invalidDirectory = true;

      // A selection counts as valid only if it is named "maps" and lists the entries kpi, pools,
      // ppt, "SAP Business Maps" and "static pages". Any other directory needs explicit
      // confirmation.
      if (file.getName().equals("maps")) {
        List<String> directories = null;
        try {
          String[] names = file.list();
          // A null listing means the directory could not be read, so a permission warning is shown
          // and the chooser reopens.
          if (names == null) {
            AMessageDialog.showWarningDialogComponent(file_chooser, m_Parent.getResourceString("SCIMPORT.ERROR_MESSAGES.MISSING_PERMISSIONS_ON_DIR.STR"));
            continue;
          }
          directories = Arrays.asList(names);
        } catch (SecurityException exc) {
          AMessageDialog.showWarningDialogComponent(file_chooser, m_Parent.getResourceString("SCIMPORT.ERROR_MESSAGES.MISSING_PERMISSIONS_ON_DIR.STR"));
          continue;
        }
        invalidDirectory = false;
        if (!directories.contains("kpi")) invalidDirectory = true;
        else if (!directories.contains("pools")) invalidDirectory = true;
        else if (!directories.contains("ppt")) invalidDirectory = true;
        else if (!directories.contains("SAP Business Maps")) invalidDirectory = true;
        else if (!directories.contains("static pages")) invalidDirectory = true;
      }
      
      if (invalidDirectory) {
        int res = AOptionPane.showConfirmDialogComponent( file_chooser
                                                        , m_Parent.getResourceString("SCIMPORT.USER_INTERACTIONS.USE_SELECTED_DIR.DBI")
                                                        , m_Parent.getResourceString("SCIMPORT.ERROR_MESSAGES.TITLE.DBT")
                                                        , JOptionPane.YES_NO_OPTION
                                                        , JOptionPane.WARNING_MESSAGE);

        // Answering anything but Yes reopens the chooser instead of returning.
        if (res != JOptionPane.YES_OPTION) {
          continue;
        }
        fileName = file_chooser.getSelectedFile().getCanonicalPath();
      } else {
        fileName = file_chooser.getSelectedFile().getCanonicalPath();
      }
      break;
    }
    } catch (IOException e) {
      // An IOException from getCanonicalPath is turned into an AException with the choose-file
      // error text.
      throw new AException(m_Parent.getBundle().getString("SCIMPORT.ERROR_MESSAGES.CHOOSE_FILE.STR"));
    }

    return fileName;
  }


}
