package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.background.IBackgroundDrawer;
import com.quadetro.aris.common.basedesigner.background.implementation.DefaultBackgroundDrawer;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * Handler für die direkte Darstellung der Grafiken im Hintergrund.
 */
public class DefaultBackgroundLayerHandler implements IBackgroundLayerHandler {
  /**
   * dispose() nulls this reference. After that, printPage and exportMetafile can no longer reach
   * the document, while draw still works because it uses only the drawer, the image and the color.
   */
  private DesignerPane m_designerPane;
  private int m_index;
  private Color m_color;
  private Image m_image;

  private IBackgroundDrawer m_backgroundDrawer;

  /**
   * Konstruktor.
   * @param designerPane Designerpane, an das der Handler gebunden werden soll.
   */
  public DefaultBackgroundLayerHandler(DesignerPane designerPane) {
    // Defaults: the layer index is looked up for this pane, the background is white and there is
    // no image.
    this(designerPane, LayerAdministrationHelper.getBackgroundLayerIndex(designerPane), Color.white, null);
  }
  /**
   * Konstruktor.
   * @param designerPane Designerpane, an das der Handler gebunden werden soll.
   * @param index Index des Layers
   */
  public DefaultBackgroundLayerHandler(DesignerPane designerPane, int index) {
    this(designerPane, index, Color.white, null);
  }

  /**
   * Konstruktor.
   * @param designerPane Designerpane, an das der Handler gebunden werden soll.
   * @param index Index des Layers
   * @param color Hintergrundfarbe
   * @param image Hintergrundbild
   */
  public DefaultBackgroundLayerHandler(DesignerPane designerPane, int index, Color color, Image image) {
    ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");

    m_designerPane = designerPane;

    // The drawer goes through the asserting setter, so it is non-null after construction. A
    // subclass can replace it later through the same final setter.
    setBackgroundDrawer(new DefaultBackgroundDrawer());

    m_index = index;
    // Color and image are stored as given. Null is not rejected here and is passed straight on to
    // the drawer.
    m_color = color;
    m_image = image;
  }

  @Override
  public void dispose() {
    // Only the pane reference is released; drawer, color, image and index stay set.
    m_designerPane = null;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IGenericHandler#getName()
   */
  public final String getName() {
    // The name is a shared constant and the method is final, so this handler and all subclasses
    // report the same name.
    return DefaultValues.BACKGROUND_LAYER;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler#getIndex()
   */
  public int getIndex() {
    return m_index;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler#setIndex(int)
   */
  public void setIndex(int index) {
    m_index = index;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler#getBackgroundColor()
   */
  public Color getBackgroundColor() {
    return m_color;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler#setBackgroundColor(java.awt.Color)
   */
  public void setBackgroundColor(Color color) {
    m_color = color;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler#getBackgroundImage()
   */
  public Image getBackgroundImage() {
    return m_image;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler#setBackgroundImage(java.awt.Image)
   */
  public void setBackgroundImage(Image image) {
    m_image = image;
  }

  /**
   * Zeichnen auf dem Bildschirm entsprechend den aktiven Einstellungen.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.layer.IPresentationLayer#draw(com.quadetro.framework.graphics.implementation.AGraphics)
   */
  public void draw(AGraphics g) {
    // True marks screen drawing. Print and export pass false so the drawer can tell the output
    // kinds apart.
    drawImpl(true, g);
  }

  /**
   * Zeichnen der Grafik für die Übersicht.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.layer.IPresentationLayer#drawOverview(com.quadetro.framework.graphics.implementation.AGraphics)
   */
  public void drawOverview(AGraphics g) {
    //Übersicht soll keine Hintergrundfarbe anzeigen!
  }

  /**
   * Zeichnen der Grafik für Druckausgabe entsprechend den aktiven Einstellungen.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.layer.IPresentationLayer#printPage(com.quadetro.framework.graphics.implementation.AGraphics, int, java.awt.Rectangle)
   */
  public void printPage(AGraphics g, int pageIndex, Rectangle pageFormat) {
    // Print output includes this layer only when the document's print handler asks for the
    // background; otherwise nothing is drawn.
    if (getDesignerPane().getDesignerDocument().getPrintHandler().getPrintBackground() == true) {
      drawImpl(false, g);
    }
  }

  /**
   * Zeichnen der Grafik für Graphic Export entsprechend den aktiven Einstellungen.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.layer.IPresentationLayer#exportMetafile(com.quadetro.framework.graphics.implementation.AGraphics)
   */
  public void exportMetafile(AGraphics g) {
    // This follows the same rule as printing, but the export handler has its own setting, so print
    // and export can differ.
    if (getDesignerPane().getDesignerDocument().getGraphicExportHandler().getExportBackground() == true) {
      drawImpl(false, g);
    }
  }

  /**
   * Interne Zeichenmethode.
   * @param forDisplay true, wenn Zeichnen für Bildschirm, sonst false.
   * @param g Grafikobjekt.
   */
  private void drawImpl(boolean forDisplay, AGraphics g) {
    // The getters are used instead of the fields, so a subclass that overrides them changes what
    // gets drawn.
    getBackgroundDrawer().draw(forDisplay, g, getBackgroundImage(), getBackgroundColor());
  }

  /**
   * Liefert den {@link IBackgroundDrawer}, der die Klasse implementiert, um die Hintergrundfarbe zu zeichnen.
   * @return {@link IBackgroundDrawer}
   */
  public final IBackgroundDrawer getBackgroundDrawer() {
    return m_backgroundDrawer;
  }

  /**
   * Setzt den {@link IBackgroundDrawer}, der die Klasse implementiert, um die Hintergrundfarbe zu zeichnen.
   * @param backgroundDrawer {@link IBackgroundDrawer}
   */
  public final void setBackgroundDrawer(IBackgroundDrawer backgroundDrawer) {
    ADebug.Assert(backgroundDrawer != null, "Parameter \"backgroundDrawer\" darf nicht null sein!"); 

    m_backgroundDrawer = backgroundDrawer;
  }

  /**
   * Liefert das DesignerPane, auf dem die Aktion ausgeführt wird.
   * @return DesignerPane
   */
  protected final DesignerPane getDesignerPane() {
    return m_designerPane;
  }
}
