/*
 * Attribute-owning lane with a lane type whose horizontal extent is set by x position and width.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisLane extends IArisAttrDefObject
{
  public int getWidth();

  public void setBounds(int x, int width);

	public int getLaneType();
}
