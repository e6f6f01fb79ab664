package com.quadetro.aris.common.arisdesignerbase.arisobjects;

/**
 * Box or ellipse graphic; isEllipse tells which. Position and size are also exposed as separate
 * int components.
 */
public interface IDesignerOval extends IDesignerGfxOcc {
  /** Returns the roundness of the ellipse */
  public int getRoundness();

  /** Returns the x component of the position of the object. */
  public int getPositionX();

  /** Returns the y component of the position of the object. */
  public int getPositionY();

  /** Returns the x component of the size of the object. */
  public int getSizeX();

  /** Returns the y component of the size of the object. */
  public int getSizeY();

  /** Returns the graphic is ellipse */
  public boolean isEllipse();

  /** T if it is a filled box otherwise F */
  public boolean isShaded();

  /** T if the colorising is symbol dependant, otherwise the colors can be changed. */
  public boolean hasSymbolEffect();
  
  /** sets the fill value of the box. if b set size of the box to size of the model otherwise to the dimension the box originally */
  public void setSymbolEffect(boolean b);
}
