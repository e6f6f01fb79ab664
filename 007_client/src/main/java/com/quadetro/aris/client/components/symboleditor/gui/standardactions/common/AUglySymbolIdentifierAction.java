/*
 * Lets the user pick several files and lays out each file's primitives on the designer document in
 * three columns, one pass per column. handleAmfFiles clears the three maps on the SymbolEditor and
 * resets g_maxWith, then runs the passes in a fixed order. The second and third columns start 100
 * to the right of the g_maxWith value left by the earlier passes. Each pass calls openMF with its
 * own second argument (-1, 0, 1) and then reads the file's entry from the matching map, so openMF
 * must have filled that entry first. The static currentFile is set to the file being opened.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.generator.PresentationFactory;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

public class AUglySymbolIdentifierAction extends StandardActionBase {

 private final SymbolEditor m_mainApp;


 public AUglySymbolIdentifierAction(SymbolEditor application) {
  super(application, application.getResourceBoundle(), "finde h\u00e4ssliche Symbole...");
  m_mainApp = application;
 }


 @Override
 public String getName() {
  return "finde h\u00e4ssliche Symbole...";
 }


 @Override
 public ActionState getState() {
  return ActionState.ENABLED;
 }

  /**
   * Starts null, so the first chooser opens in the platform's default directory. After that it
   * holds the parent of the first file picked, and because it is static it is shared by all
   * instances.
   */
  static File lastOpenDir;
 public void actionPerformed(ActionEvent e) {
   JFileChooser fc = new JFileChooser(lastOpenDir);
   fc.setMultiSelectionEnabled(true);
  int returnVal = fc.showOpenDialog(m_mainApp.getParent());

  if (returnVal == JFileChooser.APPROVE_OPTION)
  {
   final File[] files = fc.getSelectedFiles();
   // The length check keeps files[0] from failing when the selection comes back empty.
   if (files.length != 0)
    lastOpenDir = files[0].getParentFile();

   try {
    handleAmfFiles(files);
   } catch (IOException e1) {
    e1.printStackTrace();
   }
  }

 }

 private void handleAmfFiles(File[] files) throws IOException {
  m_mainApp.g_map.clear();
  m_mainApp.g_mapWithEffect.clear();
  m_mainApp.g_mapWithAdaptedEffect.clear();
  // Reset so the column offsets of the later passes depend only on the files of this run.
  m_mainApp.g_maxWith = 0;
    placeOriginalSymbols(files);

    placeSymbolsWithOriginalEffect(files);

    placeSymbolsWithAdaptedEffect(files);
 }

 private void placeOriginalSymbols(File[] files) throws IOException {
  int currentX = 10;
  int currentY = 10;
  // Every file in this column starts at x 10; only currentY changes from one file to the next.
  for (File file : files) {
          // each file on new line
   currentFile = file;
    m_mainApp.openMF(file, -1);
    final AAMFObjectEditor[] primitiveEditors = m_mainApp.g_map.get(file).getAMFEditor().getPrimitiveEditors(false);
    Rectangle boundingRect = new Rectangle(0,0,0,0);
    for (AAMFObjectEditor primitiveEditor : primitiveEditors) {
     // The box is copied, shifted and written back, so the primitive moves by the current offsets;
     // with offsets (10, 10), a box at (5, 5) ends up at (15, 15).
     final Rectangle bb = new Rectangle(primitiveEditor.getBoundingBox());
     bb.x += currentX;
     bb.y += currentY;
     primitiveEditor.setBoundingBox(bb);
     // put in place
     final NodePresentation p = PresentationFactory.getPresentationForEditor(primitiveEditor, getDesignerDocument());
     boundingRect.add(p.getBoundingRect());
     // Tracks the rightmost edge seen so far: a presentation at x 200 with width 50 raises the
     // value to at least 250, and the next column would then begin at 350.
     m_mainApp.g_maxWith = Math.max(m_mainApp.g_maxWith, p.getBoundingRect().x + p.getBoundingRect().width);
    }
    // The next file starts 80 below the height of this file's union rectangle; a height of 40
    // gives y 120.
    currentY = boundingRect.height + 80;
   }
 }

 

  private void placeSymbolsWithOriginalEffect(File[] files) throws IOException {
   // Second column: 100 past the rightmost edge recorded by the first pass.
   int currentX = m_mainApp.g_maxWith + 100;
   int currentY = 10;
   Rectangle boundingRect = new Rectangle(0,0,0,0);
   for (File file : files) {
           // each file on new line
    currentFile = file;
    m_mainApp.openMF(file, 0);
     for (AAMFObjectEditor oe : m_mainApp.g_mapWithEffect.get(file).getAMFEditor().getPrimitiveEditors(false)) {
     final Rectangle bb = new Rectangle(oe.getBoundingBox());
     bb.x += currentX;
     bb.y += currentY;
     oe.setBoundingBox(bb);
     // put in place
     final NodePresentation p = PresentationFactory.getPresentationForEditor(oe, getDesignerDocument());
     boundingRect.add(p.getBoundingRect());
     m_mainApp.g_maxWith = Math.max(m_mainApp.g_maxWith, p.getBoundingRect().x + p.getBoundingRect().width);
    }
    currentY = boundingRect.height + 80;
   }
  }

  private void placeSymbolsWithAdaptedEffect(File[] files) throws IOException {
   int currentX = m_mainApp.g_maxWith + 100;
   int currentY = 10;
   for (File file : files) {
           // each file on new line
    currentFile = file;
    m_mainApp.openMF(file, 1);
    final AAMFObjectEditor[] primitiveEditors = m_mainApp.g_mapWithAdaptedEffect.get(file).getAMFEditor().getPrimitiveEditors(false);
    Rectangle boundingRect = new Rectangle(0,0,0,0);
    for (AAMFObjectEditor primitiveEditor : primitiveEditors) {
     final Rectangle bb = new Rectangle(primitiveEditor.getBoundingBox());
     bb.x += currentX;
     bb.y += currentY;
     primitiveEditor.setBoundingBox(bb);
     // put in place
     final NodePresentation p = PresentationFactory.getPresentationForEditor(primitiveEditor, getDesignerDocument());
     boundingRect.add(p.getBoundingRect());
     m_mainApp.g_maxWith = Math.max(m_mainApp.g_maxWith, p.getBoundingRect().width);
    }
    currentY = boundingRect.height + 80;
   }
  }

  /**
   * Set before each openMF call in all three passes, so during that call it holds the file being
   * opened. Afterwards it keeps the last file of the run.
   */
  public static File currentFile;
}
