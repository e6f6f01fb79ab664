/*
 * Interface for object-expression children that can be marked as followed by a dot.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

public interface ObjExprChild
{
  public void setHasTrailingDot();
  public boolean hasTrailingDot();
}
