/*
 * Provides static helpers that render drawing callbacks into off-screen images and paint those
 * images back onto a target graphics context. The effect path sizes an image from the target's
 * bounds, scale and clip, and lets an AEffectDrawable draw into it and post-process it. It then
 * draws the result back at device resolution and also returns it. The AEnhGraphics path builds a
 * shape image and a black/white mask and draws both through raster-op composites. The mutable
 * static factor sets the resolution of the colour-gradient variant.
 */
package com.quadetro.framework.graphics.implementation;

import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhROp;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

public final class ABufferedImageHelper {

  /**
   * Read by drawAsImageColorGradient at each call, so changing it affects every later call in the
   * process; the computed image sizes are integer-divided by it, so it must not be zero.
   */
  public static int factor = 1;

  private ABufferedImageHelper() {
    // helper class: not allowed to instatiate
  }

  /**
   * The image is compatible with the default screen configuration; GraphicsEnvironment throws
   * HeadlessException for the screen device in headless mode.
   */
  public static BufferedImage createBufferedImage(final int width, final int height, final int transparency) {
    final GraphicsConfiguration configuration = getConfiguration();

    return configuration.createCompatibleImage(width, height, transparency);
  }

  public static BufferedImage createBufferedImage(final Rectangle parRectangle) {
    // Only the size is used; the rectangle's location is ignored.
    return createBufferedImage(parRectangle.getSize());
  }

  public static BufferedImage createBufferedImage(final Dimension parDimension) {
    return createBufferedImage(parDimension.width, parDimension.height, Transparency.TRANSLUCENT);
  }

  public static BufferedImage createBufferedImage(final BufferedImage parImage) {
    // Copies size and transparency only; no pixels are copied.
    return createBufferedImage(parImage.getWidth(), parImage.getHeight(), parImage.getTransparency());
  }

  public static BufferedImage drawAsImage(
      final AGraphics parGraphics2D,
      final Rectangle parBounds,
      final AEffectDrawable parEffectDrawable) {

    // The scale factors are the diagonal entries of the current transform, so rotation or shear
    // terms play no part in sizing.
    return drawAsImage(
        parGraphics2D,
        parBounds,
        parGraphics2D.getTransform().getScaleX(),
        parGraphics2D.getTransform().getScaleY(),
        parEffectDrawable);
  }

  public static BufferedImage drawAsImage(
      final AGraphics parGraphics2D,
      final Rectangle parBounds,
      final double parScaleX,
      final double parScaleY,
      final AEffectDrawable parEffectDrawable) {

    final Rectangle imageBounds = computeImageBounds(parGraphics2D, parBounds, parScaleX, parScaleY);

    // A null result means the scaled width or height came out at zero or below, and nothing was
    // drawn.
    if (imageBounds == null) {
      return null;
    }

    try {

      // increase the size of the image to not cut the shadow at the edge
      imageBounds.width += parEffectDrawable.getOffset();
      imageBounds.height += parEffectDrawable.getOffset();

      // The graphics is disposed before applyEffect runs, so the effect sees the finished pixels.
      final BufferedImage bufferedImage = createBufferedImage(imageBounds);

      final Graphics2D g2d = bufferedImage.createGraphics();
      initImageGraphics(parGraphics2D, g2d, imageBounds.getLocation());

      parEffectDrawable.draw(new AGraphics2D(g2d, true));

      g2d.dispose();

      final BufferedImage effectBufferedImage = parEffectDrawable.applyEffect(bufferedImage);

      // Besides being returned, the processed image is drawn onto parGraphics2D here, with the
      // source read starting at the offset.
      ABufferedImageHelper.drawImageCorrectScaled(parGraphics2D, imageBounds.getLocation(), effectBufferedImage, parEffectDrawable.getOffset());

      return effectBufferedImage;
    } catch (final Throwable t) {
      t.printStackTrace();
    }

    return null;
  }

