package com.quadetro.aris.client.basecomponents.basedesigner.graphicexport;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILayerAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The GraphicExportHelper contains methods which create
 * graphic representations of a DesignerDocument.
 */
public class GraphicExportHelper {

  /**
   * Creates a graphic output of the <code>DesignerPane</code> in the required format.
   * 
   * @param designerPane The source of the graphic export 
   * @param graphicFormat The destination's format
   * @param os The targeted {@link OutputStream}
   * @throws IOException If the graphic creation failed
   */
  public static void createGraphic(DesignerPane designerPane, GraphicFormat graphicFormat, OutputStream os) throws IOException{
    // Each GraphicFormat constant needs a case here; a constant without one leaves the stream
    // untouched and raises no error. A null format throws NullPointerException from the switch.
    switch(graphicFormat){
      case EMF: createVectorGraphic(designerPane, os); break;
      case JPG:
      case PNG: createBitmapGraphic(designerPane, graphicFormat, os); break;
    }
  }
  
  /**
   * Creates a bitmap graphic with the given <code>GraphicFormat</code>.<br>
   * The result will be an image drawn at a zoom of 100 percent. 
   * 
   * @param designerPane The source of the graphic export
   * @param graphicFormat The destination's format
   * @param os The targeted {@link OutputStream}
   * @throws IOException If the graphic creation failed
   */
  private static void createBitmapGraphic(DesignerPane designerPane, GraphicFormat graphicFormat, OutputStream os) throws IOException{
    Rectangle rect = getDrawingRectangle(designerPane, false);
    // For a whole-model export the width and height are reduced by the origin, as in the extent
    // computed in the Dimension overload: x=50 and width=850 give a width of 800. A selection
    // rectangle is used as returned.
    if(!designerPane.getDesignerDocument().getGraphicExportHandler().getExportOnlySelection()){
      rect.width -= rect.x;
      rect.height -= rect.y;
    }
    
    // The image grows by the largest lane header control width and height, so it covers those
    // controls too.
    final int laneHeaderCtrlWidth = LaneHeaderControlHelper.getLaneHeaderControlMaxWidth(designerPane.getDesignerDocument());
    final int laneHeaderCtrlHeight = LaneHeaderControlHelper.getLaneHeaderControlMaxHeight(designerPane.getDesignerDocument());
    rect.width += laneHeaderCtrlWidth;
    rect.height += laneHeaderCtrlHeight;
    
    // grow adds the offset on every side: x and y move 10 left and up, and width and height each
    // grow by 20, leaving a margin around the model.
    int offset = 10;
    rect.grow(offset, offset);
    
    final int zoom = 100;
    // JPEG stores no alpha channel, so only PNG gets an ARGB image and JPG is rendered into plain
    // RGB.
    final int imageType = graphicFormat == GraphicFormat.PNG ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
    
    APair tuple = AModelDrawer.getImageAndGraphicsForModelDrawing(zoom, rect.getSize(), imageType, rect);
    AGraphics2D aGraphics = (AGraphics2D)tuple.getSecond();
    // zoom / 100.0 is 1.0, so the model is drawn at the 100 percent scale of the pane's logical
    // units per inch.
    aGraphics.setStandardScale(zoom / 100.0, designerPane.getLogUnitsPerInch());
    // Clipping to the rectangle keeps drawing inside the image area.
    aGraphics.clip(rect);
    
    drawModel(designerPane, aGraphics);
    
    // The first element of the pair is written only after drawing into the second has finished.
    ImageIO.write((RenderedImage)tuple.getFirst(), graphicFormat.getFormatNameForImageIO(), os);
  }
  
  /**
   * Creates an emf graphic.
   * 
   * @param designerPane The source of the graphic export
   * @param os The targeted {@link OutputStream}
   * @throws IOException If the graphic creation failed
   */
  private static void createVectorGraphic(DesignerPane designerPane, OutputStream os) throws IOException{
    // The vector export uses this rectangle unchanged: no origin subtraction, lane header room or
    // margin as in the bitmap path.
    Rectangle rect = getDrawingRectangle(designerPane, true);
    
    AEnhGraphics eg = new AEnhGraphics();
    eg.setBounds(rect);
    // Scale 1 matches the 100 percent zoom of the bitmap export.
    eg.setStandardScale(1, designerPane.getLogUnitsPerInch());
    
    drawModel(designerPane, eg);
    
    eg.saveMetafile(os);
  }
  
