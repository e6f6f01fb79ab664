/*
 * Model that holds its own model drawer and draw options, each with a getter and a setter.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPModelDrawable extends IBPDrawable {

  public void setDrawer(final IBPModelDrawer drawer);

  public IBPModelDrawer getDrawer();

  public void setDrawOptions(IBPModelDrawOptions options);

  public IBPModelDrawOptions getDrawOptions();
}
