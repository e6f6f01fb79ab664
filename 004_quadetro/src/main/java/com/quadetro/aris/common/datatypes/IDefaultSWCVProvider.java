package com.quadetro.aris.common.datatypes;

/**
 * Provides the default version of versioned objects, i.e.
 * the SWCV of the application wide scenario.
 */
public interface IDefaultSWCVProvider {
 /**
  * Retrieves the SWCV that shall be used as default, i.e. the SWCV
  * of the currently active application wide scenario.
  * @return the default SWCV
  */
  short getDefaultSWCV();
}
