/*
 * Imports groups from XML files the user picks locally. init opens a file chooser and keeps the
 * chosen files. It is multi-select when m_bValues is set and single-select otherwise. freezeGroup
 * then walks those files: it uploads each through a file transfer, updates status and progress,
 * and passes the server-side file name to the component's startImport. getName, getMaxFileCount
 * and freezeGroup all read the stored array, so init must have returned true first; destroy sets
 * the array back to null.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.client.common.bo.gui.AFileChooserFilter;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.bofreezer.common.ABOFreezer;
import com.quadetro.aris.client.components.bofreezer.gui.AAnalyseGroupWizard;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;

public class AImportFile extends AImportSource {

  private final IDatabaseContext m_boContext;
  /**
   * Null until init runs; afterwards it holds the chooser's selection, or EMPTY_FILES when the
   * dialog was not approved.
   */
  private File m_ImportFiles[] = null;
  /**
   * Selects multi-file mode in init and is the default values-only flag for groups that are not
   * updates; isNewGroupAllowed returns its negation.
   */
  private final boolean m_bValues;
  /**
   * Shared zero-length result for a cancelled chooser, so init reports false through the length
   * check.
   */
  private static final File EMPTY_FILES[] = new File[0];

  public AImportFile(ABOFreezer component, IDatabaseContext boContext, boolean bValues) {
    super(component);
    m_boContext = boContext;
    m_bValues = bValues;
  }

  private IDatabaseContext getBoContext() {
    return m_boContext;
  }

  @Override
  public boolean init() {
    if (m_bValues) {
      m_ImportFiles = chooseFiles();
      // Cancelling gives EMPTY_FILES, so the length test returns false.
      return m_ImportFiles != null && m_ImportFiles.length > 0;
    }
    m_ImportFiles = chooseFile();
    return m_ImportFiles != null && m_ImportFiles.length > 0;
  }

  @Override
  public void destroy() {
    m_ImportFiles = null;
  }

  @Override
  public String getName() {
    // The name of a multi-file import is the path of the first file only; with no files stored
    // there is no element 0.
    return m_ImportFiles[0].getAbsolutePath();
  }

  @Override
  public String getResKey() {
    // Single-file mode allows new groups and gives "StructAndValues"; multi-file mode gives
    // "Values".
    return isNewGroupAllowed() ? "StructAndValues" : "Values";
  }

  @Override
  public void expandGroup(AGroupNode node) {
  }

  @Override
  public IWizardPage getEditPage(AAnalyseGroupWizard wiz) {
    return null;
  }

  @Override
  public boolean isGroupEditable() {
    return false;
  }

  @Override
  public boolean isNewGroupAllowed() {
    return !m_bValues;
  }

  @Override
  public void freezeGroup(AGroupNode model, VNodeId refID, AOperationStatus status,
      ArrayList errorList, int modelIndex, int modelCount, AProgressDialog progressDialog)
      throws AFinalizeException, AServerAccessException, InterruptedException {

    // Files of earlier groups come before this group's files, with modelIndex counted from 1: with
    // 3 files and modelIndex 2 this is 3, and the files get indices 3, 4 and 5.
    int oldModelIndex = m_ImportFiles.length * (modelIndex - 1);

    for (int i = 0; i < m_ImportFiles.length; i++) {
      // Runs before each file, so the status is re-checked between transfers rather than once per
      // group.
      status.check();
      IFileTransferBI ft = createFileTransfer(status, i);
      status.setIndex(oldModelIndex + i);
      // Progress is the share of processed files in percent; modelCount already counts the files
      // of all groups.
      progressDialog.setProgress((oldModelIndex + i) * 100 / modelCount);
      // importXML destroys the transfer itself, including when it fails.
      importXML(ft, model, refID, status, i, errorList);

    }
  }

  /**
   * Even a single selection is wrapped in an array, so both modes share the same array handling.
   */
  private File[] chooseFile() {
    AFileChooser fileChooser = createFileChooser(false);
    int result = fileChooser.showOpenDialog(getAWTComponent());
    if (result == JFileChooser.APPROVE_OPTION) {
      return new File[] { fileChooser.getSelectedFile() };
    }
    return EMPTY_FILES;
  }

  private File[] chooseFiles() {
    AFileChooser fileChooser = createFileChooser(true);
    int result = fileChooser.showOpenDialog(getAWTComponent());
    if (result == JFileChooser.APPROVE_OPTION) {
      return fileChooser.getSelectedFiles();
    }
    return EMPTY_FILES;

  }

  private AFileChooser createFileChooser(boolean multiSel) {
    AFileChooser fileChooser = new AFileChooser();
    fileChooser.setMultiSelectionEnabled(multiSel);
    fileChooser.setDialogTitle(getString("ChooseImportFile", "DBT"));
    fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
    fileChooser.setApproveButtonText(getString("ConnectImportFile", "BTN"));
    fileChooser.setApproveButtonMnemonic(getMnemonic("ConnectImportFile"));
    fileChooser.setFileFilter(AFileChooserFilter.XML_FILTER);
    return fileChooser;
  }

  private Component getAWTComponent() {
    return getClientComp().getParentFrame();
  }

  /**
   * Replaces the base value of 1, so AMiniSim multiplies the group count by the number of chosen
   * files.
   */
  public int getMaxFileCount() {
    return m_ImportFiles.length;
  }

  private IFileTransferBI createFileTransfer(AOperationStatus status, int i)
      throws AServerAccessException {
    getClientComp();
    IFileTransferBI ft = ABOFreezer.createFileTransfer(getBoContext().getServerContext(), m_ImportFiles[i],
        status);
    return ft;
  }

  private String createFileName(IFileTransferBI ft, int i) {
    // Only the local file's base name is appended to the server directory string as returned, with
    // no separator added here.
    return ft.GetServerDirectory() + m_ImportFiles[i].getName();
  }

  private void importXML(IFileTransferBI ft, AGroupNode model, VNodeId refID, AOperationStatus status,
      int i, ArrayList errorList) throws AServerAccessException, InterruptedException {
    // Groups registered through setUpdateStrategy use its values-only flag and strategy; every
    // other group uses m_bValues and REPLACE.
    boolean bToUpdate = isToUpdate(model.getID());
    boolean bValuesOnly = bToUpdate ? isOnlyKPI() : m_bValues;
    eCMStrategy strategy = bToUpdate ? getStrategy() : eCMStrategy.REPLACE;

    try {
      String sFileName = createFileName(ft, i);
      getClientComp().startImport(getBoContext(), sFileName, createBOItem(model), refID,
          new String[0], bValuesOnly, strategy, status);
    } catch (AServerAccessException e) {
      // A failure is recorded as a per-file error and the loop moves on only while the status is
      // active and the target stands for several groups; otherwise it propagates and ends
      // freezeGroup.
      if (status.isActive() && isMultipleImport(refID)) {
        errorList.add(new ABOImportErrorTuple(m_ImportFiles[i].getName(), getClientComp()
            .extractMessage(e)));
      } else {
        throw e;
      }
    } catch (InterruptedException e) {
      if (status.isActive() && isMultipleImport(refID)) {
        errorList.add(new ABOImportErrorTuple(m_ImportFiles[i].getName(), getClientComp()
            .extractMessage(e)));
      } else {
        throw e;
      }
    } finally {
      // Runs on success, on a recorded error and on a rethrow alike.
      ft.destroy();
    }
  }

  // a target node without table id stands for an import of several groups
  private static boolean isMultipleImport(VNodeId refID) {
    // Zero is the only table id treated as several groups.
    return refID.m_OID.m_TableID == 0;
  }

  public void operationFailed(Exception exception) {
    // Failures reported here are only logged and are not shown to the user.
    String errMsg = extractMessage(exception);
    ADebug.println("+++ Operation Error: " + errMsg);

  }

  private String extractMessage(Exception exception) {
    // Checks are in order: a processing error's cause, a server access exception's message, a
    // server exception's error text, and otherwise the localized "ImportFailed" text.
    String errMsg;
    if (exception instanceof eProcessingError) {
      errMsg = ((eProcessingError) exception).m_sCause;
    } else if (exception instanceof AServerAccessException) {
      errMsg = exception.getMessage();
    } else if (exception instanceof ServerException) {
      errMsg = ((ServerException) exception).m_sErrorMessage;
    } else {
      errMsg = getString("ImportFailed", "DBI");
    }
    return errMsg;
  }

  private static VBOItem createBOItem(ATreeNode node) {
    VBOItem item = new VBOItem(node.getID(), node.getName());
    return item;
  }

  private IResourceBundle getBundle() {
    return getClientComp().getBundle();
  }

  private String getString(String typ, String resKey) {
    // For example, ("ChooseImportFile", "DBT") reads "ID_BO_IMPORT_FILE.ChooseImportFile.DBT".
    return getBundle().getString("ID_BO_IMPORT_FILE." + typ + '.' + resKey);
  }

  private char getMnemonic(String resKey) {
    // Mnemonic keys always end in ".BTN", e.g. "ID_BO_IMPORT_FILE.ConnectImportFile.BTN".
    return getBundle().getMnemonic("ID_BO_IMPORT_FILE." + resKey + ".BTN");
  }

}