  public static BufferedImage drawAsImage(
      final Rectangle parBounds,
      final IDrawable parDrawable) {

    try {
      final BufferedImage bufferedImage = createBufferedImage(parBounds);

      final Graphics2D g2d = (Graphics2D) bufferedImage.getGraphics();

      // Shifts drawing so the top-left of parBounds lands on pixel (0,0); no scale is set, so one
      // unit is one pixel and anything outside the bounds falls off the image.
      g2d.setTransform(AffineTransform.getTranslateInstance(-parBounds.x, -parBounds.y));

      parDrawable.draw(g2d);

      g2d.dispose();

      return bufferedImage;
    } catch (final Throwable t) {
      t.printStackTrace();
    }

    return null;
  }
  
  public static interface IDrawable {
    void draw(final Graphics2D parGraphics2D);
  }

  public static void drawAsImageColorGradient(final AEnhGraphics parGraphics2D, final Rectangle parBounds, final IDrawable parDrawable) {
    drawAsImageWithScaleFactor(parGraphics2D, parBounds, parDrawable, factor);
  }
  
  public static void drawAsImage(final AEnhGraphics parGraphics2D, final Rectangle parBounds, final IDrawable parDrawable) {
    drawAsImageWithScaleFactor(parGraphics2D, parBounds, parDrawable, 1);
  }
  
