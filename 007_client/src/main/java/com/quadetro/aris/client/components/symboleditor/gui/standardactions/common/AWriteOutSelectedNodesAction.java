/*
 * Reads the info tip of each selected presentation as a file path and gathers the distinct files.
 * It then appends their bare names to a fixed text file, one per line, each ending in CRLF. The
 * file is opened in append mode, so it keeps growing across runs.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;

/**
 * Diese Klasse schreibt die Symbolnamen aller in der Grafik selektierten Symbole in eine Textdatei auf C:\.
 * Nur innerhalb des Symboleditor verfügbar!
 */
public class AWriteOutSelectedNodesAction extends StandardActionBase {



  private final SymbolEditor m_mainApp;
  private static final File file = new File("C:/_amfs.txt");


  public AWriteOutSelectedNodesAction(SymbolEditor application) {
    super(application, application.getResourceBoundle(), "schreibe in Textdatei (C:/_amfs.txt)");
    m_mainApp = application;
  }


  @Override
  public String getName() {
    return "schreibe in Textdatei (C:/_amfs.txt)";
  }


  @Override
  public ActionState getState() {
    return ActionState.ENABLED;
  }

  /**
   * Liest aus allen selektierten Symbolen den Symbolnamen heraus und speichert diesen in einer Datei ab.
   */
  public void actionPerformed(ActionEvent e) {
    ADebug.Assert(SymbolEditor.isExtendedFunctions());
    final Presentation[] selectedPresentations = getDesignerComponentAccess().getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations();
    // The HashSet drops files named by more than one selection, so each name is written once per
    // run, in set order rather than selection order.
    HashSet<File> filesToConsider = new HashSet<File>();
    for (Presentation selectedPresentation : selectedPresentations) {
      final String infoTip = selectedPresentation.getPropertyHandler().getInfoTip();
      if(infoTip == null)
        continue; // skip presentations without an info tip
      // This local shadows the static target file. Here and in the writing loop below, file means
      // a selected file; only the FileWriter constructor refers to the target.
      final File file = new File(infoTip);
      ADebug.Assert(file.exists());
      filesToConsider.add(file);
    }
    try {
      final FileWriter fileWriter = new FileWriter(file, true);
      try {
        for (File file : filesToConsider) {
          fileWriter.write(file.getName() + "\r\n");
        }
        fileWriter.flush();
      } finally {
        // The writer is closed even when a write throws; the IOException is then only printed and
        // not passed on.
        fileWriter.close();
      }
    } catch (IOException e1) {
      e1.printStackTrace();
    }
  }

}
