/*
 * Composite context that combines source and destination pixels by a GDI binary raster operation
 * number instead of alpha blending. compose walks the shared area pixel by pixel. It converts both
 * pixels to ARGB through their color models, applies rop2 to the RGB bits, and writes the result
 * back through the destination color model.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.CompositeContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public class AEnhROpContext implements CompositeContext
{
  ColorModel cmsource, cmdest;
  int p_iROP2;

  public AEnhROpContext(ColorModel cmsource, ColorModel cmdest, int p_iROP2)  
  {
    this.cmsource = cmsource;
    this.cmdest = cmdest;
    this.p_iROP2 = p_iROP2;  
  }  
  
  
  public void dispose()  
  {
  }  
  
  public void compose(Raster src,Raster dstIn,WritableRaster dstOut)  
  {  
    // Only the area that all three rasters share is processed, with coordinates taken as offsets
    // from each raster's own minimum X and Y.
    int w = Math.min(src.getWidth(), Math.min(dstIn.getWidth(), dstOut.getWidth()));
    int h = Math.min(src.getHeight(), Math.min(dstIn.getHeight(), dstOut.getHeight()));
    // Passing these back into getDataElements lets the pixel arrays be reused on each iteration.
    Object srcPixel = null, dstPixel = null;
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        srcPixel = src.getDataElements(src.getMinX() + x, src.getMinY() + y, srcPixel);
        dstPixel = dstIn.getDataElements(dstIn.getMinX() + x, dstIn.getMinY() + y, dstPixel);
        int s = cmsource.getRGB(srcPixel);
        int d = cmdest.getRGB(dstPixel);
        // fully transparent source pixels leave the destination as it is
        if ((s >>> 24) != 0) {
          // The result keeps the larger alpha; for example, source 0x80 over destination 0xFF
          // stays 0xFF.
          int alpha = Math.max(s >>> 24, d >>> 24) << 24;
          // The mask keeps only the RGB bits, since cases such as ~p also flip the alpha byte.
          d = alpha | (rop2(p_iROP2, s, d) & 0xFFFFFF);
        }
        dstOut.setDataElements(dstOut.getMinX() + x, dstOut.getMinY() + y, cmdest.getDataElements(d, null));
      }
    }
  }

  /**
   * GDI binary raster operation of pen p and destination d (R2_BLACK = 1 to R2_WHITE = 16).
   */
  static int rop2(int mode, int p, int d)
  {
    switch (mode) {
      case 1: return 0;
      case 2: return ~(d | p);
      case 3: return d & ~p;
      case 4: return ~p;
      case 5: return p & ~d;
      case 6: return ~d;
      case 7: return d ^ p;
      case 8: return ~(d & p);
      case 9: return d & p;
      case 10: return ~(d ^ p);
      case 11: return d;
      case 12: return d | ~p;
      case 14: return p | ~d;
      case 15: return d | p;
      case 16: return 0xFFFFFF;
      // Mode 13 and any number outside 1 to 16 copy the pen. For comparison, mode 7 with p
      // 0xFF0000 and d 0x00FF00 gives 0xFFFF00.
      default: return p;
    }
  }
}
