/*
 * Browse button variant whose paintDots draws nothing, so no dots appear.
 */
package com.quadetro.framework.gui;

import java.awt.Graphics;

public class ABrowseButtonWithoutDots extends ABrowseButton {
  protected void paintDots(Graphics g)
  {
    // no drawing
  }
  
}
