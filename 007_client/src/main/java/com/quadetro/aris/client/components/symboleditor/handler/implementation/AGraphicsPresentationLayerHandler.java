/*
 * Draws and exports the symbol editor's presentation layer with two additions to the base
 * behaviour. After normal drawing it paints the symbol editor's selection rectangle. With several
 * selected presentations it paints one frame around that rectangle; with a single node it paints a
 * tracker around that node. During metafile export it hides the presentation holding the
 * document's explicit inner bounding box editor, runs the base export, and then restores
 * visibility from the undo data.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;

import java.awt.Rectangle;

public class AGraphicsPresentationLayerHandler extends DefaultPresentationLayerHandler
{

  public AGraphicsPresentationLayerHandler(DesignerPane designerPane)
  {
    super(designerPane);
  }

  public AGraphicsPresentationLayerHandler(DesignerPane pane, int layer)
  {
    super(pane, layer);
  }

  @Override
  public void draw(AGraphics agraphics)
  {
   
    // Base drawing comes first, so the selection frame is painted on top of the presentations.
    super.draw(agraphics);

    // also draw the untracked selection like a tracked selection
    Rectangle r = SymbolEditor.getSelectionRect(getDesignerPane().getDesignerDocument());
    if (r != null)
    {
      ISelectionController ctrl = getDesignerPane().getDesignerDocument().getSelectionController();

      // For a multi-selection a throwaway NodePresentation with a DefaultNodeHandler over the
      // rectangle is built only so its selection draw handler can paint one frame around
      // everything.
      if (ctrl.getSelectedPresentationsCount() > 1)
      {
        NodePresentation np = new NodePresentation();
        np.registerHandler(new DefaultNodeHandler(np, r));
        np.setDesignerDocument(getDesignerPane().getDesignerDocument());
        np.getSelectionDrawHandler().draw(agraphics);
      }
      else
      {
        // This branch reads entry 0 and casts it to NodePresentation, so it needs exactly one
        // selected node presentation.
        NodePresentation np = (NodePresentation)ctrl.getSelectedPresentations()[0];
        NodeTracker tr = new NodeTracker(np);
        tr.draw(agraphics);
      }
    }
  }

  @Override
  public void exportMetafile(AGraphics g)
  {

    Presentation pRemove = null;
    IHandlerUndoData undoData = null;
    DesignerDocument doc = getDesignerPane().getDesignerDocument();
    Presentation[] pres = doc.getPresentationController().getPresentations(true);

    // The cast requires the document's meta-info handler to be an
    // AGraphicsDocumentMetaInfoHandler; its explicit inner bounding box editor is the object to
    // exclude from export.
    AAMFRectangleEditor boundingBox = ((AGraphicsDocumentMetaInfoHandler)doc.getMetaInfoHandler()).getAMFEditor()
            .getExplizitInnerBoundingBoxEditor();
    for (int i = 0; i < pres.length; i++)
    {
      Presentation cur = pres[i];
      if (cur.getNativeDataHandler() instanceof AGraphicsNativeDataHandler)
      {
        // A presentation is found by equality between its AMF editor and the bounding box editor;
        // its undo data is kept so visibility can be put back after export.
        if ((((AGraphicsNativeDataHandler)cur.getNativeDataHandler()).getAMFObjectEditor()).equals(boundingBox))
        {
          undoData = cur.getVisibilityHandler().setVisible(false, InvisibilityCause.NOT_SET);
          pRemove = cur;
        }
      }
    }
    // The export runs while the bounding box presentation is hidden, so that shape is left out of
    // the exported metafile.
    super.exportMetafile(g);

    if (pRemove != null)
    {
      // Restoration runs only when a match was hidden, using the undo data from setVisible rather
      // than forcing the presentation visible.
      pRemove.getVisibilityHandler().undoSetVisible(undoData);
    }
  }
}
