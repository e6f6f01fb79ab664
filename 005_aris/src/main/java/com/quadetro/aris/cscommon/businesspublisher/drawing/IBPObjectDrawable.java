package com.quadetro.aris.cscommon.businesspublisher.drawing;

/**
 * An object with its own drawer and options. getType supplies the type that
 * IBPObjectDrawer.supports receives.
 */
public interface IBPObjectDrawable extends IBPDrawable {

  /**
   * Returns the {@code IBPObjectDrawer} of the object.
   *
   * @return The drawer of the object
   */
  public IBPObjectDrawer getDrawer();

  /**
   * Sets the {@code IBPObjectDrawer} for the object
   *
   * @param drawer The drawer to set for the object
   */
  public void setDrawer(final IBPObjectDrawer drawer);

  /**
   * Returns the {@code IBPObjectDrawOptions} for the object.
   *
   * @return The drawing options for the object
   */
  public IBPObjectDrawOptions getDrawOptions();

  /**
   * Sets the {@code IBPObjectDrawOptions} for the object.
   *
   * @param options The drawing options to set for the object
   */
  public void setDrawOptions(IBPObjectDrawOptions options);

  /**
   * Returns the type of the object this drawable belongs to.
   *
   * @return The type of the object
   */
  public int getType();
}
