/*
 * Holds the IBPLayouter for an object through a getter and a setter.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPLayoutable {

  public void setLayouter(final IBPLayouter layouter);

  public IBPLayouter getLayouter();
  
}