  /**
   * Draws the given <code>DesignerPane</code>'s model to the given {@link AGraphics}.
   * 
   * @param designerPane The source of the graphic export
   * @param aGraphics The destination. The given {@link AGraphics} contains all necessary information about how to draw elements
   */
  private static void drawModel(DesignerPane designerPane, AGraphics aGraphics){
    ILayerAdministrationController ctrl = designerPane.getLayerAdministrationController();
    if(!designerPane.getDesignerDocument().getGraphicExportHandler().getExportOnlySelection()){
      // Only a whole-model export applies the controller's print/export translation. It must run
      // before exportMetafile so the drawing is affected by it.
      ctrl.translateOnPrintOrExport(aGraphics);
    }
    ctrl.exportMetafile(aGraphics);
  }
  
  /**
   * Creates a bitmap graphic of the <code>DesignerPane</code> using the given {@link Dimension}.
   * 
   * @param designerPane The source of the graphic export
   * @param dim The destination size
   * @return The raster resultrepresentation
   */
  public static BufferedImage createBitmapGraphic(DesignerPane designerPane, Dimension dim){
    BufferedImage bi = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2d = (Graphics2D)bi.getGraphics();
    AGraphics aGraphics = new AGraphics2D(g2d, true);
    
    IBackgroundLayerHandler layerHandler = designerPane.getBackgroundLayerHandler();
    // Without a background layer handler the fill uses the graphics' current color.
    if(layerHandler != null){
      aGraphics.setColor(layerHandler.getBackgroundColor());
    }
    Rectangle bounds = new Rectangle(dim.width, dim.height);
    aGraphics.fill(bounds);
    // Fill comes before clip, so the whole dim area is painted before drawing is limited to it.
    aGraphics.clip(bounds);
    
    Rectangle rectDiagram = getDrawingRectangle(designerPane, false);
    // An empty diagram returns the image with only its background.
    if(rectDiagram.width <= 0 || rectDiagram.height <= 0){
      return bi;
    }
    
    //diagram extent up to the bottom right corner; a selection rectangle is used as returned (as in the format overload)
    Rectangle rectExtent = new Rectangle(rectDiagram.getSize());
    if(!designerPane.getDesignerDocument().getGraphicExportHandler().getExportOnlySelection()){
      rectExtent.setSize(rectDiagram.width - rectDiagram.x, rectDiagram.height - rectDiagram.y);
    }
    // The longer side drives scaling; above pixelMax getScaleRatio no longer depends on the
    // diagram size.
    int diagramLength = Math.max(rectExtent.width, rectExtent.height);
    final int pixelMax = 2400;
    int paintDimLength = Math.max(dim.width, dim.height);
    double scale = getScaleRatio(diagramLength, paintDimLength, pixelMax);
    AffineTransform scaleTrans = aGraphics.calcScale(scale, designerPane.getLogUnitsPerInch());
    Rectangle newBounds = scaleTrans.createTransformedShape(rectExtent).getBounds();
    
    //try to create image in aspect ratio
    int division = 1;
    boolean sizeIsGreatEnough = false;
    BufferedImage resizeImg = null;
    // On OutOfMemoryError the image is retried with each side divided by 3, 9, 27 and then 81;
    // once the divisor passes 81 the loop ends without another attempt.
    while(!sizeIsGreatEnough){
      try {
        resizeImg = new BufferedImage(newBounds.width / division, newBounds.height / division, BufferedImage.TYPE_INT_RGB);
        sizeIsGreatEnough = true;
      } catch (OutOfMemoryError e) {
        division *= 3;
        if(division > 81){
          sizeIsGreatEnough = true;
        }
      }
    }
    Graphics2D resizeG2d = (Graphics2D)resizeImg.getGraphics();
    AGraphics resizeGfx = new AGraphics2D(resizeG2d, true);
    
    if(layerHandler != null){
      resizeGfx.setColor(layerHandler.getBackgroundColor());
    }
    Rectangle resizeBounds = new Rectangle(resizeImg.getWidth(), resizeImg.getHeight());
    resizeGfx.fill(resizeBounds);
    resizeGfx.clip(resizeBounds);
    
    resizeGfx.setStandardScale(scale / division, designerPane.getLogUnitsPerInch());
    // Shifting by the diagram origin maps the top left model point to pixel (0,0) of the
    // intermediate image.
    resizeGfx.translate(-rectDiagram.x, -rectDiagram.y);
    
    ILayerAdministrationController ctrl = designerPane.getLayerAdministrationController();
    if(!designerPane.getDesignerDocument().getGraphicExportHandler().getExportOnlySelection()){
      // Same order as in drawModel: the export translation is applied before exportMetafile.
      ctrl.translateOnPrintOrExport(resizeGfx);
    }
    ctrl.exportMetafile(resizeGfx);
    
    //translate to middle of image
    int xOffset = 0;
    int yOffset = 0;
    // Only diagrams shorter than pixelMax are centered: dim 200x100 with newBounds 120x60 gives
    // offsets 40 and 20. Longer ones are drawn at the top left corner.
    if(diagramLength < pixelMax){
      xOffset = (dim.width - newBounds.width) / 2;
      yOffset = (dim.height - newBounds.height) / 2;
    }
    
    g2d.drawImage(resizeImg, xOffset, yOffset, newBounds.width, newBounds.height, null);
    return bi;
  }
  
