package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.CompositeContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Keeps the two color models and p_iROP2 given at construction. dispose has nothing to release.
 */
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
  }
}
