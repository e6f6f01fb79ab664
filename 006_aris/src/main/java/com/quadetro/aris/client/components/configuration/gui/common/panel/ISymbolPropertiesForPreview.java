/*
 * Extends the line preview properties with fill, percent scaling and a shade flag; the preview
 * panel treats null or -1 as unknown and shows no preview.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

public interface ISymbolPropertiesForPreview extends ILinePropertiesForPreview
{
  public AGraphicsBrush getFillColorPropertiesForPreview();
  public Integer getXScaleForPreview();
  public Integer getYScaleForPreview();
  public Integer hasShadeForPreview();
}
