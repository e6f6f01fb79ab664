package com.quadetro.framework.graphics.implementation;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Global switches and screen values of the graphics framework.
 */
public class AToolkit {

  /**
   * Whether symbols are drawn with the 3D effect (gradients and diffuse shadows). Set by the
   * application's constants at start.
   */
  public static boolean IS_3D_EFFECT_ENABLED = false;

  private static final Dimension DEFAULT_SCREEN_SIZE = new Dimension(1024, 768);

  /**
   * Returns the screen size in pixels; falls back to 1024 x 768 when the toolkit throws, for
   * example when no display is available.
   */
  public static Dimension getScreenSize() {
    try {
      return Toolkit.getDefaultToolkit().getScreenSize();
    } catch (Exception e) {
      return new Dimension(DEFAULT_SCREEN_SIZE);
    }
  }
}
