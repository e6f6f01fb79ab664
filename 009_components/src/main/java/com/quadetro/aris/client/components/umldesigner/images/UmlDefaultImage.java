/*
 * Default UML icon loaded from the UMLIMAGE file; its type identifies fallback icons.
 */
package com.quadetro.aris.client.components.umldesigner.images;

import java.io.IOException;

class UmlDefaultImage extends UmlImage
{
  /**
   * Defaultkonstruktor.
   * 
   * @throws IOException
   */
  public UmlDefaultImage() throws IOException
  {
    // Load failures surface as IOException to the caller.
    super(UmlImage.UMLIMAGE);
  }
}
