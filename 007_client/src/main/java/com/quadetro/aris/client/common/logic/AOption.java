package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;

/**
 * This class provides an abstract base class for options.
 */
public abstract class AOption {
  /**
   * load options.
   */
  public abstract void load(ARegistry registry);

  /**
   * write options.
   */
  public abstract void write(ARegistry registry);

  /**
   * Checks if the setting is valid.
   * 
   * @return true - Setting is valid
   *         false - Setting is invalid
   */
  public boolean isValid() {
    // Subclasses override this to reject settings; by default every setting passes.
    return true;
  }
}
