package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;

/**
 * Common base of connection occurrences. Two point accessors exist. getCopyOfPoints is documented
 * as a copy, but getPoints is not. Edit points on a copy and store them with setPoints.
 * setRightAngles(false) gives rounded corners. The source and target are only typed as connectable
 * occurrences here; IDesignerCxnOcc narrows them to objects.
 */
public interface IDesignerCxnOccBase extends IDesignerConnectableOcc {
  /** Returns the connector's type */
  public int getTypeNum();

  /** Returns the connector's pen */
  public AGraphicsPen getPen();

  /**
   * return the connector's design property inactive (greyed)
   * true - greyed.
   * false - not greyed.
   */
  public boolean isInactive();

  /** sets whether it should be drawn grey. */
  public void setInactive(boolean inactive);

  /** sets the pen. */
  public void setPen(AGraphicsPen pen);

  /** Sets the polygonal line points. */
  public void setPoints(Point[] array);

  /** Returns a copy of the points. */
  public Point[] getCopyOfPoints();

  /** Returns the point array. */
  public Point[] getPoints();

  /** Returns the default attribute ports. */
  public IDesignerAttrOcc[] getDefaultAttrOccs();

  /** returns whether this connector has right angle corners. */
  public boolean getRightAngles();

  /** sets the angles: true: corners have a right angle, false: corners are rounded */
  public void setRightAngles(boolean isRight);

  /**
   * return the connector's design property semi-transparent.
   * true - semi-transparent.
   * false - opaque.
   */
  public boolean getIsTransparent();

  /**
   * set the connector's design property semi-transparent.
   * true - semi-transparent.
   * false - opaque.
   */
  public void setIsTransparent(boolean isTransparent);

  /**
   * return the design-property embedding graphical link.
   * <br>true - graphical link causes embedding.
   * <br>false - graphical link does not cause embedding.
   * <br>If the design property embedding and the selection-design-mode
   * "link/embedding" are set concurrently and the design property embedding of
   * a link is set to false, then this link is not handled!
   */
  public boolean getIsEmbedding();
  
  /**
   * set property graphical link.
   * true - graphical link causes embedding.
   * false - graphical link does not cause embedding.
   * @param isEmb
   */
  public void setIsEmbedding(boolean isEmb);

  /** Returns the source occurrence */
  public IDesignerConnectableOcc getDesignerSource();

  /** Returns the target occurrence */
  public IDesignerConnectableOcc getDesignerTarget();
}
