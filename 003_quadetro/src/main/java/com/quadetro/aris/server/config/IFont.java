/*
 * Looks up font definitions for a batch of GUIDs and returns them as structs, or throws
 * AConfigurationProviderException.
 */
package com.quadetro.aris.server.config;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IFont {
  public IFontStruct[] getFonts(IGUID[] fontGuids) throws
      AConfigurationProviderException;
}
