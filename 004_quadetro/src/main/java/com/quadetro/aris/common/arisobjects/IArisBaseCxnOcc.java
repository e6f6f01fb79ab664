/*
 * Drawn occurrence of a connection definition between two connectable occurrences. Its route is an
 * array of inflexion points, and a flag marks whether the route is orthogonal.
 */
package com.quadetro.aris.common.arisobjects;

import java.awt.Point;


public interface IArisBaseCxnOcc extends IArisConnectableOcc
{

  public IArisBaseCxnDef getIArisBaseCxnDef();

  public Point[] getInflexionPoints();

  public void setInflexionPoints(Point[] newInflexionPoints);

  public boolean getIsOrthogonal();

  public void setIsOrthogonal(boolean isOrthogonal);

  public IArisConnectableOcc getIArisConnectableSource();

  public IArisConnectableOcc getIArisConnectableTarget();
}
