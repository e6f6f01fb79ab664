/*
 * Batch action that lets the user choose one or more files, loads each into the symbol editor and
 * writes it back to the same path with the 3D effect off. The chosen directory is kept in the
 * static lastOpenDir, so every instance of the action reopens the chooser where the last batch was
 * picked. An I/O failure on one file is logged and shown in an error dialog, and the loop then
 * moves on to the next file.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class ADisable3DEffectAction extends StandardActionBase {

  private final SymbolEditor m_mainApp;

  public ADisable3DEffectAction(SymbolEditor mainApp) {
    super(mainApp, mainApp.getResourceBoundle(), "Schalte 3D-Effekt aus...");
    m_mainApp = mainApp;
  }

  public String getName() {
    return "Schalte 3D-Effekt aus...";
  }

  public ActionState getState() {
    return ActionState.ENABLED;
  }

  public void actionPerformed(ActionEvent e) {
    // While lastOpenDir is still null on first use, the chooser opens at the platform's default
    // directory.
    JFileChooser fd = new JFileChooser(lastOpenDir);
    fd.setMultiSelectionEnabled(true);

    if (fd.showOpenDialog(m_mainApp.getParent()) == JFileChooser.APPROVE_OPTION) {

      File[] files = fd.getSelectedFiles();

      // Only the first file's folder is remembered, and the guard avoids indexing an empty
      // selection.
      if (files.length != 0) {
        lastOpenDir = files[0].getParentFile();
      }

      try {
        handleAmfFiles(files);
      } catch(IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  // Re-saves each file with the 3D effect switched off
  private void handleAmfFiles(File[] files) throws IOException {
    for(File f : files) {
      try {
        m_mainApp.openMF(f, false);
        // A file that failed to parse leaves the reset document without a name; it is not saved.
        if (m_mainApp.getDesignerComponent().getDesignerDocument().getDocumentPropertyHandler().getName() == null) {
          continue;
        }
        // THREE_D_ENABLED is a global static flag, so it is cleared only around the save call. The
        // finally block restores it even when saveAMF throws; otherwise every later use of
        // AAMFObject would stay without 3D.
        AAMFObject.THREE_D_ENABLED = false;
        try {
          m_mainApp.saveAMF(f, false);
        } finally {
          AAMFObject.THREE_D_ENABLED = true;
        }
      } catch(IOException ex) {
        ADebug.printStackTrace(ex);
        JOptionPane.showMessageDialog(m_mainApp.getParent(), f.getAbsolutePath() + "\n" + ex.getMessage(), getName(), JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  /**
   * Static, so the remembered directory is shared by all instances of this action.
   */
  static File lastOpenDir;
}
