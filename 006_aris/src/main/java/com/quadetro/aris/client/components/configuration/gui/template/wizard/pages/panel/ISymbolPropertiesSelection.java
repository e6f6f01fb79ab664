package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

/**
 * Settings of the current template selection. The scale getters and hasShade return -1 when the
 * selected templates differ, and the panel treats 0 from the is...Configured methods as not
 * configured.
 */
interface ISymbolPropertiesSelection extends ILinePropertiesSelection
{

  /**
   * @param brush
   */
  public void setFillProperties(AGraphicsBrush brush);

  /**
   * @return AGraphicsBrush
   */
  public AGraphicsBrush getFillProperties();

  public int isFillColorConfigured();

  public void setFillColorNotConfigured();

  /**
   * @param scale
   */
  public void setXScale(int scale);

  /**
   * @param scale
   */
  public void setYScale(int scale);

  /**
   * @return -1 if the selected templates have different x scale values
   */
  public int getXScale();

  /**
   * @return -1 if the selected templates have different y scale values
   */
  public int getYScale();

  public int isScaleConfigured();

  public void setScaleNotConfigured();

  /**
   * @return 1 if shade is configured, 0 if configured to do not use shade and -1 for multiselection
   */
  public int hasShade();

  /**
   * @param shade
   */
  public void setShade(boolean shade);

  /**
   * @return int
   */
  public int isShadeConfigured();

  public void setShadeNotConfigured();

}