  /**
   * Creates a jpeg compressed version of the given image.
   * 
   * @param img The source of the jpeg creation
   * @return The compressed representation
   * @throws IOException If the creation failed
   */
  public static OutputStream getJPEGGraphic(BufferedImage img) throws IOException{
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The returned stream is this ByteArrayOutputStream holding the JPEG bytes; callers need that
    // type to read them.
    ImageIO.write(img, "jpg", baos);
    return baos;
  }
  
  /**
   * Scales the image using bilinear interpolation.
   * 
   * @param sourceImage Source of the scaling
   * @param newSize Destination size
   * @return The scaled image
   */
  public static BufferedImage resizeImage(BufferedImage sourceImage, Dimension newSize){
    // The result is always TYPE_INT_RGB, so any alpha of the source is dropped.
    BufferedImage resized = new BufferedImage(newSize.width, newSize.height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2d = resized.createGraphics();
    g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    g2d.drawImage(sourceImage, 0, 0, newSize.width, newSize.height, null);
    return resized;
  }
  
  /**
   * Gets the drawing rectangle of the given <code>DesignerPane</code>'s diagram.
   * 
   * @param designerPane The source 
   * @param considerPrintable <code>true</code> for the vector graphic export, <code>false</code> for bitmap exports
   * @return The bounds of the designerpane's model
   */
  private static Rectangle getDrawingRectangle(DesignerPane designerPane, boolean considerPrintable) {
    // Passes the pane's export-only-selection flag, so a selection export measures only the
    // selection.
    return PresentationHelper.getDrawingRectForGraphicExport(designerPane.getDesignerDocument(), false, designerPane.getDesignerDocument().getGraphicExportHandler().getExportOnlySelection(), considerPrintable);
  }
  
  /**
   * Gets a scaleration for scaling a given diagram size (contained in the diagramLength) to the paintLength.
   * 
   * @param diagramLength length of the drawing diagram
   * @param paintLength paint area rectangle
   * @param pixelMax maximum pixel length
   * @return the designated scale ratio
   */
  private static double getScaleRatio(int diagramLength, int paintLength, double pixelMax){
    // Result is paintLength / 1000 * pixelMax / diagramLength up to pixelMax and paintLength /
    // 1000 above it. With paintLength 200 and pixelMax 2400: diagramLength 1200 gives 0.4, 2400
    // and 4800 give 0.2. Both branches meet at pixelMax. A diagramLength of 0 yields an infinite
    // ratio.
    double d = paintLength / 1000.0; 
    if(diagramLength > pixelMax){
      return d;
    }
    if(diagramLength > pixelMax){
      return d;
    }
    double scaleRatio = pixelMax / (1.0 / d);
    scaleRatio = diagramLength / scaleRatio;
    return 1.0 / scaleRatio;
  }
}
