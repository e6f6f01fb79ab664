/*
 * Options for writing a model graphic file: the encoding format, the sub-image areas and a flag
 * that forces creation.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.awt.Rectangle;

public interface IBPModelGraphicFileOptions {

  public IBPEncodingFormat getEncodingFormat();

  public Rectangle[] getSubImageAreas();

  public boolean forceCreation();

}