  private static void drawAsImageWithScaleFactor(final AEnhGraphics parGraphics2D, final Rectangle parBounds, final IDrawable parDrawable, final int parScaleFactor) {
    
    // Example with width 100, |scaleX| 2 and factor 1: round(200 + 10) = 210 pixels; with factor 2
    // the integer division gives 105. The 10-pixel margin is added before dividing.
    int width = (int) Math.round(parBounds.getWidth() * Math.abs(parGraphics2D.getTransform().getScaleX()) + 10) / parScaleFactor;
    int height = (int) Math.round(parBounds.getHeight() * Math.abs(parGraphics2D.getTransform().getScaleY()) + 10) / parScaleFactor;
    
    // Zero only occurs when the factor exceeds the rounded size; the unscaled bounds size is then
    // used instead.
    if (width == 0 || height == 0) {
      width = parBounds.width;
      height = parBounds.height;
    }
    
    //draw shape as alpha-buffered image
    final BufferedImage shapeImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    final Graphics2D g2d = shapeImage.createGraphics();
    g2d.transform(AGraphicsHelper.getCorrectionTransformation(new Rectangle(0, 0, width, height), parBounds));
    parDrawable.draw(g2d);
    g2d.dispose();
    shapeImage.flush();
    
    //create alpha-mask for drawing
    final BufferedImage maskImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        // Only fully transparent pixels (ARGB value 0) count as background: they turn white in the
        // shape image and black in the mask, while every drawn pixel is white in the mask.
        if (shapeImage.getRGB(x, y) == 0) {
          shapeImage.setRGB(x, y, Color.WHITE.getRGB());
          maskImage.setRGB(x, y, Color.BLACK.getRGB());
        } else {
          maskImage.setRGB(x, y, Color.WHITE.getRGB());
        }
      }
    }
    
    //adjust size so that everything is drawn within the bounds
    Rectangle bounds = new Rectangle(parBounds);
    bounds.width += 2;
    bounds.height += 2;
    
    //draw everything to graphics
    final Composite composite = parGraphics2D.getComposite();
    parGraphics2D.setComposite(new AEnhROp(15));
    parGraphics2D.drawImage(maskImage, bounds.x, bounds.y, bounds.width, bounds.height, null);
    parGraphics2D.setComposite(new AEnhROp(9));
    parGraphics2D.drawImage(shapeImage, bounds.x, bounds.y, bounds.width, bounds.height, null);
    parGraphics2D.setComposite(composite);
  }

  private static Rectangle computeImageBounds(
      final AGraphics parGraphics2D,
      final Rectangle parBounds,
      final double parScaleX,
      final double parScaleY) {

    // Example: width 100 at scale 2 gives 200; with a clip 50 wide, 200 > 100, so the width is cut
    // to 100 and x moves to the clip's x.
    int imageWidth = (int) (parBounds.width * parScaleX);
    int imageHeight = (int) (parBounds.height * parScaleY);

    if (imageWidth <= 0 || imageHeight <= 0) {
      return null;
    }

    int x = parBounds.x;

    if (parGraphics2D.getClipBounds() != null
        && imageWidth > parGraphics2D.getClipBounds().width * parScaleX) {

      imageWidth = (int) (parGraphics2D.getClipBounds().width * parScaleX);
      x += parGraphics2D.getClipBounds().x - parBounds.x;
    }

    int y = parBounds.y;

    if (parGraphics2D.getClipBounds() != null
        && imageHeight > parGraphics2D.getClipBounds().height * parScaleY) {

      imageHeight = (int) (parGraphics2D.getClipBounds().height * parScaleY);
      y += parGraphics2D.getClipBounds().y - parBounds.y;
    }
    return new Rectangle(x, y, imageWidth, imageHeight);
  }

  private static GraphicsConfiguration getConfiguration() {
    final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    final GraphicsDevice gs = ge.getDefaultScreenDevice();

    return gs.getDefaultConfiguration();
  }

  private static void initImageGraphics(final AGraphics parGraphics2D, final Graphics2D parImageGraphics, final Point parImageOffset) {

    // Scaling before translating means a point p maps to scale × (p − offset), so the image offset
    // lands on the image origin.
    parImageGraphics.scale(parGraphics2D.getTransform().getScaleX(), parGraphics2D.getTransform().getScaleY());
    parImageGraphics.translate(-parImageOffset.x, -parImageOffset.y);
  }

  public abstract static class AEffectDrawable {

    public abstract void draw(AGraphics g2d);

    public BufferedImage applyEffect(final BufferedImage parImage) {
      return parImage;
    }

    public int getOffset() {
      return 0;
    }
  }

  private static void drawImageCorrectScaled(
      final AGraphics parGraphics2D,
      final Point parBounds,
      final BufferedImage parImage,
      final int parOffset) {

    final AffineTransform backupAt = parGraphics2D.getTransform();

    final AffineTransform normalScale = parGraphics2D.getTransform();
    final double scaleX = normalScale.getScaleX();
    final double scaleY = normalScale.getScaleY();
    // Undoes the scale so coordinates below are device pixels; with scale 2, location (10,5) and
    // offset 4, the destination starts at (20,10) and the source at (8,8).
    normalScale.scale(1 / scaleX, 1 / scaleY);
    parGraphics2D.setTransform(normalScale);

    final int dx1 = (int) Math.floor((scaleX) * parBounds.x);
    final int dy1 = (int) Math.floor((scaleY) * parBounds.y);
    final int dx2 = getBoundingRect(parImage).width;
    final int dy2 = getBoundingRect(parImage).height;

    parGraphics2D.drawImage(
        parImage,
        dx1,
        dy1,
        dx1 + dx2,
        dy1 + dy2,
        (int) (parOffset * scaleX),
        (int) (parOffset * scaleY),
        dx2 + (int) (parOffset * scaleX),
        dy2 + (int) (parOffset * scaleY),
        null);

    // Restores the caller's transform captured before the scale was undone.
    parGraphics2D.setTransform(backupAt);
  }

  public static Rectangle getBoundingRect(final BufferedImage parImage) {
    return new Rectangle(getBounds(parImage));
  }

  public static Dimension getBounds(final BufferedImage parImage) {
    return new Dimension(parImage.getWidth(), parImage.getHeight());
  }

  /**
   * Example: pen width 3 moves x and y back by 6 and grows each side by 12 + 15 + the shadow
   * kernel size for that axis's scale. A null pen counts as width 0.
   */
  public static Rectangle computeImageBoundsIncShadow(final AGraphics parG2D, final Rectangle parBounds, final AGraphicsPen parBorderPen) {

    final int penWidth = parBorderPen == null ? 0 : parBorderPen.getWidth();
    final Rectangle shadowBounds = new Rectangle(
        parBounds.getBounds().x - penWidth * 2,
        parBounds.getBounds().y - penWidth * 2, 
        parBounds.getBounds().width + penWidth * 4 + 15 + AGraphics.createShadowKernelSize((float) parG2D.getTransform().getScaleX()),
        parBounds.getBounds().height + penWidth * 4 + 15 + AGraphics.createShadowKernelSize((float) parG2D.getTransform().getScaleY()));

    return shadowBounds;
  }
}
