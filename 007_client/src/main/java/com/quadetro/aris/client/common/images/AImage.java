package com.quadetro.aris.client.common.images;

import java.io.IOException;

/**
 * Descendant of AIconBase.
 * 
 */
public final class AImage extends com.quadetro.aris.client.common.images.AIconBase
{
  /**
   * Creates a AImage with specified resourceName.
   * @param resourceName the resourceName 
   * @throws IOException if the image with the specified resourceName cannot be read
   */
  public AImage(String resourceName) throws IOException
  {
    // The resource name is passed on unchanged. A read failure surfaces as IOException.
    super(resourceName);
  }
}
