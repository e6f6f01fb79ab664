package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.basedesigner.core.ICacheable;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;

/**
 * Drawers extend ICacheable and are told apart by getDrawerID.
 */
public interface IBPObjectDrawer extends IBPDrawer, ICacheable {

  /**
   * Checks if the drawer is able to render a certain object type.
   *
   * @param occ the occurrence to draw
   * @param type The type of the object the drawable belongs to
   * @return {@code true}, if the drawer is able to render object of the given
   * type, otherwise {@code false}.
   */
  public boolean supports(IDesignerHasUnion occ, final int type);

  /**
   * initializes the drawer
   * @param occ the occurrence to draw
   * @param data the drawer data
   */
  public void init(IDesignerHasUnion occ, Object data);

  /**
   * Receives both the object and the model draw options, so drawing can depend on settings for the
   * whole model.
   */
  public void draw(IDesignerHasUnion occ, AGraphics agraphics,
          IBPObjectDrawOptions objdo, IBPModelDrawOptions modeldo);
  
  /**
   * Returns the ID of the drawer.
   *
   * @return The ID of the drawer
   */
  public String getDrawerID();

  /**
   * Returns the nearest anchor point to the given point.
   *
   * @param source The source connection occurrence
   * @param p The point
   * @param srcPt Point at the source side?
   * @return The nearest anchor point
   */
  public Point findNearestAnchorPoint(IDesignerCxnOcc source, Point p, boolean srcPt);

  /**
   * Returns the class of the data provider for this drawer.
   *
   * @return data provider class
   */
  public Class<? extends IBPObjectDrawerDataProvider> getDataProviderClass();
}
