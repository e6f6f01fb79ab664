package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;

import java.awt.Rectangle;

/**
 * A default implementation of {@link ICopyFormatProperties} for copying the bounds of a symbol to other symbols.
 */
public class DefaultCopyFormatProperties implements ICopyFormatProperties {
  
  /** The copied bounds. */
  private final Rectangle m_bounds;

  /**
   * Creates a new {@link DefaultCopyFormatProperties} instance.
   * @param bounds the bounds to store
   */
  public DefaultCopyFormatProperties(Rectangle bounds) {
    // The rectangle is stored as given, not copied, so later changes to it by the caller show up
    // in getBounds().
    m_bounds = bounds;
  }

  /**
   * Returns the bounds which should be copied to the target symbols.
   */
  public Rectangle getBounds() {
    return m_bounds;
  }

}
