package com.quadetro.aris.client.components.converter.images;

import com.quadetro.aris.client.common.images.AIconBase;

import java.io.IOException;

/**
 * Both constructors pass on the IOException declared by AIconBase.
 */
public class AConverterIcon extends AIconBase {

  /**
   * @param szIconLocation location of the icon to load
   */
  public AConverterIcon(String szIconLocation) throws IOException {
    super(szIconLocation);
  }
  
  /**
   * Constructor of the class
   * Loads the logo.gif as an application icon
   */
  public AConverterIcon() throws IOException{
    // Default icon name, resolved by AIconBase.
    this("logo.gif");
  }
}
