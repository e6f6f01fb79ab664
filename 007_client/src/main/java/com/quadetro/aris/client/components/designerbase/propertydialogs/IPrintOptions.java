/*
 * Print options based on IBaseOptions, set together by setPrintOptions: black-and-white printing,
 * landscape orientation and a short print scale, each with its own getter.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

public abstract interface IPrintOptions
  extends IBaseOptions
{
  public abstract void setPrintOptions(boolean blackWhitePrinting, boolean orientationLandscape, short printScale);
  
  public abstract boolean getBlackWhitePrinting();
  
  public abstract boolean getPrintOrientationLandscape();
  
  public abstract short getPrintScale();
}
