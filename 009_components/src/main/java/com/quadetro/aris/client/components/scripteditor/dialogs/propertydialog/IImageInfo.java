package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import java.awt.Dimension;

/**
 * Image facts a page can query: original pixel size and fixed positioning.
 */
public interface IImageInfo
{
  /**
   * return the original size of the image 
   * @return the original size of the image 
   */
  public Dimension getOriginalImageSize();
  
  /**
   * check if the image has a fix position assigned
   * @return true if the image has a fix position
   */
  public boolean hasFixPosition();
}
